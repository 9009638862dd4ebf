/*
 * Binds a ticket summary row. A TicketSummaryItem sets the title, subtitle and amount texts and
 * decides which indicator, divider and cards are visible. A BallDrawViewModel sets the count text,
 * and an included view_ball_row binding is carried along. Each setter stores its value and raises
 * its own bit. D() rewrites only the views whose inputs changed and then calls E() on the included
 * binding. L() marks everything pending, and the constructor ends with it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.tickets.BallDrawViewModel;
import bindings.TextBindingAdapter;
import model.TicketSummaryItem;
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;
import nl.jalsatra.miljoenenspel.R;

public final class TicketRowBinding extends TicketResultBinding {
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(14);
    public static final SparseIntArray viewsWithIds;
    /**
     * Bit 1 is raised when the included ball row reports field 0 through P, bit 2 by setItem, bit
     * 4 by setPrizeViewModel and bit 8 by L().
     */
    public long dirtyFlags = -1L;
    public final View subscriptionIndicator;

    static {
        String[] layouts = {"view_ball_row"};
        // Registers view_ball_row as an include under slot 6, with its binding at slot 10. The
        // constructor reads slot 6 as a ConstraintLayout and slot 10 as the BallRowBinding, so
        // these indexes must match.
        includes.a(6, new int[]{10}, new int[]{R.layout.view_ball_row}, layouts);
        viewsWithIds = new SparseIntArray();
        // Slots 11 to 13 are found by id but not kept, filling out the 14-slot array that
        // mapBindings returns.
        viewsWithIds.put(R.id.one_ticket, 11);
        viewsWithIds.put(R.id.info_container, 12);
        viewsWithIds.put(R.id.vertical_divider, 13);
    }

    public TicketRowBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 14, includes, viewsWithIds));
    }

    private TicketRowBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (BallRowBinding) bindings[10], (TextView) bindings[4], (CardView) bindings[1],
                (TextView) bindings[8], (ConstraintLayout) bindings[0], (View) bindings[3], (TextView) bindings[7],
                (CardView) bindings[2], (TextView) bindings[9]);
        ViewDataBinding binding = includedBinding;
        if (binding != null) {
            binding.u = this;
        }
        titleText.setTag(null);
        subscriptionIndicator = (View) bindings[5];
        subscriptionIndicator.setTag(null);
        ((ConstraintLayout) bindings[6]).setTag(null);
        titleCard.setTag(null);
        subtitleText.setTag(null);
        container.setTag(null);
        divider.setTag(null);
        amountText.setTag(null);
        amountCard.setTag(null);
        countText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        L();
    }

    /**
     * Reads and zeroes the bits under the lock, then works on the local copy. Mask 0xa (bits 2 and
     * 8) rebuilds the item views and mask 0xc (bits 4 and 8) the count text. Bit 1 alone is in
     * neither mask, so it leads only to the E() call at the end.
     */
    @Override
    public final void D() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        TicketSummaryItem localItem = prizeItem;
        BallDrawViewModel localPrizeViewModel = prizeViewModel;
        long itemFlags = flags & 0xaL;
        String prizeCount = null;
        int subscriptionVisibility = 0;
        String intermediateBetText;
        String intermediateTitleText;
        String intermediateBetLabelText;
        int labelVisibility0;
        int labelVisibility;
        if (itemFlags != 0L) {
            boolean isSubscription;
            int ticketCount;
            // A null item yields null texts and a count of 0, so the indicator, divider and both
            // cards are all GONE.
            if (localItem != null) {
                isSubscription = localItem.isSubscription;
                intermediateBetText = localItem.getPlayingWithText(o.getContext());
                intermediateTitleText = localItem.getTitle(o.getContext());
                intermediateBetLabelText = localItem.getTicketTypeLabel(o.getContext());
                ticketCount = localItem.ticketCount;
            } else {
                intermediateBetText = null;
                intermediateTitleText = null;
                intermediateBetLabelText = null;
                ticketCount = 0;
                isSubscription = false;
            }
            if (itemFlags != 0L) {
                flags |= isSubscription ? 32L : 16L;
            }
            subscriptionVisibility = isSubscription ? 0 : 8;
            // Worked example: ticketCount 2 makes the divider and amountCard VISIBLE but leaves
            // titleCard GONE, while 3 or more shows all three. The bits OR-ed in just below stay
            // local and no later mask reads them.
            boolean moreThanOne = ticketCount > 1;
            boolean moreThanTwo = ticketCount > 2;
            if ((flags & 0xaL) != 0L) {
                flags |= moreThanOne ? 512L : 256L;
            }
            if ((flags & 0xaL) != 0L) {
                flags |= moreThanTwo ? 128L : 64L;
            }
            labelVisibility0 = moreThanOne ? 0 : 8;
            labelVisibility = moreThanTwo ? 0 : 8;
        } else {
            intermediateBetText = null;
            intermediateTitleText = null;
            intermediateBetLabelText = null;
            labelVisibility = 0;
            labelVisibility0 = 0;
        }
        long prizeFlags = flags & 0xcL;
        // The count is read only when bit 4 or 8 is pending and a prize view model is set.
        // Otherwise countText gets null on a pass that covers it.
        if (prizeFlags != 0L && localPrizeViewModel != null) {
            prizeCount = localPrizeViewModel.getCountText(o.getContext());
        }
        if ((flags & 0xaL) != 0L) {
            TextBindingAdapter.setText(titleText, intermediateTitleText);
            subscriptionIndicator.setVisibility(subscriptionVisibility);
            titleCard.setVisibility(labelVisibility);
            TextBindingAdapter.setText(subtitleText, intermediateBetText);
            divider.setVisibility(labelVisibility0);
            TextBindingAdapter.setText(amountText, intermediateBetLabelText);
            amountCard.setVisibility(labelVisibility0);
        }
        if (prizeFlags != 0L) {
            TextBindingAdapter.setText(countText, prizeCount);
        }
        includedBinding.E();
    }

    /**
     * Reports pending if this binding has bits set or the included binding reports pending. The
     * included check runs outside this binding's lock.
     */
    @Override
    public final boolean J() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (includedBinding.J()) {
            return true;
        }
        return false;
    }

    /**
     * Overwrites the bits with 8, which both masks cover, so the next pass rewrites every view of
     * this row. It also marks the included binding.
     */
    @Override
    public final void L() {
        synchronized (this) {
            dirtyFlags = 8L;
        }
        includedBinding.L();
        R();
    }

    /**
     * Only local field 0, the included BallRowBinding, with field id 0 raises bit 1. Any other
     * change is ignored and returns false.
     */
    @Override
    public final boolean P(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        BallRowBinding ballRowBinding = (BallRowBinding) object;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    /**
     * Passes the lifecycle owner on to the included binding so both share it.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean W(TrackingViewModel model) {
        return false;
    }

    /**
     * Stores the item before raising bit 2 so the next pass reads the new value.
     */
    @Override
    public final void setItem(TicketSummaryItem localItem) {
        prizeItem = localItem;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        o(60);
        R();
    }

    /**
     * Raising only bit 4 means the next pass rewrites countText alone.
     */
    @Override
    public final void setPrizeViewModel(BallDrawViewModel localPrizeViewModel) {
        prizeViewModel = localPrizeViewModel;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        o(62);
        R();
    }
}
