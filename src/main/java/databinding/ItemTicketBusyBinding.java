package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import app.databinding.RootOnlyBinding;

/** Binding of item_ticket_busy: its root is its only view. */
public final class ItemTicketBusyBinding extends RootOnlyBinding {
    public ItemTicketBusyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
