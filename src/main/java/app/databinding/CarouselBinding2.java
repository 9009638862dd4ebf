/*
 * Connects a carousel layout made of several root views to its superclass fields but binds no
 * data. The only dirty bit is 0x1, set by L(), and D simply clears it, so J() reports pending work
 * only between an L() call and the next D pass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;
import nl.jalsatra.android.tickets.overview.CarouselRecyclerview;

public final class CarouselBinding2 extends CarouselBinding {
    public long mDirtyFlags = -1L;

    public CarouselBinding2(final DataBindingComponent bindingComponent, final View[] roots) {
        // This takes an array of roots instead of a single root. roots[0] goes to the superclass
        // as its root, bindings slots 0, 1 and 3 fill the three plain views, and slot 2 fills the
        // recycler.
        this(bindingComponent, roots, ViewDataBinding.O(bindingComponent, roots, 4,
                null));
    }

    private CarouselBinding2(final DataBindingComponent bindingComponent, final View[] roots, final Object[] bindings) {
        super(bindingComponent, roots[0]
                , (View) bindings[1], (View) bindings[3], (View) bindings[0]
                , (CarouselRecyclerview) bindings[2]
                );
        this.firstView.setTag(null);
        this.secondView.setTag(null);
        this.thirdView.setTag(null);
        this.recyclerView.setTag(null);
        V(roots);
        L();
    }

    @Override
    public final void L() {
        synchronized(this) {
            mDirtyFlags = 1L;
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
    public final boolean W(TrackingViewModel model) {
        // The model is ignored, and true is returned for any argument, including null.
        return true;
    }

    @Override
    public final boolean P(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void D() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
