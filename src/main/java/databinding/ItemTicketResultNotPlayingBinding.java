package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import app.databinding.RootOnlyBinding;

/** Binding of item_ticket_result_not_playing: its root is its only view. */
public final class ItemTicketResultNotPlayingBinding extends RootOnlyBinding {
    public ItemTicketResultNotPlayingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
