/*
 * Declares a binding base that fixes four view references at construction. The item model is left
 * to a subclass setter.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import io.ItemModel;

/**
 * Holds the onboarding scan page's background, fading container and texts, and the ItemModel that a subclass's
 * setItemViewModel binds.
 */
public abstract class OnboardingScanBindingBase extends ViewDataBinding {
    public final ImageView backgroundScanTicket;
    public final ConstraintLayout fadeContainer;
    public final TextView subtitleText;
    public final TextView titleText;
    /**
     * Unlike the views it is not final, so it is null until assigned and can be replaced later.
     */
    public ItemModel itemViewModel;

    public OnboardingScanBindingBase(Object bindingComponent, View root, ImageView backgroundScanTicket,
                                     ConstraintLayout fadeContainer, TextView subtitleText, TextView titleText) {
        // The super call gets 0 and the root before the binding component, which this constructor
        // receives first. Swapping root and component would still compile, since both are plain
        // references.
        super(0, root, bindingComponent);
        this.backgroundScanTicket = backgroundScanTicket;
        this.fadeContainer = fadeContainer;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    public abstract void setItemViewModel(ItemModel itemViewModel);
}
