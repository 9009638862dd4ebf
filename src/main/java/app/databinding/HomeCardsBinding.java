/*
 * Abstract binding base holding three ticket cards, each with a title and a quantity TextView,
 * plus a choice label, with a HomeViewModel field whose setter is left to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.home.HomeViewModel;

public abstract class HomeCardsBinding extends ViewDataBinding {

    public final CardView centerTicketCard;
    public final TextView centerTicketQuantity;
    public final TextView centerTicketTitle;
    public final CardView rightTicketCard;
    public final TextView rightTicketQuantity;
    public final TextView rightTicketTitle;
    public final CardView leftTicketCard;
    public final TextView leftTicketQuantity;
    public final TextView choiceLabel;
    public final TextView leftTicketTitle;
    public HomeViewModel viewModel;

    /**
     * Parameters fill fields by position, not by name: jackpotCard, jackpotTitle and jackpotAmount
     * become the center card's card, title and quantity; resultCard, resultTitle and resultDate
     * become the left card's; resultNumbers becomes choiceLabel; and promoCard, promoTitle and
     * promoText become the right card's.
     */
    public HomeCardsBinding(Object bindingComponent, View root, CardView jackpotCard,
            TextView jackpotTitle, TextView jackpotAmount, CardView resultCard, TextView resultTitle,
            TextView resultDate, TextView resultNumbers, CardView promoCard, TextView promoTitle,
            TextView promoText) {
        super(1, root, bindingComponent);
        this.centerTicketCard = jackpotCard;
        this.centerTicketTitle = jackpotTitle;
        this.centerTicketQuantity = jackpotAmount;
        this.leftTicketCard = resultCard;
        this.leftTicketTitle = resultTitle;
        this.leftTicketQuantity = resultDate;
        this.choiceLabel = resultNumbers;
        this.rightTicketCard = promoCard;
        this.rightTicketTitle = promoTitle;
        this.rightTicketQuantity = promoText;
    }

    public abstract void setHomeViewModel(HomeViewModel homeViewModel);
}
