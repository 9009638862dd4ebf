package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import app.databinding.RootOnlyBinding;

/** Binding of item_ticket_result_subscription: its root is its only view. */
public final class ItemTicketResultSubscriptionBinding extends RootOnlyBinding {
    public ItemTicketResultSubscriptionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
