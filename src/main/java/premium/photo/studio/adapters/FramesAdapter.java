/*
 * Builds each item as a bare ImageView sized by the constructor's width and height, and Picasso
 * fills it from the uri at that position. The public constructor gives full width and content
 * height, while subclasses in this package choose other sizes. The list is kept as given, so the
 * adapter shows changes to it once it is notified.
 */
package premium.photo.studio.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/** Shows each picture with Picasso, as wide as its column and as high as its picture. */
public class FramesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final ArrayList<String> data;
    private final int width;
    private final int height;

    public FramesAdapter(Context context, ArrayList<String> data) {
        this(context, data, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Package-private, so only subclasses pick the size, either in pixels or as a LayoutParams
     * constant.
     */
    FramesAdapter(Context context, ArrayList<String> data, int width, int height) {
        this.context = context;
        this.data = data;
        this.width = width;
        this.height = height;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(context);
        // RecyclerView.LayoutParams, because the item's parent is the RecyclerView.
        imageView.setLayoutParams(new RecyclerView.LayoutParams(width, height));
        // With WRAP_CONTENT height, adjustViewBounds makes the height follow the picture's aspect
        // ratio at the given width.
        imageView.setAdjustViewBounds(true);
        // Not empty before its picture loads, so that a grid deals the items across its columns.
        imageView.setMinimumHeight(1);
        return new RecyclerView.ViewHolder(imageView) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Picasso cancels the earlier request for a recycled view, so a late picture does not land
        // on a reused item.
        Picasso.with(context).load(data.get(position)).into((ImageView) holder.itemView);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
