/*
 * Binds a TicketSummaryItem to a ticket summary card with an included ball row. setPresenter
 * stores the item, marks a dirty bit and requests a rebind. executeBindings then fills the title,
 * subtitle and footer texts. It also derives the visibility of the vertical divider, first card,
 * divider and footer card from the item's subscription flag and ticket count. The row's
 * BallRowBinding, held in includeToolbar, is invalidated, polled, given the lifecycle owner and
 * run alongside this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import bindings.TextBindingAdapter;
import model.TicketSummaryItem;
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;
import nl.jalsatra.miljoenenspel.R;

public final class TicketWithDividerBinding extends ContentCardBinding {
    /**
     * Sized 12 to match the slot count given to mapBindings; the included row occupies slot 9.
     */
    public static final IncludedLayouts INCLUDED_LAYOUTS = new IncludedLayouts(12);
    public static final SparseIntArray VIEW_IDS;
    /**
     * Bit 1 marks a ball-row change, bit 2 a new presenter and bit 4 a full invalidation. The
     * constructor's invalidateAll replaces the initial -1 with 4.
     */
    public long dirtyFlags = -1;
    @NonNull
    public final View verticalDivider;

    static {
        // includes view_ball_row at binding index 9 inside the view at index 6
        INCLUDED_LAYOUTS.a(6, new int[]{9}, new int[]{R.layout.view_ball_row}, new String[]{"view_ball_row"});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.one_ticket, 10);
        VIEW_IDS.put(R.id.vertical_divider, 11);
    }

    public TicketWithDividerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, INCLUDED_LAYOUTS, VIEW_IDS));
    }

    private TicketWithDividerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 is not passed to the superclass and is kept below as verticalDivider.
        super(bindingComponent, root, (BallRowBinding) bindings[9], (TextView) bindings[4], (CardView) bindings[1], (TextView) bindings[8], (ConstraintLayout) bindings[0], (View) bindings[3], (TextView) bindings[7], (CardView) bindings[2]);
        BallRowBinding selectedNumberRowBinding2 = this.includeToolbar;
        if (selectedNumberRowBinding2 != null) {
            selectedNumberRowBinding2.mContainingBinding = this;
        }
        this.titleView.setTag((Object) null);
        // Assigned after super because the superclass has no parameter for it; as a final field,
        // it must be set exactly once in this constructor.
        this.verticalDivider = (View) bindings[5];
        this.verticalDivider.setTag((Object) null);
        ((ConstraintLayout) bindings[6]).setTag((Object) null);
        this.firstCard.setTag((Object) null);
        this.subtitleView.setTag((Object) null);
        this.contentLayout.setTag((Object) null);
        this.divider.setTag((Object) null);
        this.footerView.setTag((Object) null);
        this.footerCard.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        // Invalidating the child as well makes the ball row rebind with the card.
        this.includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own flags are clear, so pending work in the row still
        // counts.
        return this.includeToolbar.hasPendingBindings();
    }

    @Override
    public final boolean W(@Nullable TrackingViewModel viewModel) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The row receives the same lifecycle owner as this card.
        this.includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean P(int localFieldId, int fieldId, Object object) {
        // Only local field 0, the included ball row, is handled; any other id returns false.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeIncludeToolbar((BallRowBinding) object, fieldId);
    }

    private boolean onChangeIncludeToolbar(BallRowBinding includeToolbar, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 1 lies outside the mask of 6 tested in executeBindings, so a row change alone
            // updates no card views.
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override // app.databinding.ContentCardBinding
    public final void setPresenter(@Nullable TicketSummaryItem presenter) {
        this.presenter = presenter;
        synchronized (this) {
            // Bit 2 selects the text and visibility block in the next executeBindings.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(60);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TicketSummaryItem presenter = this.presenter;
        String titleText = null;
        String subtitleText = null;
        String footerText = null;
        int dividerVisibility = 0;
        int firstCardVisibility = 0;
        int footerVisibility = 0;
        if ((dirtyFlags & 6) != 0) {
            boolean showDivider = false;
            // With no presenter, the count stays 0 and showDivider stays false, so all four views
            // are hidden and all three texts are set to null.
            int count = 0;
            if (presenter != null) {
                showDivider = presenter.isSubscription;
                subtitleText = presenter.getPlayingWithText(this.mRoot.getContext());
                titleText = presenter.getTitle(this.mRoot.getContext());
                footerText = presenter.getTicketTypeLabel(this.mRoot.getContext());
                count = presenter.ticketCount;
            }
            dirtyFlags |= showDivider ? 16 : 8;
            // The vertical divider shows only for subscription items: 0 (VISIBLE) when
            // isSubscription is true, otherwise 8 (GONE).
            dividerVisibility = showDivider ? 0 : 8;
            boolean moreThanOne = count > 1;
            boolean moreThanTwo = count > 2;
            // Worked example: a ticketCount of 2 gives moreThanOne true and moreThanTwo false, so
            // the divider and footer card show while the first card is hidden. A count of 3 or
            // more shows all three, and 0 or 1 shows none.
            dirtyFlags |= moreThanOne ? 256 : 128;
            dirtyFlags |= moreThanTwo ? 64 : 32;
            footerVisibility = moreThanOne ? 0 : 8;
            firstCardVisibility = moreThanTwo ? 0 : 8;
        }
        // Views are written only when bit 2 or 4 is set, so a ball-row change alone leaves them as
        // they are.
        if ((dirtyFlags & 6) != 0) {
            TextBindingAdapter.setText(this.titleView, titleText);
            this.verticalDivider.setVisibility(dividerVisibility);
            this.firstCard.setVisibility(firstCardVisibility);
            TextBindingAdapter.setText(this.subtitleView, subtitleText);
            // The divider shares the footer card's visibility, so both appear only for more than
            // one ticket.
            this.divider.setVisibility(footerVisibility);
            TextBindingAdapter.setText(this.footerView, footerText);
            this.footerCard.setVisibility(footerVisibility);
        }
        // runs the pending bindings of the included ball row
        this.includeToolbar.E();
    }
}
