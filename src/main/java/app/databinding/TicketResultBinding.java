/*
 * Declares the abstract binding for a ticket-result layout. It holds an included BallRowBinding,
 * title, subtitle, amount and count texts, two cards, a divider and a container layout. It also
 * holds a BallDrawViewModel and a TicketSummaryItem, which generated subclasses set through
 * setPrizeViewModel and setItem.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import model.TicketSummaryItem;
import app.tickets.BallDrawViewModel;

public abstract class TicketResultBinding extends ViewDataBinding {
    public final BallRowBinding includedBinding;
    public BallDrawViewModel prizeViewModel;
    public TicketSummaryItem prizeItem;
    public final TextView subtitleText;
    public final TextView countText;
    public final View divider;
    public final TextView amountText;
    public final CardView amountCard;
    public final ConstraintLayout container;
    public final TextView titleText;
    public final CardView titleCard;

    /**
     * Arguments bind by position: textView and cardView are the title and its card, textView2 the
     * subtitle, view2 the divider, textView3 and cardView2 the amount and its card, and textView4
     * the count.
     */
    public TicketResultBinding(Object obj, View view, BallRowBinding selectedNumberRowBinding2, TextView textView, CardView cardView, TextView textView2, ConstraintLayout constraintLayout, View view2, TextView textView3, CardView cardView2, TextView textView4) {
        super(1, view, obj);
        this.includedBinding = selectedNumberRowBinding2;
        this.titleText = textView;
        this.titleCard = cardView;
        this.subtitleText = textView2;
        this.container = constraintLayout;
        this.divider = view2;
        this.amountText = textView3;
        this.amountCard = cardView2;
        this.countText = textView4;
    }

    public abstract void setItem(TicketSummaryItem ticketSummaryItem);

    public abstract void setPrizeViewModel(BallDrawViewModel ballDrawViewModel);
}
