/*
 * Binds a card layout whose only dynamic content is its title text, filled from a string resource
 * through setMarkdownWithColor. The constructor maps five view slots, hands four of them to the
 * parent's fields, and calls invalidateAll, which sets flag 0x1 and requests a rebind.
 * executeBindings snapshots and clears the flags under the lock and writes the text only if 0x1
 * was set. setViewModel stores nothing, so the title is written again only after another
 * invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.bindingutil.ViewExtensionsKt;
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;
import nl.jalsatra.miljoenenspel.R;

public final class CrossSellInfoBinding extends app.databinding.CardBinding {

    /**
     * Slots 2 to 4 are views found by id, slot 1 is the tagged title text and slot 0 is the root,
     * which gives the size 5 passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.background_view, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.pull_handle, 4);
    }
    public long mDirtyFlags = -1L;

    public CrossSellInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private CrossSellInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[3]
            , (ImageView) bindings[4]
            , (TextView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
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
        // Ignores its argument and returns true, so a view model never changes what this binding
        // shows.
        return true;
    }

    @Override
    public final boolean P(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and resetting the flags in one synchronized block means an invalidateAll
            // that arrives during binding sets 0x1 again and leads to another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            TextView view = this.titleText;
            // The text is looked up from the view's own resources on each pass that sees flag 0x1.
            ViewExtensionsKt.setMarkdownWithColor(view, view.getResources().getString(R.string.Buy_CrossSell_Info_COPY), null);
        }
    }
}
