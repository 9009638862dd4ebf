/*
 * Abstract binding for a card layout. The constructor sets a nested BallRowBinding, two TextViews,
 * a ConstraintLayout, a divider View and the CardView once. Subclasses take a TicketItem through
 * setViewModel and a BallDrawViewModel through setLabel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ticketresult.TicketItem;
import app.tickets.BallDrawViewModel;

public abstract class PlayCardBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;
    public TicketItem viewModel;
    public final BallRowBinding cardContainer;
    public final TextView titleView;
    public final ConstraintLayout contentLayout;
    public final View dividerView;
    public final TextView subtitleView;
    public final CardView cardView;

    static {
        DEFAULT_FLAGS = 0;
    }

    public PlayCardBinding(Object component, View view, BallRowBinding cardContainer, TextView titleView,
            ConstraintLayout contentLayout, View dividerView, TextView subtitleView, CardView cardView) {
        super(1, view, component);
        this.cardContainer = cardContainer;
        this.titleView = titleView;
        this.contentLayout = contentLayout;
        this.dividerView = dividerView;
        this.subtitleView = subtitleView;
        this.cardView = cardView;
    }

    public abstract void setViewModel(TicketItem viewModel);

    public abstract void setLabel(BallDrawViewModel label);
}
