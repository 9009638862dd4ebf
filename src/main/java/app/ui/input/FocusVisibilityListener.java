/*
 * Swaps two parts of the change-password layout when focus changes. While the view has focus, the
 * included toolbar's root is shown and the requirement hint is gone; losing focus reverses both.
 */
package app.ui.input;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

import app.databinding.ChangePasswordBinding2;

public final class FocusVisibilityListener implements View.OnFocusChangeListener {
    public final ChangePasswordFragment owner;

    public FocusVisibilityListener(ChangePasswordFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        int defaultId = ChangePasswordFragment.DEFAULT_ID;
        ChangePasswordFragment changePasswordFragment = this.owner;
        // The visibility values 0 and 8 are VISIBLE and GONE, so the hidden part also gives up its
        // layout space.
        Intrinsics.checkNotNullParameter(changePasswordFragment, "this$0");
        ((ChangePasswordBinding2) changePasswordFragment.getBinding()).includedToolbarBinding.getRoot().setVisibility(hasFocus ? 0 : 8);
        ((ChangePasswordBinding2) changePasswordFragment.getBinding()).requirementHint.setVisibility(hasFocus ? 8 : 0);
    }
}
