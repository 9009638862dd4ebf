/*
 * Abstract binding that exposes a toolbar, its constraint container and a label view, and keeps a
 * title string that subclasses apply through setTitle.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding8 extends ViewDataBinding {

    public String title;
    public final ConstraintLayout container;
    public final TextView label;
    public final Toolbar toolbar;

    public ToolbarBinding8(Object bindingComponent, View view, Toolbar toolbar, ConstraintLayout container, TextView label) {
        // Zero local fields, so nothing observable is tracked for this layout.
        super(bindingComponent, view, 0);
        this.toolbar = toolbar;
        this.container = container;
        this.label = label;
    }

    public abstract void setTitle(String title);
}
