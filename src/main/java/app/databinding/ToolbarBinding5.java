/*
 * Abstract binding that keeps typed references to a toolbar layout's root ConstraintLayout,
 * divider, RelativeLayout content area and Toolbar, and binds no data.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding5 extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    /**
     * Typed as plain View, so callers get only View methods without a cast.
     */
    public final View divider;
    public final RelativeLayout contentLayout;
    public final Toolbar toolbar;

    public ToolbarBinding5(Object bindingComponent, View view, ConstraintLayout rootLayout, View divider, RelativeLayout contentLayout, Toolbar toolbar) {
        super(0, view, bindingComponent);
        this.rootLayout = rootLayout;
        this.divider = divider;
        this.contentLayout = contentLayout;
        this.toolbar = toolbar;
    }
}
