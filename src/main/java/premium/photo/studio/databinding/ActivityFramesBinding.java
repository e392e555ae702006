/*
 * Finds the banner and the frames grid in the activity_frames view once, in the constructor, and
 * then tags the root view with this binding.
 */
package premium.photo.studio.databinding;

import android.databinding.DataBindingComponent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.android.gms.ads.AdView;

import premium.photo.studio.R;

/** Written by hand in place of the data binding compiler's output for layout activity_frames. */
public class ActivityFramesBinding extends LayoutBinding {
    public final AdView adView;
    public final RecyclerView recyclerFrames;

    public ActivityFramesBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // findViewById gives null for an id that the layout lacks, so a renamed id shows up only
        // as a null field.
        adView = root.findViewById(R.id.adView);
        recyclerFrames = root.findViewById(R.id.recyclerFrames);
        setRootTag(root);
    }
}
