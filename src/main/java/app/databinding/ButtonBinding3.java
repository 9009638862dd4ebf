/*
 * Abstract binding base that keeps the AppCompatButton passed to its constructor and an
 * AccountSetupViewModel field, and leaves setButtonViewModel for subclasses to implement.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import accountsetup.AccountSetupViewModel;

public abstract class ButtonBinding3 extends ViewDataBinding {

    public final AppCompatButton button;
    public AccountSetupViewModel mButtonViewModel;

    public ButtonBinding3(View root, AppCompatButton button, Object bindingComponent) {
        super(2, root, bindingComponent);
        this.button = button;
    }

    public abstract void setButtonViewModel(AccountSetupViewModel accountSetupViewModel);
}
