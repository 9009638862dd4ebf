package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/** Included toolbar bar: toolbar, title text, and the title, icon and subtitle it shows. */
public abstract class IncludedBarBinding extends ViewDataBinding {
    public final Toolbar toolbar;
    public final ConstraintLayout rootLayout;
    public final TextView emptyView;
    public String title;
    public Drawable icon;
    public String subtitle;

    public IncludedBarBinding(Object bindingComponent, View root, Toolbar toolbar, ConstraintLayout rootLayout, TextView emptyView) {
        super(0, root, bindingComponent);
        this.toolbar = toolbar;
        this.rootLayout = rootLayout;
        this.emptyView = emptyView;
    }

    public abstract void setTitle(String title);

    public abstract void setIcon(Drawable icon);

    public abstract void setSubtitle(String subtitle);
}
