/*
 * Binds a text-with-refresh-button layout whose only binding effect is underlining a text view.
 * The constructor maps five view slots, passes the text view and the refresh button to the
 * superclass, tags the root and calls invalidateAll so the first executeBindings applies the
 * underline. Later passes do nothing unless invalidateAll runs again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bindingutil.ViewExtensionsKt;
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;
import nl.jalsatra.miljoenenspel.R;

public final class RefreshableTextBinding extends TitleButtonBinding {

    /**
     * Slots 2 to 4 come from view ids; slot 1 is filled by mapBindings without an entry here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.description, 3);
        sViewsWithIds.put(R.id.refresh, 4);
    }

    public RefreshableTextBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private RefreshableTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes titleText, the view the underline targets, and slot 4, the view with id
        // refresh, is cast to AppCompatButton.
        super(bindingComponent, root
            , (TextView) bindings[1]
            , (AppCompatButton) bindings[4]
            );
        this.titleText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear share the lock, so an invalidateAll arriving mid-pass leaves its
            // bit pending.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Bit 0 comes only from the initial -1 or from invalidateAll, so the underline runs
        // on the first pass and again after each invalidateAll.
        if ((dirtyFlags & 1L) != 0L) {
            ViewExtensionsKt.setUnderline(this.titleText);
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
                // Sets bit 0, the one bit executeBindings tests, so each call reapplies the
                // underline on the next pass.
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
        return true;
    }
}
