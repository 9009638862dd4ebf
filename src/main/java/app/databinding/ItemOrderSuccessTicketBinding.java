package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** Ordered ticket row: the included row of selected number balls. */
public abstract class ItemOrderSuccessTicketBinding extends ViewDataBinding {
    public final SelectedNumberRowBinding selectedNumberRow;

    public ItemOrderSuccessTicketBinding(Object bindingComponent, View root, SelectedNumberRowBinding selectedNumberRow) {
        super(0, root, bindingComponent);
        this.selectedNumberRow = selectedNumberRow;
    }
}
