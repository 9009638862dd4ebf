/*
 * Binds a collapsing section whose two text views show the inherited icon and wrapper values as
 * strings. The constructor hands the views from the bindings array to the parent, tags the root
 * and calls L. L marks bit 0x4 and J reports any set bit. D clears the flags and pushes the
 * strings to the text views for whichever bits were set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;
import nl.jalsatra.android.core.widget.CollapsingLinearLayout;
import nl.jalsatra.miljoenenspel.R;

public final class CollapsingSectionBinding extends WebContentBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 3 and 5 are the header and content layouts passed to the parent; slots 0 to 2 have
        // no id entry and are read by position, and all stay below the count of 6.
        sViewsWithIds.put(R.id.collapsing_layout_header, 3);
        sViewsWithIds.put(R.id.collapsing_layout_header_icon, 4);
        sViewsWithIds.put(R.id.collapsing_layout_content, 5);
    }

    public long mDirtyFlags = -1L;

    public CollapsingSectionBinding(androidx.databinding.c_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.N(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private CollapsingSectionBinding(androidx.databinding.c_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (CollapsingLinearLayout) bindings[0]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                );
        this.headerView.setTag(null);
        this.firstItem.setTag(null);
        this.secondItem.setTag(null);
        root.setTag(R.id.dataBinding, this);
        L();
    }

    @Override
    public final void L() {
        synchronized(this) {
                // Bit 0x4 falls in both masks tested by D, 0x6 and 0x5, so a full refresh rewrites
                // both text views.
                mDirtyFlags = 4;
        }
        R();
    }

    @Override
    public final boolean J() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean W(TrackingViewModel ViewModel) {

        // Returns false and keeps no reference to the given view model.
        return false;
    }

    @Override
    public final void D() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so bits set while the views update are
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both casts need the inherited fields to hold a String or null; any other type throws
        // ClassCastException.
        java.lang.String extraObject = (java.lang.String) wrapper;
        java.lang.String imageObject = (java.lang.String) icon;
        // Mask 0x6 matches bit 0x2 or 0x4; with flags of just 0x2 only firstItem is rewritten,
        // since 0x2 & 0x5 is 0.
        if ((dirtyFlags & 0x6L) != 0) {
            bindings.TextBindingAdapter.setText((TextView) this.firstItem, imageObject);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            bindings.TextBindingAdapter.setText((TextView) this.secondItem, extraObject);
        }
    }
    @Override
    public final boolean P(int localFieldId, int fieldId, Object object) {
        return false;
    }

}
