/*
 * Binds a list-content layout that has no bound expressions or registered LiveData. The
 * constructor hands six mapped views to the superclass, and executeBindings only clears the dirty
 * flags, so the view model is stored but never read here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.status.StatusViewModel;

import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;
import nl.jalsatra.miljoenenspel.R;

public final class TicketTypeListBinding
extends ListContentBinding {
    /**
     * Maps the five ids to slots 1 to 5; slot 0 is the root NestedScrollView, six slots in all,
     * with no included layouts.
     */
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray;
        VIEW_IDS = sparseIntArray = new SparseIntArray();
        sparseIntArray.put(R.id.background_view, 1);
        sparseIntArray.put(R.id.container, 2);
        sparseIntArray.put(R.id.pull_handle, 3);
        sparseIntArray.put(R.id.title, 4);
        sparseIntArray.put(R.id.ticket_type_list, 5);
    }

    public TicketTypeListBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, VIEW_IDS));
    }

    private TicketTypeListBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (ConstraintLayout) bindings[1], (LinearLayout) bindings[2], (ImageView) bindings[3],
                (NestedScrollView) bindings[0], (RecyclerView) bindings[5], (TextView) bindings[4]);
        ((NestedScrollView) this.contentView).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // invalidateAll sets bit 0x2 and requests a pass that only clears it.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound, so a pass just clears the flags, after which hasPendingBindings
        // returns false.
        synchronized (this) {
            this.dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean P(int localFieldId, int fieldId, Object object) {
        // No LiveData is ever registered, so no slot change can mark a bit.
        return false;
    }

    @Override
    public final boolean setViewModel(TrackingViewModel trackingViewModel) {
        // Stores the cast view model in pendingData without setting a bit, notifying or requesting
        // a rebind; the cast throws ClassCastException for any other subclass.
        this.pendingData = (StatusViewModel) (Object) trackingViewModel;
        return true;
    }
}
