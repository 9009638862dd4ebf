/*
 * Connects a bottom-sheet layout to its base binding without observing any data. The static table
 * gives five view ids the slots 1 to 5. The public constructor builds a six-entry array from the
 * root through N with that table, and the private one passes slots 3, 5 and 4 to the superclass as
 * an ImageView and two TextViews before tagging the root with this binding. D only clears
 * mDirtyFlags, J reports whether it is nonzero, and L sets it to 1 before calling R.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;
import nl.jalsatra.miljoenenspel.R;

public final class BottomSheetBinding2 extends ImageTextBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.background_view, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.pull_handle, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.small_text, 5);
    }

    public BottomSheetBinding2(androidx.databinding.c_2 c_, View root_) {
        this(c_, root_, ViewDataBinding.N(c_, root_, 6, null, sViewsWithIds));
    }

    private BottomSheetBinding2(androidx.databinding.c_2 c_, View root_, Object[] bindings) {
        super(c_, root_, (ImageView) bindings[3], (TextView) bindings[5], (TextView) bindings[4]);
        // Starts with all bits set; the L call at the end of the constructor replaces this with 1.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);

        root_.setTag(R.id.dataBinding, this);

        L();
    }

    @Override
    public final void D() {

        synchronized (this) {
            this.mDirtyFlags = 0;
        }

    }

    @Override
    public final boolean J() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void L() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        R();
    }

    /**
     * No observed fields exist here, so every change notification returns false.
     */
    @Override
    public final boolean P(int localFieldId, int fieldId, Object object) {
        return false;
    }

    /**
     * Returns true for any model, null included, without storing it or setting a dirty bit.
     */
    @Override
    public final boolean setViewModel(TrackingViewModel variable) {

        return true;
    }

}
