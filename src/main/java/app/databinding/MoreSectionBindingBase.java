package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/** Section of the More page: a title and whether the section shows. */
public abstract class MoreSectionBindingBase extends ViewDataBinding {
    public final TextView titleView;
    public Boolean visible;
    public String title;

    public MoreSectionBindingBase(Object bindingComponent, View root, TextView titleView) {
        super(0, root, bindingComponent);
        this.titleView = titleView;
    }

    public abstract void setFlag(Boolean visible);

    public abstract void setText(String title);
}
