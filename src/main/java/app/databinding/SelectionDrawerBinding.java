/*
 * Binding for a drawer layout with a pull handle and three icon-and-label groups for delete,
 * create and select, none bound to expressions. The constructor maps eleven slots, passes the
 * three group layouts to the superclass, tags the root and marks the binding dirty, while
 * executeBindings only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;
import nl.jalsatra.miljoenenspel.R;

public final class SelectionDrawerBinding extends RowsBinding {

    /**
     * Fills slots 1 to 10; each group is followed by its icon and label, so the groups sit at
     * slots 2, 5 and 8.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.pull_handle, 1);
        sViewsWithIds.put(R.id.delete_group, 2);
        sViewsWithIds.put(R.id.icon_delete, 3);
        sViewsWithIds.put(R.id.label_delete, 4);
        sViewsWithIds.put(R.id.create_group, 5);
        sViewsWithIds.put(R.id.icon_create, 6);
        sViewsWithIds.put(R.id.label_create, 7);
        sViewsWithIds.put(R.id.select_group, 8);
        sViewsWithIds.put(R.id.icon_select, 9);
        sViewsWithIds.put(R.id.label_select, 10);
    }

    public SelectionDrawerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private SelectionDrawerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the groups in create, delete, select order (slots 5, 2, 8), not in
        // slot order, so changing this order changes which group each superclass field holds.
        super(bindingComponent, root
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[8]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean P(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean W(TrackingViewModel model) {
        // Returns true for any model.
        return true;
    }
}
