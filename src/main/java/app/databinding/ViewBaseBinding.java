/*
 * Abstract base binding whose two constructors accept the root view and binding component in
 * either order and make the same super call.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewBaseBinding extends ViewDataBinding {

    public ViewBaseBinding(View root, Object bindingComponent) {
        super(0, root, bindingComponent);
    }

    public ViewBaseBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
    }
}
