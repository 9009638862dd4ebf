/*
 * Concrete binding for a FrameLayout holding one TextView, with no setters: only invalidateAll
 * marks it dirty, and executeBindings then writes a null text and applies the underline helper to
 * that view. The constructor builds a two-slot array, clears binding tags, links the root to this
 * binding and invalidates.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindings.TextBindingAdapter;
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;
import nl.jalsatra.miljoenenspel.R;
import app.bindingutil.ViewExtensionsKt;

public final class TextOnlyBinding extends SimpleBinding  {

    public long mDirtyFlags = -1L;
    public final TextView textView;

    public TextOnlyBinding(DataBindingComponent bindingComponent, View root) {
        // With no include table and no id map, only views tagged for binding are found: slot 0 the
        // root FrameLayout and slot 1 the text view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }
    private TextOnlyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent);
        ((FrameLayout) bindings[0]).setTag(null);
        this.textView = (TextView) bindings[1];
        this.textView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The snapshot and reset happen together under the lock, so an invalidateAll arriving
            // mid-pass sets bit 2 again and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // After invalidateAll (flags 2), both checks pass, since 2 & 3 and 2 & 2 are non-zero: the
        // text is set to null and underline applied.
        if ((0x3L & dirtyFlags) != 0L) {
            TextBindingAdapter.setText(this.textView, null);
        }
        if ((dirtyFlags & 0x2L) != 0L) {
            ViewExtensionsKt.setUnderline(this.textView);
        }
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
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean P(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean W(TrackingViewModel model) {
        return false;
    }
}
