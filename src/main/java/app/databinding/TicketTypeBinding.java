/*
 * Concrete binding for an order confirmation ticket type layout. mapBindings fills eight slots
 * from VIEW_IDS, and six of the mapped views are passed on to WebContentBinding. W stores its
 * argument as an OrderSuccessBaseViewModel, but executeBindings only clears the dirty flags, so
 * nothing from that view model reaches the views here. invalidateAll sets flag 2 and requests a
 * rebind, which keeps hasPendingBindings true until the next executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ordersuccess.OrderSuccessBaseViewModel;
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;
import nl.jalsatra.android.core.widget.ConfirmationTicketNumberView;
import nl.jalsatra.miljoenenspel.R;

public final class TicketTypeBinding extends WebContentBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags = -1;
    /**
     * Set only by W; no method in this class reads it.
     */
    public OrderSuccessBaseViewModel viewModel;

    static {
        // The slot numbers must match the casts in the private constructor; for example,
        // ticket_number at 7 is cast to ConfirmationTicketNumberView.
        VIEW_IDS.put(R.id.ticket_type_image, 1);
        VIEW_IDS.put(R.id.ticket_type_container, 2);
        VIEW_IDS.put(R.id.ticket_type, 3);
        VIEW_IDS.put(R.id.ticket_extra_container, 4);
        VIEW_IDS.put(R.id.ticket_numbers_label, 5);
        VIEW_IDS.put(R.id.ticket_description_container, 6);
        VIEW_IDS.put(R.id.ticket_number, 7);
    }

    public TicketTypeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, (IncludedLayouts) null, VIEW_IDS));
    }

    private TicketTypeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 6, 4, 7, 5, 3 and 2 go to the superclass in its parameter order, and slot 0 is the
        // root ConstraintLayout.
        super(bindingComponent, root, (LinearLayout) bindings[6], (LinearLayout) bindings[4], (ConfirmationTicketNumberView) bindings[7], (TextView) bindings[5], (TextView) bindings[3], (ConstraintLayout) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean W(@Nullable TrackingViewModel viewModel2) {
        // The double cast compiles regardless of the declared types. At run time, a non-null
        // argument that is not an OrderSuccessBaseViewModel throws ClassCastException, while null
        // is stored as is.
        this.viewModel = (OrderSuccessBaseViewModel) (Object) viewModel2;
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean P(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
