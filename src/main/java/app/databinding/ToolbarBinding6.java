/*
 * Abstract binding for a toolbar layout, holding the toolbar, its root ConstraintLayout and an
 * empty-state text. Its title, icon and subtitle values are supplied through abstract setters.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding6 extends ViewDataBinding {

    public final Toolbar toolbar;
    public final ConstraintLayout rootLayout;
    public final TextView emptyView;
    /**
     * Not assigned in this class, so title, icon and subtitle start as null until a subclass's
     * setters fill them.
     */
    public String title;
    public Drawable icon;
    public String subtitle;

    public ToolbarBinding6(final Object bindingComponent, final View view, final Toolbar toolbar, final ConstraintLayout rootLayout, final TextView emptyView) {
        super(0, view, bindingComponent);
        this.toolbar = toolbar;
        this.rootLayout = rootLayout;
        this.emptyView = emptyView;
    }

    public abstract void setTitle(final String p0);

    public abstract void setIcon(final Drawable p0);

    public abstract void setSubtitle(final String p0);
}
