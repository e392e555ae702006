/*
 * Items as FramesAdapter builds them: full column width, with height taken from each sticker's
 * picture.
 */
package premium.photo.studio.adapters;

import android.content.Context;

import java.util.ArrayList;

/** The stickers of one category, each as wide as its column. */
public class StickersAdapter extends FramesAdapter {
    public StickersAdapter(Context context, ArrayList<String> data) {
        super(context, data);
    }
}
