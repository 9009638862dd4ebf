/*
 * Shows or hides the age-check message from the view model's mandatory LiveData. A dirty bit
 * field, guarded by the binding's own lock, records what must be bound. setViewModel and
 * onFieldChange set bit 1, invalidateAll sets it to 2, and executeBindings clears it, reads
 * mandatory and sets the container's visibility. The TrackingViewModel overload lets callers
 * holding the general type hand in a SettingsVerifyAgeViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;
import nl.jalsatra.android.user.verifyage.SettingsVerifyAgeViewModel;
import nl.jalsatra.miljoenenspel.R;

/** include_verify_age_message: the age-check message, shown while the view model says the check is mandatory. */
public final class IncludeVerifyAgeMessageBinding extends VerifyAgeBinding3 {
    private SettingsVerifyAgeViewModel viewModel;
    /**
     * Starts with all bits set, so work is pending even before the constructor's invalidateAll
     * replaces it with 2.
     */
    private long dirtyFlags = -1L;

    public IncludeVerifyAgeMessageBinding(DataBindingComponent bindingComponent, View root) {
        // One slot and no id map, so bindings[0] is the root itself, which then serves as the
        // container.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private IncludeVerifyAgeMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[0]);
        container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setViewModel(SettingsVerifyAgeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // The bit is set under the lock, and requestRebind runs after the lock is released.
            dirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setViewModel(TrackingViewModel viewModel) {
        // Any other type, and null, returns false and leaves the current view model in place.
        if (!(viewModel instanceof SettingsVerifyAgeViewModel)) return false;
        setViewModel((SettingsVerifyAgeViewModel) viewModel);
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Cleared before the value is read, so a change reported while binding leaves a bit
            // set for hasPendingBindings.
            dirtyFlags = 0L;
        }
        LiveData<Boolean> mandatory = viewModel != null ? viewModel.getMandatory() : null;
        // Slot 0 follows the flag, so a later change binds again (onFieldChange).
        updateLiveDataRegistration(0, mandatory);
        // Shown only for exactly true. No view model, a null value or false all make it GONE.
        boolean show = mandatory != null && Boolean.TRUE.equals(mandatory.getValue());
        container.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Only slot 0 is registered, so a change on any other slot is refused.
        if (localFieldId != 0) return false;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        return true;
    }
}
