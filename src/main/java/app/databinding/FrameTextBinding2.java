/*
 * Binds a FrameLayout that holds one TextView and no model. W and P both return false without
 * marking anything, so only invalidateAll schedules work. Each pass takes the dirty bits, sets the
 * text to null and, on a full rebind, underlines it.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;
import nl.jalsatra.miljoenenspel.R;
import app.bindingutil.ViewExtensionsKt;

public final class FrameTextBinding2 extends SimpleBinding {

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x2, the
     * full-rebind bit.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final TextView textView;


    public FrameTextBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array: slot 0 is the FrameLayout, slot 1 the TextView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private FrameTextBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent);
        ((FrameLayout) bindings[0]).setTag(null);
        this.textView = (TextView) bindings[1];
        this.textView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits collapse into the full-rebind bit
                // 0x2.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean W(TrackingViewModel model) {
        return false;
    }

    @Override
    public final boolean P(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set while the views are being written are
            // kept for the next pass instead of lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Mask 0x3 includes the full-rebind bit, so every pass started by invalidateAll sets the
        // text to null.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.textView, null);
        }
        // Only on a full rebind; the underline is applied after the text is cleared.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewExtensionsKt.setUnderline(this.textView);
        }
    }
}
