/*
 * Concrete binding whose content is an included TicketResultBinding; it maps views with an include
 * table, passes the include to LoadStateBinding as prizeContent and forwards invalidation, pending
 * checks and the lifecycle owner to it. It writes no views itself: executeBindings only clears its
 * flag and calls E on the include.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import model.TicketSummaryItem;
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;
import nl.jalsatra.miljoenenspel.R;
import app.tickets.BallDrawViewModel;

public final class TicketPublishedBinding extends LoadStateBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    public long mDirtyFlags = -1L;

    static {
        String[] layouts = {"include_my_ticket_published_checked_result"};
        // mapBindings receives this three-slot table, and the constructor reads slot 2 as the
        // TicketResultBinding of the layout named here; slot 1 is the LinearLayout.
        sIncludes.a(1, new int[] {2}, new int[] {R.layout.include_my_ticket_published_checked_result}, layouts);
    }

    public TicketPublishedBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, null));
    }
    private TicketPublishedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TicketResultBinding) bindings[2]);
        ViewDataBinding binding = prizeContent;
        if (binding != null) {
            binding.mContainingBinding = this;
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        prizeContent.E();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // The include is asked only after this binding's lock is released, and pending work in the
        // include alone is enough to return true.
        if (prizeContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 8L;
        }
        // Invalidating the include too makes a full refresh reach its views, since executeBindings
        // here writes none.
        prizeContent.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean P(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        // Only local field 0 with field id 0 counts as a change and sets bit 1; every other
        // combination returns false and leaves the flags alone.
        if (localFieldId != 0) {
            return false;
        }
        TicketResultBinding content = (TicketResultBinding) object;
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        prizeContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean W(TrackingViewModel model) {
        // The cast makes any TrackingViewModel that is not a BallDrawViewModel throw
        // ClassCastException; null passes, and the method then returns true.
        BallDrawViewModel viewModel = (BallDrawViewModel) (Object) model;
        return true;
    }

    @Override
    public final void setLoadState(TicketSummaryItem item) {
    }

    @Override
    public final void refreshState() {
    }
}
