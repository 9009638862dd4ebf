/*
 * Binds a layout whose root ConstraintLayout and two id-mapped views (slots 1 and 2) are located
 * but never stored or bound. The binding carries no data: invalidateAll sets bit 1,
 * executeBindings clears it, and hasPendingBindings reports whether that has happened yet. W
 * accepts any model without keeping it, and P reports no change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;
import nl.jalsatra.miljoenenspel.R;

public final class DoneStatusBinding extends EmptyBaseBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Set to all ones here and replaced by 1 in the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.done_check, 1);
        sViewsWithIds.put(R.id.done_text, 2);
    }

    public DoneStatusBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // Views are mapped once before the base class is constructed.
    private DoneStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the root view and the binding component reach the base class. The views in slots 1
        // and 2 are neither passed on nor kept.
        super(bindingComponent, root);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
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
    public final boolean W(TrackingViewModel model) {
        return true;
    }

    @Override
    public final boolean P(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
}
