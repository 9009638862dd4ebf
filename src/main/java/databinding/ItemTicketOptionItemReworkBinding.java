package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import app.databinding.RootOnlyBinding;

/** Binding of item_ticket_option_item_rework: its root is its only view. */
public final class ItemTicketOptionItemReworkBinding extends RootOnlyBinding {
    public ItemTicketOptionItemReworkBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
