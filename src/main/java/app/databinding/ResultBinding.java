/*
 * Binding for the item_ticket_result layout, holding a nested NavBarBinding and a
 * TicketSummaryItem field, with setViewModel and onDetached left to a subclass; the static inflate
 * creates an instance.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import model.TicketSummaryItem;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import nl.jalsatra.miljoenenspel.R;

public abstract class ResultBinding extends ViewDataBinding  {
    // variables
    public TicketSummaryItem viewModel;
    // views
    public final NavBarBinding navBar;

    public ResultBinding(final Object bindingComponent, final View root,
        final NavBarBinding navBar
    ) {
        super(1, root, bindingComponent);
        this.navBar = navBar;
    }

    public static final int NO_ID = 0;

    public abstract void setViewModel(final TicketSummaryItem viewModel);

    public abstract void onDetached();

    /** Inflates R.layout.item_ticket_result and binds it through the app's mapper. */
    public static ResultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the inflated root is added to parent; with false, parent only
        // supplies layout params and may be null.
        return DataBindingUtil.inflate(inflater, R.layout.item_ticket_result, parent, attachToParent);
    }
}
