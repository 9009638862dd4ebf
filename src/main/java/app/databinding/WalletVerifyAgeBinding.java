/*
 * Abstract binding base for a wallet layout. It stores an image, two buttons, a toolbar include, a
 * VerifyAgeBinding3 include, a divider, a balance text, two TextValueBinding sections and a card,
 * and it holds two view-model fields whose setters are left abstract.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.user.account.wallet.WalletViewModel;
import nl.jalsatra.android.user.verifyage.SettingsVerifyAgeViewModel;

public abstract class WalletVerifyAgeBinding extends ViewDataBinding {

    public final ToolbarBinding6 toolbar;
    public final TextValueBinding transactionsSection;
    /**
     * Left unset here; only setVerifyAgeViewModel in a subclass fills it, and likewise
     * setWalletViewModel for walletViewModel.
     */
    public SettingsVerifyAgeViewModel verifyAgeViewModel;
    public final VerifyAgeBinding3 verifyAgeMessage;
    public final CardView verifyAgeCard;
    public final TextValueBinding payoutSection;
    public final ImageView image;
    public final AppCompatButton topUpButton;
    public final AppCompatButton verifyAgeButton;
    public final TextView balanceText;
    public final View divider;
    public WalletViewModel walletViewModel;

    /**
     * Parameter names differ from the fields they fill: primaryButton goes to topUpButton,
     * secondaryButton to verifyAgeButton, headerInclude to toolbar, contentInclude to
     * verifyAgeMessage, statusText to balanceText, infoInclude to payoutSection, actionInclude to
     * transactionsSection, and card to verifyAgeCard.
     */
    public WalletVerifyAgeBinding(Object bindingComponent, View root, ImageView image,
            AppCompatButton primaryButton, AppCompatButton secondaryButton, ToolbarBinding6 headerInclude,
            VerifyAgeBinding3 contentInclude, View divider, TextView statusText, TextValueBinding infoInclude,
            TextValueBinding actionInclude, CardView card) {
        super(8, root, bindingComponent);
        this.image = image;
        this.topUpButton = primaryButton;
        this.verifyAgeButton = secondaryButton;
        this.toolbar = headerInclude;
        this.verifyAgeMessage = contentInclude;
        this.divider = divider;
        this.balanceText = statusText;
        this.payoutSection = infoInclude;
        this.transactionsSection = actionInclude;
        this.verifyAgeCard = card;
    }

    public abstract void setVerifyAgeViewModel(SettingsVerifyAgeViewModel verifyAgeViewModel);

    public abstract void setWalletViewModel(WalletViewModel walletViewModel);
}
