package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import model.SubscriptionItem;

/** A ticket row holding one markdown text about the subscription; the subclass binds the item. */
public abstract class OneTicketBindingBase extends ViewDataBinding {
    public final ConstraintLayout container;
    public final TextView ticketText;
    public SubscriptionItem model;

    public OneTicketBindingBase(Object bindingComponent, View root, ConstraintLayout container, TextView ticketText) {
        super(0, root, bindingComponent);
        this.container = container;
        this.ticketText = ticketText;
    }

    public abstract void setViewModel(SubscriptionItem viewModel);
}
