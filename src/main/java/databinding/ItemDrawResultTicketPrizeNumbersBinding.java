package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import app.databinding.RootOnlyBinding;

/** Binding of item_draw_result_ticket_prize_numbers: its root is its only view. */
public final class ItemDrawResultTicketPrizeNumbersBinding extends RootOnlyBinding {
    public ItemDrawResultTicketPrizeNumbersBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
