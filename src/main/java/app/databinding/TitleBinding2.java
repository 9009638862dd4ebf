/*
 * Abstract base binding holding a container layout and a title text view, with the title string
 * supplied through the abstract setTitle.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TitleBinding2 extends ViewDataBinding {

    public String title;
    public final ConstraintLayout container;
    public final TextView titleView;

    public TitleBinding2(Object _bindingComponent, View _root
        , ConstraintLayout container, TextView titleView) {
        super(0, _root, _bindingComponent);
        this.container = container;
        this.titleView = titleView;
    }

    public abstract void setTitle(String title);
}
