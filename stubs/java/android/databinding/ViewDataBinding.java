// Stand-in for android.databinding.ViewDataBinding from com.android.databinding:library (not
// served): only what the app's generated bindings and its base classes call.
package android.databinding;

import android.view.View;

/**
 * Base of every generated binding: holds the layout's root view. The bindings in this app bind no
 * variables or expressions, so nothing here tracks observable fields or pending bindings.
 */
public abstract class ViewDataBinding {
    private final View mRoot;

    /**
     * localFieldCount is what the generated constructors pass; no binding here observes fields,
     * so it is only accepted.
     */
    protected ViewDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        mRoot = root;
    }

    /** The outermost view of the bound layout (for an attached inflate, the view added to the parent). */
    public View getRoot() {
        return mRoot;
    }

    /** What the generated static bind(view, component) helpers call. */
    protected static ViewDataBinding bind(DataBindingComponent bindingComponent, View root, int layoutId) {
        return DataBindingUtil.bind(bindingComponent, root, layoutId);
    }
}
