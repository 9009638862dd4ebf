package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.home.HomeViewModel;

/**
 * Three cards (jackpot, result and promo), each with its own texts. The model arrives only through
 * setHomeViewModel.
 */
public abstract class HomeCardsBinding extends ViewDataBinding {

    public final CardView jackpotCard;
    public final TextView jackpotAmount;
    public final TextView jackpotTitle;
    public final CardView promoCard;
    public final TextView promoText;
    public final TextView promoTitle;
    public final CardView resultCard;
    public final TextView resultDate;
    public final TextView resultNumbers;
    public final TextView resultTitle;
    public HomeViewModel mHomeViewModel;

    /**
     * Arguments are grouped per card, unlike the field order. Subclasses must keep passing them in
     * this sequence.
     */
    public HomeCardsBinding(Object bindingComponent, View root, CardView jackpotCard,
            TextView jackpotTitle, TextView jackpotAmount, CardView resultCard, TextView resultTitle,
            TextView resultDate, TextView resultNumbers, CardView promoCard, TextView promoTitle,
            TextView promoText) {
        super(1, root, bindingComponent);
        this.jackpotCard = jackpotCard;
        this.jackpotTitle = jackpotTitle;
        this.jackpotAmount = jackpotAmount;
        this.resultCard = resultCard;
        this.resultTitle = resultTitle;
        this.resultDate = resultDate;
        this.resultNumbers = resultNumbers;
        this.promoCard = promoCard;
        this.promoTitle = promoTitle;
        this.promoText = promoText;
    }

    public abstract void setHomeViewModel(HomeViewModel homeViewModel);
}
