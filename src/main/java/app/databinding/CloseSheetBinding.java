/*
 * Connects a close-sheet layout to its base binding, with no observed data or model. A five-entry
 * array is built from the root through N using the four-id table. Slots 2 and 1 go to the
 * superclass as a ConstraintLayout and a View, the RelativeLayout in slot 0 has its tag cleared,
 * and the root is tagged with this binding. D clears mDirtyFlags, J reports whether it is nonzero,
 * and L sets it to 1 before calling R.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;
import nl.jalsatra.miljoenenspel.R;

public final class CloseSheetBinding extends ConstraintLayoutBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_close, 1);
        sViewsWithIds.put(R.id.background_view, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.container, 4);
    }

    public long mDirtyFlags;

    /**
     * The size 5 is one more than the highest slot in the table, which leaves slot 0 for the
     * RelativeLayout that the constructor reads.
     */
    private static Object[] bindingsOf(androidx.databinding.c_2 bindingComponent, View view) {
        return ViewDataBinding.N(bindingComponent, view, 5, null, CloseSheetBinding.sViewsWithIds);
    }

    public CloseSheetBinding(androidx.databinding.c_2 bindingComponent, View view) {
        this(bindingComponent, view, CloseSheetBinding.bindingsOf(bindingComponent, view));
    }

    private CloseSheetBinding(androidx.databinding.c_2 bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ConstraintLayout) bindings[2], (View) bindings[1]);
        // All bits start set; the L call at the end replaces them with 1.
        this.mDirtyFlags = -1L;

        ((RelativeLayout) bindings[0]).setTag(null);

        view.setTag(R.id.dataBinding, this);

        L();
    }

    @Override
    public final void D() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }

    }

    @Override
    public final boolean J() {
        synchronized(this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void L() {
        synchronized(this) {
            this.mDirtyFlags = 1;
        }
        R();
    }

    /**
     * With nothing observed, every change notification returns false.
     */
    @Override
    public final boolean P(int localFieldId, int fieldId, Object object) {
        return false;
    }

    /**
     * Returns true for any model, null included, without storing it.
     */
    @Override
    public final boolean setViewModel(TrackingViewModel variable) {

        return true;
    }

}
