/*
 * Binds a range layout with first and last end number views but pushes no data into them. D only
 * clears the dirty mask, so the whole cycle is L setting bit 1 and D resetting it to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;
import nl.jalsatra.miljoenenspel.R;

public final class LanriRenRangeBinding extends ViewBaseBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Slots 1 and 2 must match the b[1] and b[2] TextView casts, and the count 3 passed to N
        // is one past the highest slot.
        viewIds.put(R.id.firstEndNumber, 1);
        viewIds.put(R.id.lastEndNumber, 2);
    }

    public long dirtyFlags = -1L;

    public LanriRenRangeBinding(androidx.databinding.c_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.N(bindingComponent, root, 3, null, viewIds));
    }

    private LanriRenRangeBinding(androidx.databinding.c_2 bindingComponent, View root, Object[] b) {
        super(bindingComponent, root);
        TextView firstEndNumber = (TextView) b[1];
        TextView lastEndNumber = (TextView) b[2];
        ((ConstraintLayout) b[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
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
            // True from construction, since dirtyFlags starts at -1 and L then sets 1, until the
            // first D runs.
            if ((this.dirtyFlags != 0L)) return true;
            return false;
        }
    }

    @Override
    public final void L() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        R();
    }

    @Override
    public final boolean P(int localFieldId, int fieldId, Object obj) {
        return false;
    }

    @Override
    public final boolean W(TrackingViewModel model) {
        // Returns true without storing the model; D reads no model.
        return true;
    }
}
