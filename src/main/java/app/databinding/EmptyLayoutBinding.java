/*
 * Wraps only a root view: it exposes no child views, no model field and no setter.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyLayoutBinding extends ViewDataBinding  {

    public EmptyLayoutBinding(final Object bindingComponent, final View root
    ) {
        super(0, root, bindingComponent);
    }
}
