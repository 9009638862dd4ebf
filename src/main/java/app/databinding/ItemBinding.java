/*
 * Abstract binding for a list item with a logo, a content layout, and title and subtitle texts. It
 * holds an ItemModel that subclasses set through setItemViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import io.ItemModel;

public abstract class ItemBinding extends ViewDataBinding {

    public final ImageView logoView;
    public final ConstraintLayout contentLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    /**
     * Not assigned in this class, so it stays null until setItemViewModel is implemented and
     * called.
     */
    public ItemModel itemViewModel;

    public ItemBinding(final Object bindingComponent, final View view, final ImageView logoView, final ConstraintLayout contentLayout, final TextView titleText, final TextView subtitleText) {
        super(0, view, bindingComponent);
        this.logoView = logoView;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setItemViewModel(final ItemModel p0);
}
