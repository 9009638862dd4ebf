package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.user.account.wallet.WalletViewModel;
import nl.jalsatra.android.user.verifyage.SettingsVerifyAgeViewModel;

/**
 * Age-check screen binding that holds two separate view models, each with its own abstract setter.
 */
public abstract class WalletVerifyAgeBinding extends ViewDataBinding {

    public final ToolbarBinding6 headerInclude;
    public final TextValueBinding actionInclude;
    /**
     * Left unset here; only setVerifyAgeViewModel in a subclass fills it, and likewise
     * setWalletViewModel for mWalletViewModel.
     */
    public SettingsVerifyAgeViewModel mVerifyAgeViewModel;
    public final VerifyAgeBinding3 contentInclude;
    public final CardView card;
    public final TextValueBinding infoInclude;
    public final ImageView image;
    public final AppCompatButton primaryButton;
    public final AppCompatButton secondaryButton;
    public final TextView statusText;
    public final View divider;
    public WalletViewModel mWalletViewModel;

    /**
     * Parameter order differs from field order. Subclasses pass views by position, so keep both
     * sides in step.
     */
    public WalletVerifyAgeBinding(Object bindingComponent, View root, ImageView image,
            AppCompatButton primaryButton, AppCompatButton secondaryButton, ToolbarBinding6 headerInclude,
            VerifyAgeBinding3 contentInclude, View divider, TextView statusText, TextValueBinding infoInclude,
            TextValueBinding actionInclude, CardView card) {
        super(8, root, bindingComponent);
        this.image = image;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.headerInclude = headerInclude;
        this.contentInclude = contentInclude;
        this.divider = divider;
        this.statusText = statusText;
        this.infoInclude = infoInclude;
        this.actionInclude = actionInclude;
        this.card = card;
    }

    public abstract void setVerifyAgeViewModel(SettingsVerifyAgeViewModel verifyAgeViewModel);

    public abstract void setWalletViewModel(WalletViewModel walletViewModel);
}
