/*
 * Binds a layout holding a pull handle image and a content RecyclerView that has no bound
 * expressions. The public constructor maps the root's views into a three-slot array, passes the
 * root ConstraintLayout to the parent, and schedules one rebind. The dirty-flag field only records
 * whether that rebind is pending, and executeBindings clears it without writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;
import nl.jalsatra.miljoenenspel.R;

public final class BottomSheetBinding3 extends app.databinding.HeaderBinding {

    /**
     * Maps layout ids to slots in the bindings array; slot 0 is the root, so ids start at 1 and
     * mapBindings is given a size of 3.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pull_handle, 1);
        sViewsWithIds.put(R.id.content, 2);
    }
    public long mDirtyFlags = -1L;

    public BottomSheetBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private BottomSheetBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[0]);
        RecyclerView content = (RecyclerView) bindings[2];
        ImageView pullHandle = (ImageView) bindings[1];
        ((ConstraintLayout) this.root).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag here; the field starts at -1, and the constructor's
                // call narrows it to 0x1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings runs, because invalidateAll
            // leaves 0x1 set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setViewModel(TrackingViewModel ViewModel) {
        // The argument is neither stored nor checked, and the call always reports success.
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
