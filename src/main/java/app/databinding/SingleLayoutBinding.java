/*
 * Binding for a layout whose only view is its root LinearLayout. It binds no data, so a binding
 * pass just clears the pending flags.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;
import nl.jalsatra.miljoenenspel.R;

public final class SingleLayoutBinding extends BaseBinding {
    /**
     * After construction this holds 0x1 from invalidateAll until the first pass clears it.
     */
    public long dirtyFlags;

    public SingleLayoutBinding(final DataBindingComponent bindingComponent, final View view) {
        // One slot, no included layouts and no id map, so slot 0 is the root LinearLayout.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null));
    }

    private SingleLayoutBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        super(view, bindingComponent);
        this.dirtyFlags = 0xFFFFFFFFFFFFFFFFL;
        ((LinearLayout) bindings[0]).setTag((Object) null);
        view.setTag(R.id.dataBinding, (Object) this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean P(final int n, final int n2, final Object o) {
        return false;
    }

    @Override
    public final boolean W(final TrackingViewModel trackingViewModel) {
        return true;
    }
}
