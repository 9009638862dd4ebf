package app.databinding;

import android.view.View;
import android.widget.TextView;

/** Section of the More page: a title and whether the section shows (a TextValueBinding, as its includers cast it). */
public abstract class MoreSectionBindingBase extends TextValueBinding {
    public final TextView titleView;
    public Boolean visible;
    public String title;

    public MoreSectionBindingBase(Object bindingComponent, View root, TextView titleView) {
        super(bindingComponent, root, titleView);
        this.titleView = titleView;
    }

    public abstract void setFlag(Boolean visible);

    public abstract void setText(String title);
}
