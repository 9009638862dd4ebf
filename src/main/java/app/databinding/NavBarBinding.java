/*
 * Holds the views of an order row on My tickets, including the included ball row, together with
 * the order summary and draw state the row shows. Both values are set through abstract setters
 * that subclasses implement, and setViewModel is a second name for setDrawResultViewModel. The two
 * public fields are plain, so assigning them directly asks for no rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import app.tickets.BallDrawViewModel;
import model.TicketSummaryItem;

/**
 * An order row of My tickets (include_my_ticket_result): its ball row, texts, ticket cards, and the
 * order summary and draw state it shows.
 */
public abstract class NavBarBinding extends ViewDataBinding {
    public final BallRowBinding ballRow;
    public final TextView drawTimeText;
    public final TextView delayedText;
    public final TextView titleText;
    public final ConstraintLayout drawResultContainer;
    public final CardView thirdTicketCard;
    public final TextView playingWithText;
    public final ConstraintLayout rowLayout;
    public final View secondTicketDivider;
    public final TextView ticketTypeText;
    public final CardView secondTicketCard;
    /**
     * Set through setDrawResultViewModel or setViewModel, both of which end in the subclass's
     * setter.
     */
    public TicketSummaryItem drawResultViewModel;
    public BallDrawViewModel ballDrawViewModel;

    public NavBarBinding(Object bindingComponent, View root, BallRowBinding ballRow, TextView drawTimeText,
            TextView delayedText, TextView titleText, ConstraintLayout drawResultContainer, CardView thirdTicketCard,
            TextView playingWithText, ConstraintLayout rowLayout, View secondTicketDivider, TextView ticketTypeText,
            CardView secondTicketCard) {
        // Reserves five observable slots in which subclasses can follow LiveData or observable
        // values.
        super(5, root, bindingComponent);
        this.ballRow = ballRow;
        this.drawTimeText = drawTimeText;
        this.delayedText = delayedText;
        this.titleText = titleText;
        this.drawResultContainer = drawResultContainer;
        this.thirdTicketCard = thirdTicketCard;
        this.playingWithText = playingWithText;
        this.rowLayout = rowLayout;
        this.secondTicketDivider = secondTicketDivider;
        this.ticketTypeText = ticketTypeText;
        this.secondTicketCard = secondTicketCard;
    }

    public abstract void setDrawResultViewModel(TicketSummaryItem drawResultViewModel);

    public abstract void setBallDrawViewModel(BallDrawViewModel ballDrawViewModel);

    /** The order summary the row shows (the same as setDrawResultViewModel). */
    public void setViewModel(TicketSummaryItem viewModel) {
        // Only delegates; any rebinding is up to the subclass's setDrawResultViewModel.
        setDrawResultViewModel(viewModel);
    }
}
