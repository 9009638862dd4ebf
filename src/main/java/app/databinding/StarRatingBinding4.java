/*
 * Binds a star rating layout that spans several root views. The constructor resolves 14 slots
 * through O, passes a guideline, three images and seven StarViews to the base class, and calls V
 * with the roots instead of tagging a single root. D only clears the dirty mask, so no data flows
 * into the views.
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

public final class StarRatingBinding4 extends StarRatingBinding3 {

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // husky_centerline and gradient_frame take slots 12 and 13, the last two of the 14, and
        // the constructor casts them to Guideline and ImageView.
        viewIds.put(R.id.husky_centerline, 12);
        viewIds.put(R.id.gradient_frame, 13);
    }

    public long dirtyFlags = -1L;

    public StarRatingBinding4(androidx.databinding.c_2 bindingComponent, View[] roots) {
        this(bindingComponent, roots, ViewDataBinding.O(bindingComponent, roots, 14, viewIds));
    }

    private StarRatingBinding4(androidx.databinding.c_2 bindingComponent, View[] roots, Object[] b) {
        // Only roots[0] is handed to the base class; the ConstraintLayout in b[10] and the views
        // in slots 0 to 9 and 11 come from the array O returned.
        super(bindingComponent, roots[0], (Guideline) b[9], (ImageView) b[0], (ImageView) b[1], (ImageView) b[11], (StarView) b[2], (StarView) b[3], (StarView) b[4], (StarView) b[5], (StarView) b[6], (StarView) b[7], (StarView) b[8]);
        ImageView gradientFrame = (ImageView) b[13];
        Guideline huskyCenterline = (Guideline) b[12];
        guideline.setTag(null);
        ((ConstraintLayout) b[10]).setTag(null);
        image1.setTag(null);
        image2.setTag(null);
        image3.setTag(null);
        star1.setTag(null);
        star2.setTag(null);
        star3.setTag(null);
        star4.setTag(null);
        star5.setTag(null);
        star6.setTag(null);
        star7.setTag(null);
        V(roots);
        L();
    }

    @Override
    public final void D() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean J() {
        synchronized (this) {
            if ((this.dirtyFlags != 0L)) return true;
            return false;
        }
    }

    @Override
    public final void L() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        R();
    }

    @Override
    public final boolean P(int localFieldId, int fieldId, Object obj) {
        return false;
    }

    @Override
    public final boolean W(TrackingViewModel model) {
        return true;
    }
}
