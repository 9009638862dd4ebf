/*
 * Binds a layout with a single ConstraintLayout root and no views driven by a model. L sets bit
 * 0x4 and is called from the constructor, J reports true while any bit is set, and D only clears
 * the bits, so an update pass never changes a view.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.product.viewmodel.ProductOrderCancelViewModel;
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;
import nl.jalsatra.miljoenenspel.R;

public final class SingleContainerBinding extends ViewBaseBinding  {
    /**
     * Starts with all bits set; the constructor's L call replaces this with 0x4.
     */
    public long mDirtyFlags = -1L;

    public SingleContainerBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.N(bindingComponent, root, 1, null, null));
    }
    private SingleContainerBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(root, bindingComponent);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        L();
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
    public final void D() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public final void L() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        R();
    }
    @Override
    public final boolean P(final int localFieldId, final int fieldId, final Object object) {
        return false;
    }

    @Override
    public final boolean W(final TrackingViewModel viewModel) {
        // Throws ClassCastException unless viewModel is null or a ProductOrderCancelViewModel;
        // otherwise it returns true without storing anything.
        final ProductOrderCancelViewModel cancelViewModel = (ProductOrderCancelViewModel) (Object) viewModel;
        return true;
    }
}
