/*
 * Binds a layout made of a root ConstraintLayout and two id-only views, with no data. It accepts
 * no view model and observes nothing, so D only clears the pending bits that L set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;
import nl.jalsatra.miljoenenspel.R;

public final class OneTicketBinding2 extends RootLayoutBinding {

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        VIEWS_WITH_IDS.put(R.id.one_ticket, 1);
        VIEWS_WITH_IDS.put(R.id.ticket_type, 2);
    }

    public OneTicketBinding2(@androidx.annotation.NonNull androidx.databinding.c_2 bindingComponent, @androidx.annotation.NonNull View root) {
        // Uses a 3-slot array: index 0 is the root layout, and indices 1 and 2 come from the id
        // table.
        this(bindingComponent, root, ViewDataBinding.N(bindingComponent, root, 3, null, VIEWS_WITH_IDS));
    }

    private OneTicketBinding2(androidx.databinding.c_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[0]);
        this.rootLayout.setTag(null);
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
    public final void L() {
        synchronized (this) {
            // Marks the binding as pending with 0x4 alone; D clears the flags without reading any
            // bit.
            this.dirtyFlags = 0x4L;
        }
        R();
    }

    @Override
    public final boolean J() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean P(int localFieldId, int fieldId, Object object) {
        // Every change report is refused by returning false, and W refuses every view model the
        // same way.
        return false;
    }

    @Override
    public final boolean W(TrackingViewModel model) {
        return false;
    }

}
