package premium.photo.studio.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.android.gms.ads.AdView;

import premium.photo.studio.R;

/** Written by hand in place of the data binding compiler's output for layout activity_frames. */
public class ActivityFramesBinding extends ViewDataBinding {
    public final AdView adView;
    public final RecyclerView recyclerFrames;

    public ActivityFramesBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        adView = root.findViewById(R.id.adView);
        recyclerFrames = root.findViewById(R.id.recyclerFrames);
        setRootTag(root);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
