/*
 * Binds a TicketItem to a ticket card: a title that depends on whether the draw is published, a
 * subtitle naming the sales channel, and the visibility of the card and its divider. The card
 * includes a ball row layout whose BallRowBinding is held in cardContainer. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to that child, so both
 * refresh together. setViewModel marks a dirty bit and requests a rebind. executeBindings
 * snapshots and clears the flags, then recomputes texts and visibility only when bit 4 or 8 is
 * set.
 */
package app.databinding;

import android.content.Context;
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

import app.draw.DrawStatus;
import app.tickets.BallDrawViewModel;
import app.ticketresult.TicketItem;
import bindings.TextBindingAdapter;
import nl.jalsatra.android.core.api.draw.MsDraw;
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;
import nl.jalsatra.android.core.openapi.models.ChannelType;
import nl.jalsatra.miljoenenspel.R;

public final class TicketCardBinding2 extends PlayCardBinding {
    /**
     * Tells mapBindings where the included ball row goes; its size of 8 matches the slot count
     * passed in the constructor.
     */
    public static final IncludedLayouts INCLUDED_LAYOUTS;
    public static final SparseIntArray VIEW_IDS;
    /**
     * Bit 1 marks a ball-row change, bit 4 a new view model and bit 8 a full invalidation. The
     * constructor's invalidateAll replaces the initial -1 with 8.
     */
    public long dirtyFlags = -1;

    static {
        IncludedLayouts includedLayouts = new IncludedLayouts(8);
        INCLUDED_LAYOUTS = includedLayouts;
        // includes view_ball_row at binding index 6 inside the view at index 3
        includedLayouts.a(3, new int[]{6}, new int[]{R.layout.view_ball_row}, new String[]{"view_ball_row"});
        VIEW_IDS = new SparseIntArray();
        // With the included row at slot 6 and one_ticket at 7, the highest index is 7, which is
        // why the array has 8 slots.
        VIEW_IDS.put(R.id.one_ticket, 7);
    }

    public TicketCardBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, INCLUDED_LAYOUTS, VIEW_IDS));
    }

    private TicketCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot indices must agree with INCLUDED_LAYOUTS and VIEW_IDS; a wrong index causes a
        // ClassCastException or binds the wrong view.
        super(bindingComponent, root, (BallRowBinding) bindings[6], (TextView) bindings[5], (ConstraintLayout) bindings[0], (View) bindings[2], (TextView) bindings[4], (CardView) bindings[1]);
        BallRowBinding ballRowBinding = this.cardContainer;
        // Records this binding as the ball row's container whenever the included binding exists.
        if (ballRowBinding != null) {
            ballRowBinding.mContainingBinding = this;
        }
        ((ConstraintLayout) bindings[3]).setTag((Object) null);
        this.titleView.setTag((Object) null);
        this.contentLayout.setTag((Object) null);
        this.dividerView.setTag((Object) null);
        this.subtitleView.setTag((Object) null);
        this.cardView.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        // Invalidating the child as well makes the ball row rebind together with the card.
        this.cardContainer.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work in either binding counts. The child is polled only when this binding's
            // own flags are clear, and outside the lock.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.cardContainer.hasPendingBindings();
    }

    @Override
    public final boolean W(@Nullable TrackingViewModel viewModel) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the same owner down lets the ball row observe lifecycle-aware data for as long
        // as the card does.
        this.cardContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean P(int localFieldId, int fieldId, Object object) {
        // Only local field 0, the included ball row, is handled; any other id returns false.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeCardContainer((BallRowBinding) object, fieldId);
    }

    private boolean onChangeCardContainer(BallRowBinding cardContainer, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 1 lies outside the mask of 12 that executeBindings tests, so a row change alone
            // updates no card views, although cardContainer.E() still runs at the end.
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override // app.databinding.PlayCardBinding
    public final void setViewModel(@Nullable TicketItem presenter) {
        this.viewModel = presenter;
        synchronized (this) {
            // Bit 4 routes the next executeBindings through the text and visibility block.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(60);
        requestRebind();
    }

    @Override // app.databinding.PlayCardBinding
    public final void setLabel(@Nullable BallDrawViewModel label) {
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under one lock means flags set during binding survive for the
            // next pass instead of being wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TicketItem viewModel = this.viewModel;
        String ticketTypeText = null;
        String playedWithText = null;
        // Only two values are applied: 0 (View.VISIBLE) and 8 (View.GONE).
        int cardVisibility = 0;
        if ((dirtyFlags & 12) != 0) {
            boolean showCard = false;
            if (viewModel != null) {
                Context context = this.mRoot.getContext();
                ChannelType channel = viewModel.ticket.getChannel();
                // Maps the channel to its 1-based position in this list, null to -1 and an
                // unlisted value to 0. For example, TERMINAL is third, giving case 3 and the
                // retail text.
                switch (channel == null ? -1
                        : java.util.Arrays.asList(ChannelType.WEB, ChannelType.MOBILE, ChannelType.TERMINAL, ChannelType.SUBSCRIPTION, ChannelType.UNKNOWN, ChannelType.GROUP_PLAY, ChannelType.INLANE).indexOf(channel) + 1) {
                    case 1:
                    case 2:
                        ticketTypeText = context.getString(R.string.ticket_type_online);
                        break;
                    case 3:
                        ticketTypeText = context.getString(R.string.ticket_type_retail);
                        break;
                    case 4:
                        ticketTypeText = context.getString(R.string.ticket_type_subscription);
                        break;
                    // UNKNOWN, GROUP_PLAY, INLANE, a null channel and any unlisted channel all
                    // fall through to the online text.
                    case 5:
                    case 6:
                    case 7:
                    default:
                        ticketTypeText = context.getString(R.string.ticket_type_online);
                        break;
                }
                showCard = viewModel.showCard;
                MsDraw draw = viewModel.ticket.getDraw();
                // A ticket without a draw gets a null status and therefore you_are_playing_with;
                // only a Published draw yields you_played_with.
                DrawStatus statusType = draw != null ? draw.getStatusType() : null;
                playedWithText = context.getString(statusType == DrawStatus.Published ? R.string.you_played_with
                        : R.string.you_are_playing_with);
            }
            dirtyFlags |= showCard ? 32 : 16;
            // A null view model leaves showCard false, so the card and divider are set to 8 (GONE)
            // and both texts are set to null.
            if (!showCard) {
                cardVisibility = 8;
            }
        }
        // Views are written only when bit 4 or 8 was set, so a ball-row change (bit 1) alone
        // leaves them untouched.
        if ((dirtyFlags & 12) != 0) {
            TextBindingAdapter.setText(this.titleView, playedWithText);
            this.dividerView.setVisibility(cardVisibility);
            TextBindingAdapter.setText(this.subtitleView, ticketTypeText);
            this.cardView.setVisibility(cardVisibility);
        }
        // runs the pending bindings of the included ball row
        this.cardContainer.E();
    }
}
