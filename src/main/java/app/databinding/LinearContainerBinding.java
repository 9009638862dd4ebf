/*
 * Binds a LinearLayout root that has no variables and no view writes. L() sets flag 1, D() only
 * clears the flags under the lock, and J() reports whether a flag is still pending.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;
import nl.jalsatra.miljoenenspel.R;

public final class LinearContainerBinding extends AbstractBinding {
    public long dirtyFlags = -1L;

    public LinearContainerBinding(androidx.databinding.c_2 _bindingComponent, View _root) {
        // Only one slot is requested, the LinearLayout itself, which is untagged and not kept.
        this(_bindingComponent, _root, ViewDataBinding.N(_bindingComponent, _root, 1, null, null));
    }

    private LinearContainerBinding(androidx.databinding.c_2 _bindingComponent, View _root, Object[] bindings) {
        super(_root, _bindingComponent);
        ((LinearLayout) bindings[0]).setTag(null);
        _root.setTag(R.id.dataBinding, this);
        this.L();
    }

    @Override
    public final void D() {
        // With nothing to write, clearing the flags is all a pass does; without this step J()
        // would keep returning true after L().
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean J() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void L() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        this.R();
    }

    @Override
    public final boolean P(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean W(TrackingViewModel trackingViewModel) {
        // Unlike FeatureDialogBinding, FrameTextBinding and TitleSubtitleBinding, this returns
        // true for any TrackingViewModel, and it does not store the model.
        return true;
    }
}
