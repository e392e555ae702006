/*
 * Square items: the one size, in pixels, is both the width and the height. MainActivityTest
 * expects a quarter of the screen width.
 */
package premium.photo.studio.adapters;

import android.content.Context;

import java.util.ArrayList;

/** The trending frames, each shown in a square of the given size. */
public class FramesTrendingAdapter extends FramesAdapter {
    public FramesTrendingAdapter(Context context, ArrayList<String> data, int size) {
        super(context, data, size, size);
    }
}
