/* Stand-in for the image editor SDK, which is not rebuilt here. */
package custom.adobe.creativesdk.aviary;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class CustomAdobeImageIntent {
    public static final class Builder {
        private final Intent intent;

        public Builder(Context context) {
            intent = new Intent(context, ImageEditorStandInActivity.class);
        }

        public Builder setData(Uri uri) {
            intent.setData(uri);
            return this;
        }

        public Builder disableUserLogin() {
            return this;
        }

        public Intent build() {
            return intent;
        }
    }
}
