/*
 * Binds the scan-ticket login screen. On a full refresh, a toolbar include gets a close icon, a
 * content description as subtitle, and a title. An error include shows the current value of the
 * view model's error LiveData. In mDirtyFlags, 0x1 marks a change in that LiveData, 0x2 a change
 * signalled by the toolbar, 0x4 a new view model and 0x8 a full refresh. executeBindings registers
 * the LiveData as local field 0 whenever it re-reads it, so later value changes come back through
 * P, set 0x1 and request another pass. Invalidation, pending checks and the lifecycle owner are
 * forwarded to both includes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;
import nl.jalsatra.android.scan.ScanTicketLoginViewModel;
import nl.jalsatra.miljoenenspel.R;
import resources.DrawableLoader;

public final class ScanTicketLoginFragmentBindingImpl extends ScanTicketLoginBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.a(0, new int[]{2}, new int[]{R.layout.include_toolbar_result}, new String[]{"include_toolbar_result"});
        sIncludes.a(1, new int[]{3}, new int[]{R.layout.view_error}, new String[]{"view_error"});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.login_container_text, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.message, 6);
        sViewsWithIds.put(R.id.login_button_container, 7);
        sViewsWithIds.put(R.id.login_btn, 8);
        sViewsWithIds.put(R.id.cancel_btn, 9);
    }
    public long mDirtyFlags = -1L;
    public final ErrorBinding viewErrorBinding;

    public ScanTicketLoginFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ScanTicketLoginFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[9]
            , (ToolbarTitleBinding) bindings[2]
            , (AppCompatButton) bindings[8]
            , (ConstraintLayout) bindings[0]
            );
        LinearLayout loginButtonContainer = (LinearLayout) bindings[7];
        LinearLayout loginContainerText = (LinearLayout) bindings[4];
        TextView message = (TextView) bindings[6];
        TextView title = (TextView) bindings[5];
        ViewDataBinding toolbarBinding = this.loginForm;
        if (toolbarBinding != null) {
            toolbarBinding.mContainingBinding = this;
        }
        ((ConstraintLayout) bindings[1]).setTag(null);
        // The error include from slot 3 is held here. The base class receives only the cancel
        // text, the toolbar, the login button and the root layout.
        this.viewErrorBinding = (ErrorBinding) bindings[3];
        if (this.viewErrorBinding != null) {
            this.viewErrorBinding.mContainingBinding = this;
        }
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the initial -1 with only the full-refresh bit 0x8, then invalidates
                // both includes so all three refresh together.
                mDirtyFlags = 0x8L;
        }
        loginForm.invalidateAll();
        viewErrorBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loginForm.hasPendingBindings()) {
            return true;
        }
        // Pending work in either include counts too, so the screen stays pending until the toolbar
        // and error bindings have also bound.
        if (viewErrorBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean bindViewModel(TrackingViewModel model) {
        setViewModel((ScanTicketLoginViewModel) model);
        return true;
    }

    @Override
    public final void setViewModel(ScanTicketLoginViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 lies inside the 0xd mask, so the next pass reads error from the new model
            // and registers it again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(69);
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loginForm.setLifecycleOwner(lifecycleOwner);
        viewErrorBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean P(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        // Local field 1 is the toolbar binding and local field 0 is the error LiveData registered
        // in executeBindings. Any other id returns false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            ToolbarTitleBinding toolbarBinding = (ToolbarTitleBinding) object;
            return onChangeToolbar(fieldId);
        }
        // field 0 is the observed viewModel.error live data
        androidx.lifecycle.MutableLiveData viewModelError = (androidx.lifecycle.MutableLiveData) object;
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    changed = true;
            }
        }
        return changed;
    }

    /**
     * A toolbar-signalled change with field id 0 sets bit 0x2. That bit is outside the 0xd mask in
     * executeBindings, so it causes no error re-read or text update.
     */
    public final boolean onChangeToolbar(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ScanTicketLoginViewModel viewModel = this.viewModel;
        nl.jalsatra.android.core.error.Error viewModelErrorGetValue = null;

        // Mask 0xd = 0x1 | 0x4 | 0x8: an error value change, a new view model or a full refresh.
        // For example, a pass with only 0x2 set skips both the error read and setError.
        if ((dirtyFlags & 0xdL) != 0) {
                LiveData<nl.jalsatra.android.core.error.Error> viewModelError = null;
                if (viewModel != null) {
                    // read viewModel.error
                    viewModelError = viewModel.error;
                }

                // Runs even when viewModelError is null. This replaces any earlier registration in
                // field 0, so a swapped-out model's LiveData no longer feeds this binding.
                updateLiveDataRegistration(0, viewModelError);

                // A null view model or null LiveData leaves the value null, and setError then
                // receives null.
                if (viewModelError != null) {
                    // read viewModel.error.getValue()
                    viewModelErrorGetValue = viewModelError.getValue();
                }
        }
        // The icon and strings come only from resources, so they are set just on a full refresh
        // (0x8).
        if ((dirtyFlags & 0x8L) != 0) {
            this.loginForm.setNavigationIcon(DrawableLoader.getDrawable(mRoot.getContext(), R.drawable.ic_close_black_24dp));
            this.loginForm.setSubtitle(mRoot.getResources().getString(R.string.content_description_close));
            this.loginForm.setTitle(mRoot.getResources().getString(R.string.scan_ticket_login_title));
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.viewErrorBinding.setError(viewModelErrorGetValue);
        }
        this.loginForm.E();
        this.viewErrorBinding.E();
    }
}
