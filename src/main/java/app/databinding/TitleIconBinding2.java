/*
 * Abstract binding holding a title TextView and left and right icons, with title and subtitle
 * string fields set through setters that subclasses implement.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleIconBinding2 extends ViewDataBinding {

    public final TextView titleView;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    /**
     * Both strings start null; this class only declares them.
     */
    public String subtitle;
    public String title;

    public TitleIconBinding2(Object bindingComponent, View view, TextView titleView, ImageView leftIcon, ImageView rightIcon) {
        super(0, view, bindingComponent);
        this.titleView = titleView;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
    }

    public abstract void setSubtitle(String subtitle);

    public abstract void setTitle(String title);
}
