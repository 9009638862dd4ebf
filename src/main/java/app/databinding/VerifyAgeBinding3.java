/*
 * Exposes one ConstraintLayout container for an age-verification settings layout; a subclass must
 * implement setViewModel, and no model field is kept here.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.user.verifyage.SettingsVerifyAgeViewModel;

public abstract class VerifyAgeBinding3 extends ViewDataBinding  {
    // views
    public final ConstraintLayout container;

    public VerifyAgeBinding3(final Object bindingComponent, final View root,
        final ConstraintLayout container
    ) {
        super(0, root, bindingComponent);
        this.container = container;
    }

    /**
     * No model field exists, so an implementation must keep the model itself if it needs it later.
     */
    public abstract void setViewModel(final SettingsVerifyAgeViewModel viewModel);

}
