package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import app.databinding.RootOnlyBinding;

/** Binding of item_ticket_result_no_tickets_yet: its root is its only view. */
public final class ItemTicketResultNoTicketsYetBinding extends RootOnlyBinding {
    public ItemTicketResultNoTicketsYetBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
