/*
 * Concrete binding for a layout of four circle texts, four labels, three connectors, a Group and
 * two Layers; it finds every child by id, hands them to StepProgressLayoutBinding and never writes
 * to them, since executeBindings only clears the dirty flag. The constructor maps the views,
 * clears the root tag, links the root to this binding and invalidates.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;
import nl.jalsatra.miljoenenspel.R;

public final class StepProgressBinding extends StepProgressLayoutBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // Slot numbers interleave the kinds: circles at 1, 4, 7 and 9, labels at 2, 5, 8 and 10,
        // connectors at 3, 6 and 11, then end_block, group_1 and group_2 at 12 to 14; slot 0 holds
        // the tagged root.
        sViewsWithIds.put(R.id.circle_1, 1);
        sViewsWithIds.put(R.id.label_1, 2);
        sViewsWithIds.put(R.id.connector_1, 3);
        sViewsWithIds.put(R.id.circle_2, 4);
        sViewsWithIds.put(R.id.label_2, 5);
        sViewsWithIds.put(R.id.connector_2, 6);
        sViewsWithIds.put(R.id.circle_3, 7);
        sViewsWithIds.put(R.id.label_3, 8);
        sViewsWithIds.put(R.id.circle_4, 9);
        sViewsWithIds.put(R.id.label_4, 10);
        sViewsWithIds.put(R.id.connector_3, 11);
        sViewsWithIds.put(R.id.end_block, 12);
        sViewsWithIds.put(R.id.group_1, 13);
        sViewsWithIds.put(R.id.group_2, 14);
    }

    public StepProgressBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private StepProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered into the superclass's order (circles, connectors, the group, both
        // layers, then labels), so slot 4, circle_2, is the second argument and slot 2, label_1,
        // the eleventh. Adding a view means updating sViewsWithIds, the array size 15 and this
        // list together.
        super(bindingComponent, root, (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (View) bindings[3]
            , (View) bindings[6]
            , (View) bindings[11]
            , (Group) bindings[12]
            , (Layer) bindings[13]
            , (Layer) bindings[14]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            );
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
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean P(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean W(TrackingViewModel model) {
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
            return;
        }
    }
}
