/*
 * Abstract base binding that keeps a ConstraintLayout and one child View as public final
 * references, set once by the constructor, for subclasses and callers to read.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintLayoutBinding extends ViewDataBinding {
    public final ConstraintLayout constraintLayout;
    public final View childView;

    public ConstraintLayoutBinding(Object component, View view, ConstraintLayout constraintLayout, View childView) {
        super(0, view, component);
        this.constraintLayout = constraintLayout;
        this.childView = childView;
    }
}
