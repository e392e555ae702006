/*
 * Static helpers that convert screen units and open store or web pages through ACTION_VIEW
 * intents.
 */
package premium.photo.studio.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.DisplayMetrics;

public class AndroidUtils {
    public static float convertDpToPixel(float dp, Context context) {
        // The scale is densityDpi / 160. For example, 10 dp at 480 dpi gives 10 * 480 / 160 = 30
        // px. The work is done in float, so fractions are kept.
        return dp * context.getResources().getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT;
    }

    /** Opens the store app's page for the package, or its web page when no store app answers. */
    public static void openAppPlayStore(Context context, String packageName) {
        try {
            // The market scheme opens the store app. When no app handles it, startActivity throws
            // ActivityNotFoundException.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            openUrl(context, "https://play.google.com/store/apps/details?id=" + packageName);
        }
    }

    public static void openUrl(Context context, String url) {
        // There is no fallback here: when no app handles the url, startActivity throws to the
        // caller.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
