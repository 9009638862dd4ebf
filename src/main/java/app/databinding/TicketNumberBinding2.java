/*
 * Binds a ticket number row with a value TextView and a TicketNumberView, but D only clears the
 * dirty mask, so this binding sets no data on them. L sets bit 1, and J reports it as pending
 * until D runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;
import nl.jalsatra.android.core.widget.TicketNumberView;
import nl.jalsatra.miljoenenspel.R;

public final class TicketNumberBinding2 extends SimpleBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // ticket_value and ticket_number go to slots 1 and 2, matching the TextView and
        // TicketNumberView casts. Slot 0 is the root ConstraintLayout, and 3 is the slot count.
        viewIds.put(R.id.ticket_value, 1);
        viewIds.put(R.id.ticket_number, 2);
    }

    public long dirtyFlags = -1L;

    public TicketNumberBinding2(androidx.databinding.c_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.N(bindingComponent, root, 3, null, viewIds));
    }

    private TicketNumberBinding2(androidx.databinding.c_2 bindingComponent, View root, Object[] b) {
        // This superclass takes the root view before the binding component, unlike the other
        // constructors here.
        super(root, bindingComponent);
        TicketNumberView ticketNumber = (TicketNumberView) b[2];
        TextView ticketValue = (TextView) b[1];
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
        return true;
    }
}
