/*
 * Gives public access to the views of a rationale layout plus a RationaleViewModel field that
 * nothing here writes; a subclass must implement setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.home.RationaleViewModel;

public abstract class RationaleBinding extends ViewDataBinding  {
    // views
    public final TextView title;
    public final ConstraintLayout container;
    public final AppCompatButton actionButton;
    public final View btnClose;
    public final TextView bodyView;
    public final TextView footerView;
    public final ImageView iconView;
    // variables
    public RationaleViewModel viewModel;

    /**
     * Parameter and field names differ: titleView is stored in title, and the View passed in the
     * divider position is what btnClose later holds, so callers must pass the views in exactly
     * this order.
     */
    public RationaleBinding(final Object bindingComponent, final View root,
        final TextView titleView,
        final ConstraintLayout container,
        final AppCompatButton actionButton,
        final View divider,
        final TextView bodyView,
        final TextView footerView,
        final ImageView iconView
    ) {
        super(7, root, bindingComponent);
        this.title = titleView;
        this.container = container;
        this.actionButton = actionButton;
        this.btnClose = divider;
        this.bodyView = bodyView;
        this.footerView = footerView;
        this.iconView = iconView;
    }

    /**
     * Abstract; viewModel stays null unless an implementation stores a model and applies it to
     * these views.
     */
    public abstract void setViewModel(final RationaleViewModel viewModel);
}
