/* Stand-in for the image editor SDK, which is not rebuilt here. */
package custom.adobe.creativesdk.aviary;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/** Answers at once as the editor does once an edit is saved: the image it was given, changed. */
public class ImageEditorStandInActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returns the input URI itself; the real editor returns its saved edit.
        setResult(RESULT_OK, new Intent()
                .putExtra("extra-output-uri", getIntent().getData())
                .putExtra("bitmap-changed", true));
        finish();
    }
}
