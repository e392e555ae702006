/*
 * Each loader names one assets folder and gets back one uri per entry in it, in the order
 * AssetManager lists them.
 */
package premium.photo.studio.utils;

import android.content.Context;

import java.io.IOException;
import java.util.ArrayList;

/** Lists the pictures that the app ships in its assets, as uris that Picasso loads. */
public class DataUtils {
    public static ArrayList<String> loadTrendingFrames(Context context) {
        return loadAssets(context, "trending");
    }

    public static ArrayList<String> loadFrames(Context context) {
        return loadAssets(context, "frames");
    }

    public static ArrayList<String> loadStickers(Context context, String sticker) {
        return loadAssets(context, "stickers/" + sticker);
    }

    private static ArrayList<String> loadAssets(Context context, String folder) {
        ArrayList<String> data = new ArrayList<>();
        try {
            for (String name : context.getAssets().list(folder)) {
                data.add("file:///android_asset/" + folder + "/" + name);
            }
        } catch (IOException ignored) {
        }
        return data;
    }
}
