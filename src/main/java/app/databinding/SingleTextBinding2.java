/*
 * Binds a single TextView inside a FrameLayout with fixed values: a full rebind writes a null text
 * to the message and then underlines it. P and W return false, so no field is observed and no view
 * model is taken. invalidateAll sets 0x2, which passes both checks in executeBindings and triggers
 * the work.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import bindings.TextBindingAdapter;
import app.bindingutil.ViewExtensionsKt;
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;
import nl.jalsatra.miljoenenspel.R;

public final class SingleTextBinding2 extends OverlayBaseBinding  {

    public final TextView message;

    public SingleTextBinding2(androidx.databinding.c_2 bindingComponent, View root) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));

    }
    private SingleTextBinding2(View root, androidx.databinding.c_2 bindingComponent, Object[] bindings) {
        super(root, bindingComponent);
        ((FrameLayout) bindings[0]).setTag(null);
        this.message = (TextView) bindings[1];
        this.message.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Replaces the all-ones initial flags with 0x2, so the first pass both clears the text and
        // applies the underline.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public final boolean P(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean W(TrackingViewModel viewModel) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Every full rebind clears the message text to null. The underline is applied
            // after that.
            TextBindingAdapter.setText(this.message, (java.lang.String) null);
        }
        // Only bit 0x2 applies the underline; bit 0x1 alone would reset the text without it.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewExtensionsKt.setUnderline(this.message);
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
