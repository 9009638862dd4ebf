/*
 * Handles the keyboard's done action on the change-password screen. When the submit button is
 * enabled it submits. Otherwise it posts an Error with a localized insecure-password title and
 * message to the view model instead of submitting.
 */
package app.ui.input;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.internal.Intrinsics;

import app.databinding.ChangePasswordBinding2;

import nl.jalsatra.android.core.error.Error;
import nl.jalsatra.miljoenenspel.R;

public final class ChangePasswordEditorListener implements TextView.OnEditorActionListener {
    public final ChangePasswordFragment owner;

    public ChangePasswordEditorListener(ChangePasswordFragment owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        int defaultId = ChangePasswordFragment.DEFAULT_ID;
        ChangePasswordFragment changePasswordFragment = this.owner;
        Intrinsics.checkNotNullParameter(changePasswordFragment, "this$0");
        boolean handled = false;
        // 6 is the IME "done" action
        if (actionId == 6) {
            // The button's enabled state serves as the validity check, so pressing done never gets
            // past whatever rule disables the button.
            if (((ChangePasswordBinding2) changePasswordFragment.getBinding()).submitButton.isEnabled()) {
                changePasswordFragment.submitPasswordChange();
            } else {
                MutableLiveData<Error> errorLiveData = changePasswordFragment.getViewModel().error;
                Throwable cause = new Throwable();
                String string = changePasswordFragment.getString(R.string.change_password_errors_insecure_message);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.chang…_errors_insecure_message)");
                String title = changePasswordFragment.getString(R.string.change_password_errors_insecure_title);
                errorLiveData.setValue(new Error(cause, string, null, title));
            }
            // Every done action is reported as handled, whether it submitted or posted the error.
            // Other actions return false and are left to the system.
            handled = true;
        }
        return handled;
    }
}
