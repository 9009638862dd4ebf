/*
 * Binding for a layout inflated with several root views that holds seven ball image views and has
 * no binding expressions, so executeBindings only clears the dirty flags. The constructor casts
 * the mapped views into the superclass fields, clears their tags, tags every root with this
 * binding, then marks the binding dirty so one initial, empty pass is scheduled.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;

public final class ImageGridBinding extends BallImagesBinding {

    public long mDirtyFlags = -1L;

    public ImageGridBinding(DataBindingComponent bindingComponent, View[] roots) {
        this(bindingComponent, roots, ViewDataBinding.O(bindingComponent, roots, 7, null));
    }
    private ImageGridBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Only the first root becomes the superclass root; slots 0, 5, 2, 6, 4, 3 and 1 fill the
        // seven image parameters in that order.
        super(bindingComponent, roots[0]
            , (ImageView) bindings[0]
            , (ImageView) bindings[5]
            , (ImageView) bindings[2]
            , (ImageView) bindings[6]
            , (ImageView) bindings[4]
            , (ImageView) bindings[3]
            , (ImageView) bindings[1]
            );
        this.ballImage1.setTag(null);
        this.ballImage2.setTag(null);
        this.ballImage3.setTag(null);
        this.ballImage4.setTag(null);
        this.ballImage5.setTag(null);
        this.ballImage6.setTag(null);
        this.ballImage7.setTag(null);
        // Tags each root, not just the first, with this binding.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                this.mDirtyFlags = 0L;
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
        // Returns true for any model.
        return true;
    }
}
