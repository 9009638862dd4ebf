/*
 * Holds a section header's layout and title view, with the title string that subclasses take
 * through setTitle.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/** Section header with a title text. */
public abstract class HeaderBindingBase extends ViewDataBinding {
    public final ConstraintLayout container;
    public final TextView titleView;
    /**
     * Nothing in this class writes it into titleView; setTitle's implementation decides how the
     * text reaches the view.
     */
    public String title;

    public HeaderBindingBase(Object bindingComponent, View root, ConstraintLayout container, TextView titleView) {
        super(0, root, bindingComponent);
        this.container = container;
        this.titleView = titleView;
    }

    public abstract void setTitle(String title);
}
