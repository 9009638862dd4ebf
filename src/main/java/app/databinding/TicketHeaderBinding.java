/*
 * Binds a layout with a ConstraintLayout root, a header TextView and a TicketNumberView, none of
 * which is driven by a model. The bit set only tracks the first pass: L sets 0x1 from the
 * constructor, J reports it, and D clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;
import nl.jalsatra.android.core.widget.TicketNumberView;
import nl.jalsatra.miljoenenspel.R;

public final class TicketHeaderBinding extends SimpleBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // header is paired with slot 1 and ticket_number with slot 2; the constructor casts those
        // slots, so a wrong view type there fails with ClassCastException during construction.
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.ticket_number, 2);
    }
    public long mDirtyFlags = -1L;

    public TicketHeaderBinding(final DataBindingComponent bindingComponent, final View root) {
        // The 3 covers slots 0 to 2, which the private constructor reads.
        this(bindingComponent, root, ViewDataBinding.N(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private TicketHeaderBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(root, bindingComponent);
        // type checks of the views that are not bound
        final TextView header = (TextView) bindings[1];
        final TicketNumberView ticketNumber = (TicketNumberView) bindings[2];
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
            mDirtyFlags = 0x1L;
        }
        R();
    }
    @Override
    public final boolean P(final int localFieldId, final int fieldId, final Object object) {
        return false;
    }

    @Override
    public final boolean W(final TrackingViewModel viewModel) {
        // Accepts any model, including null, and returns true without storing it.
        return true;
    }
}
