/*
 * Declares a binding base that fixes three view references at construction. The title, icon and
 * subtitle stay as plain mutable fields, and subclasses must implement the setters for them.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

/** Navigation toolbar (include_toolbar_play): toolbar, title text, and the title, icon and subtitle it shows. */
public abstract class NavigationToolbarBaseBinding extends ToolbarPlayBinding {
    public final Toolbar toolbar;
    public final ConstraintLayout rootLayout;
    public final TextView titleView;
    /**
     * These have no initial value, so they are null until something assigns them.
     */
    public String title;
    public Drawable icon;
    public String subtitle;

    public NavigationToolbarBaseBinding(Object bindingComponent, View root, Toolbar toolbar, ConstraintLayout rootLayout, TextView titleView) {
        // The super call takes the root first and the binding component last, the reverse of this
        // constructor's order, with 0 ahead of both.
        super(0, root, bindingComponent);
        this.toolbar = toolbar;
        this.rootLayout = rootLayout;
        this.titleView = titleView;
    }

    public abstract void setTitle(String title);

    public abstract void setIcon(Drawable icon);

    public abstract void setSubtitle(String subtitle);
}
