/*
 * Concrete binding for a ticket info panel. A detail line comes from a BallDrawViewModel, a title
 * and subtitle come from a TicketDetailItem, and a nested ball row binding is carried along. Each
 * setter marks its own bit in dirtyFlags, and D takes and clears the bits under a lock before
 * rewriting only the text views whose mask is hit. The ball row binding is assigned in the
 * constructor and then called from L, J, U and D, so it must exist before L first runs.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.draw.DrawStatus;
import app.tickets.BallDrawViewModel;
import bindings.TextBindingAdapter;
import kotlin.jvm.internal.Intrinsics;
import model.TicketDetailItem;
import nl.jalsatra.android.core.api.draw.MsDraw;
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;
import nl.jalsatra.android.core.openapi.models.ChannelType;
import nl.jalsatra.miljoenenspel.R;

public final class TicketInfoBinding extends TextPanelBinding {
    public static final ViewDataBinding.d_2 includedViews;
    public static final SparseIntArray idViews;
    /**
     * Bit 1 marks a ball row change through P, bit 2 a new textViewModel, and bit 4 a new
     * linkViewModel. Bit 8 is set by L and shared by both masks in D. The field stays at -1 until
     * the constructor's L() call.
     */
    public long dirtyFlags = -1;

    static {
        ViewDataBinding.d_2 layouts = new ViewDataBinding.d_2(8);
        includedViews = layouts;
        // Slot 5 named here is the one the constructor reads as the BallRowBinding, and the 8
        // matches the slot count passed to N.
        layouts.a(1, new int[]{5}, new int[]{R.layout.view_ball_row}, new String[]{"view_ball_row"});

        SparseIntArray sparseIntArray = new SparseIntArray();
        idViews = sparseIntArray;
        sparseIntArray.put(R.id.one_ticket, 6);
        idViews.put(R.id.info_container, 7);
    }

    public TicketInfoBinding(androidx.databinding.c_2 component, View element) {
        this(component, element, ViewDataBinding.N(component, element, 8, includedViews, idViews));
    }

    private TicketInfoBinding(androidx.databinding.c_2 component, View element, Object[] bindings) {
        super(component, element, (BallRowBinding) bindings[5], (TextView) bindings[3], (ConstraintLayout) bindings[0], (TextView) bindings[2], (TextView) bindings[4]);
        ViewDataBinding ballRowBinding = this.includedLayout;
        if (ballRowBinding != null) {
            ballRowBinding.u = this;
        }
        ((ConstraintLayout) bindings[1]).setTag((Object) null);
        this.titleView.setTag((Object) null);
        this.panel.setTag((Object) null);
        this.subtitleView.setTag((Object) null);
        this.detailView.setTag((Object) null);
        element.setTag(R.id.dataBinding, this);
        // Runs after super has set includedLayout, because it calls includedLayout.L().
        L();
    }

    @Override
    public final void D() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BallDrawViewModel ballDrawViewModel = this.textViewModel;
        TicketDetailItem ticketDetailItem = this.linkViewModel;
        // Mask 10 is bits 2 and 8, set by a new textViewModel or by L. A null textViewModel leaves
        // detailText null.
        long textMask = flags & 10;
        String playingWithText = null;
        Object statusType = null;
        String detailText = textMask != 0 && ballDrawViewModel != null ? ballDrawViewModel.getDetailText(this.o.getContext()) : null;
        // Mask 12 is bits 4 and 8, set by a new linkViewModel or by L. Bit 1 from the ball row is
        // in neither mask, so on its own it changes no text here.
        long linkMask = flags & 12;
        String ticketTypeText;
        if (linkMask != 0 && ticketDetailItem != null) {
            Context context = this.o.getContext();
            Intrinsics.checkNotNullParameter(context, "context");
            ChannelType channel = ticketDetailItem.getTicketToShow().getChannel();
            // The case number is the channel's position in this list plus one. It is 0 for a
            // channel not in the list and -1 for null. Example: TERMINAL sits at index 2, which
            // gives case 3 and the retail label.
            switch (channel == null ? -1 : java.util.Arrays.asList(ChannelType.WEB, ChannelType.MOBILE, ChannelType.TERMINAL, ChannelType.SUBSCRIPTION, ChannelType.UNKNOWN, ChannelType.GROUP_PLAY, ChannelType.INLANE).indexOf(channel) + 1) {
                case 1:
                case 2:
                    ticketTypeText = context.getString(R.string.ticket_type_online);
                    Intrinsics.checkNotNullExpressionValue(ticketTypeText, "context.getString(R.string.ticket_type_online)");
                    break;
                case 3:
                    ticketTypeText = context.getString(R.string.ticket_type_retail);
                    Intrinsics.checkNotNullExpressionValue(ticketTypeText, "context.getString(R.string.ticket_type_retail)");
                    break;
                case 4:
                    ticketTypeText = context.getString(R.string.ticket_type_subscription);
                    Intrinsics.checkNotNullExpressionValue(ticketTypeText, "context.getString(R.stri\u2026ticket_type_subscription)");
                    break;
                // UNKNOWN, GROUP_PLAY and INLANE use the online label, just as WEB, MOBILE, null
                // and unlisted channels do. Only TERMINAL and SUBSCRIPTION get a different label.
                case 5:
                case 6:
                case 7:
                    ticketTypeText = context.getString(R.string.ticket_type_online);
                    Intrinsics.checkNotNullExpressionValue(ticketTypeText, "context.getString(R.string.ticket_type_online)");
                    break;
                default:
                    ticketTypeText = context.getString(R.string.ticket_type_online);
                    Intrinsics.checkNotNullExpressionValue(ticketTypeText, "context.getString(R.string.ticket_type_online)");
                    break;
            }
            Context context2 = this.o.getContext();
            Intrinsics.checkNotNullParameter(context2, "context");
            MsDraw draw = ticketDetailItem.getTicketToShow().getDraw();
            // Without a draw, statusType stays null, which is not Published, so
            // you_are_playing_with is chosen.
            if (draw != null) {
                statusType = draw.getStatusType();
            }
            // The status is compared by reference with DrawStatus.Published, and only that status
            // picks you_played_with.
            playingWithText = context2.getString(statusType == DrawStatus.Published ? R.string.you_played_with : R.string.you_are_playing_with);
            Intrinsics.checkNotNullExpressionValue(playingWithText, "context.getString(\n     \u2026ying_with\n        }\n    )");
        } else {
            // When linkMask is set but there is no TicketDetailItem, both title and subtitle
            // receive null below.
            ticketTypeText = null;
        }
        if (linkMask != 0) {
            TextBindingAdapter.setText(this.titleView, playingWithText);
            TextBindingAdapter.setText(this.subtitleView, ticketTypeText);
        }
        if (textMask != 0) {
            TextBindingAdapter.setText(this.detailView, detailText);
        }
        this.includedLayout.E();
    }

    @Override
    public final boolean J() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Also returns true when the ball row binding returns true from J, even if this binding's
        // own flags are clear.
        if (this.includedLayout.J()) {
            return true;
        }
        return false;
    }

    @Override
    public final void L() {
        synchronized (this) {
            // Sets 8 outright, replacing any pending bits. Since 8 lies in both D masks, the next
            // pass rewrites all three text views.
            this.dirtyFlags = 8;
        }
        this.includedLayout.L();
        R();
    }

    @Override
    public final boolean P(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0: {
                BallRowBinding ballRowBinding = (BallRowBinding) object;
                // Only field id 0 on local field 0, the ball row, marks bit 1. Every other id or
                // local field returns false.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                    }
                    return true;
                }
                return false;
            }
            default:
                return false;
        }
    }

    @Override
    public final void U(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.U(lifecycleOwner);
        this.includedLayout.U(lifecycleOwner);
    }

    @Override
    public final boolean W(TrackingViewModel variable) {
        // Returns false for every variable and stores nothing, so view models arrive only through
        // the two typed setters.
        return false;
    }

    @Override
    public final void setLinkViewModel(TicketDetailItem linkViewModel) {
        this.linkViewModel = linkViewModel;
        synchronized (this) {
            // Bit 4 falls in mask 12, so title and subtitle are refreshed.
            this.dirtyFlags |= 4;
        }
        o(60);
        R();
    }

    @Override
    public final void setTextViewModel(BallDrawViewModel textViewModel) {
        this.textViewModel = textViewModel;
        synchronized (this) {
            // Bit 2 falls in mask 10, so only the detail view is refreshed.
            this.dirtyFlags |= 2;
        }
        o(62);
        R();
    }
}
