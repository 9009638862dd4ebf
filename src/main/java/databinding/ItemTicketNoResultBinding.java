package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import app.databinding.RootOnlyBinding;

/** Binding of item_ticket_no_result: its root is its only view. */
public final class ItemTicketNoResultBinding extends RootOnlyBinding {
    public ItemTicketNoResultBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
