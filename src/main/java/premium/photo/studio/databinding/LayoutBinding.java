/*
 * Gives bindings of layouts that have no variables what ViewDataBinding requires. The 0 passed to
 * super means no observed fields, and there are no variables to set and no bindings to run or
 * invalidate.
 */
package premium.photo.studio.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

/** What the hand-written bindings share: their layouts bind no variables. */
abstract class LayoutBinding extends ViewDataBinding {
    LayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // false tells the caller that this layout does not know the variable id.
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
