/*
 * Binds a bottom-sheet layout whose views take no data. The constructor builds the view array from
 * sViewsWithIds, tags the root with this binding and calls L. D only clears the dirty flags, and P
 * never reports a change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;
import nl.jalsatra.miljoenenspel.R;

public final class BottomSheetBinding extends EmptyLayoutBinding {

    /**
     * Maps each view id to its slot in the array built in the constructor; slots 1 to 6 stay below
     * the count of 7 passed to N, and slot 0, the root ConstraintLayout, has no entry here.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.background_view, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.pull_handle, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.items, 6);
    }

    /**
     * Starts with every bit set; the constructor's call to L replaces it with 1.
     */
    public long mDirtyFlags = -1L;

    public BottomSheetBinding(androidx.databinding.c_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.N(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private BottomSheetBinding(androidx.databinding.c_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        L();
    }

    @Override
    public final void L() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        R();
    }

    @Override
    public final boolean J() {
        synchronized(this) {
            // Any set bit, including the 1 from L, means D has not yet run since the last mark;
            // the read happens under the same lock that L and D use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean W(TrackingViewModel ViewModel) {

        return true;
    }

    @Override
    public final void D() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean P(int localFieldId, int fieldId, Object object) {
        return false;
    }

}
