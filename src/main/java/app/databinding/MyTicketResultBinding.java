/*
 * Wraps a layout that includes a nested card binding, contentCard, and passes its own calls on to
 * that card. Its bit set only marks changes: J also reports pending work when contentCard.J()
 * does, D clears the bits and then calls contentCard.E(), and L marks bit 0x8 before calling
 * contentCard.L() and R(). P turns a change with fieldId 0 from the card, seen under local id 0,
 * into bit 0x1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import model.TicketSummaryItem;
import app.tickets.BallDrawViewModel;
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;
import nl.jalsatra.miljoenenspel.R;

public final class MyTicketResultBinding extends ActionButtonBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The nested layout include_my_ticket_published_result is listed with the numbers 1 and 2;
        // the constructor reads slot 2 as that ContentCardBinding and slot 1 as a LinearLayout.
        sIncludes.a(1, new int[] { 2}, new int[] { nl.jalsatra.miljoenenspel.R.layout.include_my_ticket_published_result}, new String[] { "include_my_ticket_published_result"});
        sViewsWithIds = new SparseIntArray();
        // btn_check_result is paired with slot 3, which the constructor passes on as the
        // AppCompatButton.
        sViewsWithIds.put(R.id.btn_check_result, 3);
    }
    public long mDirtyFlags = -1L;

    public MyTicketResultBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.N(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MyTicketResultBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatButton) bindings[3]
            , (ContentCardBinding) bindings[2]
        );
        // Skipped when slot 2 held no binding.
        if (contentCard != null) {
            contentCard.u = this;
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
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
        if (contentCard.J()) {
            return true;
        }
        return false;
    }
    @Override
    public final void D() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        contentCard.E();
    }
    @Override
    public final void L() {
        synchronized(this) {
            mDirtyFlags = 8L;
        }
        contentCard.L();
        R();
    }
    @Override
    public final boolean P(final int localFieldId, final int fieldId, final Object object) {
        // Only local id 0 is handled; every other id reports no change.
        switch (localFieldId) {
            case 0 :
                return contentCard((ContentCardBinding) object, fieldId);
        }
        return false;
    }
    private boolean contentCard(final ContentCardBinding contentCardBinding, final int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 sets bit 0x1 and returns true; any other field id of the card is
            // ignored.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    @Override
    public final void U(final LifecycleOwner lifecycleOwner) {
        // The same owner goes first to the superclass and then to the nested card.
        super.U(lifecycleOwner);
        this.contentCard.U(lifecycleOwner);
    }

    @Override
    public final boolean W(final TrackingViewModel viewModel) {
        return false;
    }
    @Override
    public final void setActionModel(final TicketSummaryItem actionModel) {
    }
    @Override
    public final void setStateModel(final BallDrawViewModel stateModel) {
    }
}
