/*
 * Shows or hides a FrameLayout from a Boolean held in the inherited boundView field, applying the
 * result through setVisibilityDelayed. P and W both return false, so the class reacts to no
 * observed field and takes no view model. The 0x2 bit set by invalidateAll drives the rebind, and
 * executeBindings then reads the value and writes the visibility.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.bindingutil.ViewExtensionsKt;
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;
import nl.jalsatra.miljoenenspel.R;

public final class FadingContainerBinding extends PlainViewBinding  {

    public final FrameLayout container;

    public FadingContainerBinding(androidx.databinding.c_2 bindingComponent, View root) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));

    }
    private FadingContainerBinding(View root, androidx.databinding.c_2 bindingComponent, Object[] bindings) {
        super(root, bindingComponent);
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Overwrites the all-ones initial mDirtyFlags with 0x2, so the first pass applies the
        // visibility.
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
        // A null boundView unboxes to false, which gives the container GONE (8); true leaves it at
        // VISIBLE (0).
        java.lang.Boolean boxedViewIsVisible = (java.lang.Boolean) boundView;
        long visibleFlags = dirtyFlags & 0x3L;
        int containerVisibility = 0;
        if (visibleFlags != 0) {
            boolean viewIsVisible = ViewDataBinding.safeUnbox(boxedViewIsVisible);
            if (visibleFlags != 0) {
                if (viewIsVisible) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if (!viewIsVisible) {
                containerVisibility = 8;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs whenever either low bit is set, so every invalidateAll reapplies the visibility
            // even when the value has not changed.
            ViewExtensionsKt.setVisibilityDelayed(this.container, containerVisibility, 500);
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
