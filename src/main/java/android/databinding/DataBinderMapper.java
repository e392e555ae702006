/*
 * Maps a layout resource id to the binding that finds that layout's views, and answers the binding
 * library's other lookups with nothing. Only activity_main and activity_frames get a binding.
 */
package android.databinding;

import android.view.View;

import premium.photo.studio.R;
import premium.photo.studio.databinding.ActivityFramesBinding;
import premium.photo.studio.databinding.ActivityMainBinding;

/** Written by hand in place of the data binding compiler's output: the app's bound layouts. */
class DataBinderMapper {
    final static int TARGET_MIN_SDK = 16;

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        switch (layoutId) {
            case R.layout.activity_main:
                return new ActivityMainBinding(bindingComponent, view);
            case R.layout.activity_frames:
                return new ActivityFramesBinding(bindingComponent, view);
        }
        // Any other layout id gives null.
        return null;
    }

    /**
     * Layouts with several root views get no binding: every id gives null.
     */
    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    /**
     * Every tag maps to 0.
     */
    int getLayoutId(String tag) {
        return 0;
    }

    String convertBrIdToString(int id) {
        return null;
    }
}
