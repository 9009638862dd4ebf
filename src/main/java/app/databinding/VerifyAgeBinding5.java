/*
 * Abstract binding base for an age verification screen. It holds the title, message and confirm
 * button, plus the VerifyAgeViewModel a subclass stores through setViewModel. The constructor
 * takes the title first, then the button, then the message, which differs from the field order, so
 * subclasses must pass views in that order.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.user.verifyage.verify.VerifyAgeViewModel;

public abstract class VerifyAgeBinding5 extends ViewDataBinding {
    @NonNull
    public final AppCompatButton confirmButton;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final TextView titleText;
    /**
     * Nothing here assigns this field; it stays null until a setViewModel implementation stores a
     * view model.
     */
    public VerifyAgeViewModel viewModel;

    public abstract void setViewModel(@Nullable VerifyAgeViewModel viewModel);

    public VerifyAgeBinding5(Object _bindingComponent, View _root, TextView title, AppCompatButton confirmButton2, TextView message) {
        super(1, _root, _bindingComponent);
        this.titleText = title;
        this.confirmButton = confirmButton2;
        this.messageText = message;
    }
}
