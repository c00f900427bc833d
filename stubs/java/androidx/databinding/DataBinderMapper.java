// Stand-in for the androidx.databinding runtime (not served by Maven Central): DataBinderMapper.
package androidx.databinding;

import android.view.View;

/**
 * Makes the binding class of a layout for an inflated view tree.
 */
public abstract class DataBinderMapper {

    /** Returns the binding for {@code view} inflated from {@code layoutId}, or null if the layout has none. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);
}
