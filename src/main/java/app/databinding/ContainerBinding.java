/*
 * Abstract binding base that stores the root ConstraintLayout and a separator view that its
 * concrete subclass looks up and passes to the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final View separatorView;

    public ContainerBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout, View separatorView) {
        super(0, _root, _bindingComponent);
        this.rootLayout = rootLayout;
        this.separatorView = separatorView;
    }
}
