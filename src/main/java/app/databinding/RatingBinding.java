/*
 * Binds a star-rating layout spread over several root views. The constructor takes the views from
 * the array built by O and hands twelve of them to the parent, along with the first root. It then
 * clears their tags, passes the roots to V and calls L. D only clears the dirty flags and P
 * reports no change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;
import nl.jalsatra.android.core.widget.StarView;
import nl.jalsatra.miljoenenspel.R;

public final class RatingBinding extends StarRatingBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the last three of the 15 slots come from ids; slots 0 to 11 have no entry here and
        // are read by position, with slot 12, the husky_view, going to the parent as its second
        // view.
        sViewsWithIds.put(R.id.husky_view, 12);
        sViewsWithIds.put(R.id.husky_centerline, 13);
        sViewsWithIds.put(R.id.gradient_frame, 14);
    }

    public long mDirtyFlags = -1L;

    public RatingBinding(androidx.databinding.c_2 bindingComponent, View[] roots) {
        this(bindingComponent, roots, ViewDataBinding.O(bindingComponent, roots, 15, sViewsWithIds));
    }

    private RatingBinding(androidx.databinding.c_2 bindingComponent, View[] roots, Object[] bindings) {
        // The parent receives only the first root view; the full roots array goes to V below.
        super(bindingComponent, roots[0]
                , (Guideline) bindings[9]
                , (ImageView) bindings[12]
                , (ImageView) bindings[0]
                , (ImageView) bindings[1]
                , (ImageView) bindings[11]
                , (StarView) bindings[2]
                , (StarView) bindings[3]
                , (StarView) bindings[4]
                , (StarView) bindings[5]
                , (StarView) bindings[6]
                , (StarView) bindings[7]
                , (StarView) bindings[8]
                );
        this.guideline.setTag(null);
        ((ConstraintLayout) bindings[10]).setTag(null);
        this.star2Icon.setTag(null);
        this.star3Icon.setTag(null);
        this.star4Icon.setTag(null);
        this.star1.setTag(null);
        this.star2.setTag(null);
        this.star3.setTag(null);
        this.star4.setTag(null);
        this.star5.setTag(null);
        this.star6.setTag(null);
        this.star7.setTag(null);
        V(roots);
        L();
    }

    @Override
    public final void L() {
        synchronized(this) {
                // Replaces the all-ones start value with a single bit, so J returns true until D
                // runs.
                mDirtyFlags = 1;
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
    public final boolean W(TrackingViewModel ViewModel) {

        // Returns true without storing the view model.
        return true;
    }

    @Override
    public final void D() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean P(int localFieldId, int fieldId, Object object) {
        return false;
    }

}
