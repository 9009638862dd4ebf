/*
 * Concrete binding for a layout whose only mapped view is a root FrameLayout. It declares no
 * variables, so binding never writes to the view. mapBindings is asked for one slot with no id
 * map, so slot 0 is the root, which is cast and handed to FrameBinding. invalidateAll sets a dirty
 * flag and requests a rebind, hasPendingBindings reports that flag, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;
import nl.jalsatra.miljoenenspel.R;

public final class FrameBinding2 extends FrameBinding {
    public long dirtyFlags = -1;

    public FrameBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, (FrameLayout) ViewDataBinding.mapBindings(bindingComponent, root, 1, (IncludedLayouts) null, (SparseIntArray) null)[0]);
        // Clears the tag by which mapBindings located this view, so the tag does not stay on the
        // view.
        this.frameLayout.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean W(@Nullable TrackingViewModel viewModel2) {
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean P(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
