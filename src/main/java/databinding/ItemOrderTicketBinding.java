package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import app.databinding.RootOnlyBinding;

/** Binding of item_order_ticket: its root is its only view. */
public final class ItemOrderTicketBinding extends RootOnlyBinding {
    public ItemOrderTicketBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
