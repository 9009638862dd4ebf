/*
 * Binds a layout made of a single FrameLayout root with no bound expressions. The public
 * constructor maps one slot with no id table, clears the root's tag, registers itself under
 * R.id.dataBinding and calls invalidateAll. executeBindings only resets the dirty flag, so a
 * rebind leaves every view unchanged.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;
import nl.jalsatra.miljoenenspel.R;

public final class SingleFrameBinding extends SimpleBinding {

    /**
     * Starts at -1, with every bit set, until the constructor's invalidateAll narrows it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public SingleFrameBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private SingleFrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root
             , bindingComponent
            );
        ((FrameLayout) bindings[0]).setTag(null);
        // Storing this binding as the root's dataBinding tag lets code holding only the root view
        // get back to this binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setViewModel(TrackingViewModel ViewModel) {
        // Ignores its argument and returns true.
        return true;
    }

    @Override
    public final boolean P(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
