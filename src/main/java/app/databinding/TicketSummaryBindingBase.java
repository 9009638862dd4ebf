package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** Ticket summary row; the subclass holds its views and binds no variables. */
public abstract class TicketSummaryBindingBase extends ViewDataBinding {
    public TicketSummaryBindingBase(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
    }
}
