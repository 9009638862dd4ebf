/*
 * Binds a draw result row from two sources: a TicketSummaryItem supplies the title, ticket type,
 * playing-with text, subscription flag and ticket count, and a BallDrawViewModel supplies four
 * LiveData values (draw finished, winner, delayed, draw time) that decide what the draw time,
 * delayed text and result container show. Each input has its own bit in mDirtyFlags. Setters and
 * P() set bits, and D() takes and clears all bits under the lock, then rewrites only the views
 * whose masks overlap what it took. The included ball row binding follows along: L() calls
 * ballRow.L(), D() ends with ballRow.E(), J() consults ballRow.J() and U() forwards the owner to
 * it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.c_2;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import app.tickets.BallDrawViewModel;
import bindings.TextBindingAdapter;
import model.TicketSummaryItem;
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;
import nl.jalsatra.miljoenenspel.R;

public final class DrawResultRowBinding extends NavBarBinding  {

    /**
     * For slot 6 this records the view_ball_row layout at slot 12, and the private constructor
     * reads slot 12 as the BallRowBinding.
     */
    public static final ViewDataBinding.d_2 sIncludes;
    /**
     * Maps three view ids to slots 13, 14 and 15 of the 16-slot array.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Slot 5 view, kept as a field because D() switches its visibility with the subscription flag.
     */
    public final View mboundView5;
    /**
     * Pending-change bits: 1 drawFinished, 2 winner, 4 delayed, 8 ball row, 16 drawTime, 32
     * drawResultViewModel set, 64 ballDrawViewModel set, 128 full rebind from L(). Higher bits are
     * ORed in during D() to record branch outcomes, and every access is under synchronized(this).
     */
    public long mDirtyFlags;

    static {
        sIncludes = new ViewDataBinding.d_2(16);
        sIncludes.a(6, new int[]{12}, new int[]{R.layout.view_ball_row}, new String[]{"view_ball_row"});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.one_ticket, 13);
        sViewsWithIds.put(R.id.vertical_divider_info, 14);
        sViewsWithIds.put(R.id.vertical_divider, 15);
    }

    /**
     * Passes a 16-slot request with the include and id tables to N and hands the resulting array
     * to the private constructor.
     */
    public DrawResultRowBinding(c_2 bindingComponent, View root) {
        this(bindingComponent, root, N(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    /**
     * Casts fixed slots of the array into the parent's typed view fields, clears each bound view's
     * tag, stores this binding under R.id.dataBinding on the root and ends with L().
     */
    private DrawResultRowBinding(c_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (BallRowBinding) bindings[12], (TextView) bindings[10],
                (TextView) bindings[11], (TextView) bindings[4], (ConstraintLayout) bindings[9],
                (CardView) bindings[1], (TextView) bindings[8], (ConstraintLayout) bindings[0],
                (View) bindings[3], (TextView) bindings[7], (CardView) bindings[2]);
        // -1 marks every bit dirty until L() at the end of the constructor replaces it with 128.
        this.mDirtyFlags = -1L;
        ViewDataBinding viewDataBinding = this.ballRow;
        // The include's u field is pointed at this binding; this is skipped when slot 12 held no
        // binding.
        if (viewDataBinding != null) {
            viewDataBinding.u = this;
        }
        this.drawTimeText.setTag(null);
        this.delayedText.setTag(null);
        this.titleText.setTag(null);
        this.drawResultContainer.setTag(null);
        this.mboundView5 = (View) bindings[5];
        this.mboundView5.setTag(null);
        ((ConstraintLayout) bindings[6]).setTag(null);
        this.thirdTicketCard.setTag(null);
        this.playingWithText.setTag(null);
        this.rowLayout.setTag(null);
        this.secondTicketDivider.setTag(null);
        this.ticketTypeText.setTag(null);
        this.secondTicketCard.setTag(null);
        root.setTag(R.id.dataBinding, this);
        L();
    }

    @Override
    public final void D() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        TicketSummaryItem ticketSummaryItem = this.drawResultViewModel;
        BallDrawViewModel ballDrawViewModel = this.ballDrawViewModel;
        // 160 is 128 | 32, so the summary-derived views update on a full rebind or when a new
        // drawResultViewModel is set.
        long j = dirtyFlags & 160;
        String playingWith;
        String title;
        String ticketType;
        int showSubscriptionVisibility;
        int thirdTicketVisibility;
        int secondTicketVisibility;
        if (j != 0) {
            boolean isSubscription;
            int plays;
            // With no summary item the texts become null and the count 0, which hides both extra
            // ticket cards and the subscription view.
            if (ticketSummaryItem != null) {
                isSubscription = ticketSummaryItem.isSubscription;
                plays = ticketSummaryItem.ticketCount;
                playingWith = ticketSummaryItem.getPlayingWithText(this.o.getContext());
                title = ticketSummaryItem.getTitle(this.o.getContext());
                ticketType = ticketSummaryItem.getTicketTypeLabel(this.o.getContext());
            } else {
                ticketType = null;
                plays = 0;
                title = null;
                playingWith = null;
                isSubscription = false;
            }
            if (j != 0) {
                dirtyFlags |= isSubscription ? 2048 : 1024;
            }
            // 0 shows a view and 8 hides it, matching View.VISIBLE and View.GONE.
            showSubscriptionVisibility = isSubscription ? 0 : 8;
            // Example: ticketCount 2 makes moreThanOne true and moreThanTwo false, so the second
            // ticket card and its divider show and the third card is hidden.
            boolean moreThanTwo = plays > 2;
            boolean moreThanOne = plays > 1;
            if ((dirtyFlags & 160) != 0) {
                dirtyFlags |= moreThanTwo ? 524288 : 262144;
            }
            if ((dirtyFlags & 160) != 0) {
                dirtyFlags |= moreThanOne ? 8192 : 4096;
            }
            thirdTicketVisibility = moreThanTwo ? 0 : 8;
            secondTicketVisibility = moreThanOne ? 0 : 8;
        } else {
            // These defaults never reach a view, because every write that uses them at the end is
            // guarded by the same 160 mask.
            ticketType = null;
            showSubscriptionVisibility = 0;
            thirdTicketVisibility = 0;
            secondTicketVisibility = 0;
            title = null;
            playingWith = null;
        }
        boolean drawFinished;
        LiveData winnerLiveData;
        Boolean winnerValue;
        int showWinnerVisibility;
        int showResultDateVisibility;
        String format;
        // 215 is 128 | 64 | 16 | 4 | 2 | 1, the union of every ball-draw mask used below.
        if ((dirtyFlags & 215) != 0) {
            // 195 is 128 | 64 | 2 | 1: the draw time visibility depends on both drawFinished and
            // winner.
            long j2 = dirtyFlags & 195;
            if (j2 != 0) {
                LiveData drawFinishedLiveData;
                if (ballDrawViewModel != null) {
                    drawFinishedLiveData = ballDrawViewModel.drawFinished;
                } else {
                    drawFinishedLiveData = null;
                }
                // The slot 0 passed to X here is the localFieldId that P() maps to dirty bit 1;
                // slots 1, 2 and 4 below pair with bits 2, 4 and 16 in the same way.
                X(0, drawFinishedLiveData);
                drawFinished = ViewDataBinding.T(
                        drawFinishedLiveData != null ? (Boolean) drawFinishedLiveData.getValue() : null);
                if (j2 != 0) {
                    // Bit 32768 records a finished draw, and the winner check further down runs
                    // only when it is set.
                    dirtyFlags |= drawFinished ? 32768 : 16384;
                }
            } else {
                drawFinished = false;
            }
            // 194 is 128 | 64 | 2, so this block follows only the winner LiveData and the two
            // rebind triggers.
            long j3 = dirtyFlags & 194;
            if (j3 != 0) {
                if (ballDrawViewModel != null) {
                    winnerLiveData = ballDrawViewModel.winner;
                } else {
                    winnerLiveData = null;
                }
                X(1, winnerLiveData);
                winnerValue = winnerLiveData != null ? (Boolean) winnerLiveData.getValue() : null;
                boolean winner = ViewDataBinding.T(winnerValue);
                if (j3 != 0) {
                    dirtyFlags |= winner ? 2097152 : 1048576;
                }
                showWinnerVisibility = winner ? 0 : 8;
            } else {
                showWinnerVisibility = 0;
                winnerLiveData = null;
                winnerValue = null;
            }
            // 196 is 128 | 64 | 4. A delayed draw yields 8 here, which hides drawResultContainer
            // while delayedText is shown.
            long j4 = dirtyFlags & 196;
            if (j4 != 0) {
                LiveData delayedLiveData;
                if (ballDrawViewModel != null) {
                    delayedLiveData = ballDrawViewModel.delayed;
                } else {
                    delayedLiveData = null;
                }
                X(2, delayedLiveData);
                boolean delayed = ViewDataBinding.T(
                        delayedLiveData != null ? (Boolean) delayedLiveData.getValue() : null);
                if (j4 != 0) {
                    dirtyFlags |= delayed ? 512 : 256;
                }
                showResultDateVisibility = delayed ? 8 : 0;
            } else {
                showResultDateVisibility = 0;
            }
            // 208 is 128 | 64 | 16. The draw time is inserted into the my_tickets_draw_result_time
            // string, and the argument is null when the view model or its value is missing.
            if ((dirtyFlags & 208) != 0) {
                LiveData drawTimeLiveData;
                if (ballDrawViewModel != null) {
                    drawTimeLiveData = ballDrawViewModel.drawTime;
                } else {
                    drawTimeLiveData = null;
                }
                X(4, drawTimeLiveData);
                String drawTime = drawTimeLiveData != null ? (String) drawTimeLiveData.getValue() : null;
                format = this.drawTimeText.getResources().getString(R.string.my_tickets_draw_result_time, drawTime);
            } else {
                format = null;
            }
        } else {
            drawFinished = false;
            showWinnerVisibility = 0;
            showResultDateVisibility = 0;
            winnerLiveData = null;
            format = null;
            winnerValue = null;
        }
        // the draw time is only shown once the draw has finished without a winner
        boolean showDrawTime;
        // Example: when only bit 1 changed (draw finished becomes true), the 194 block is skipped
        // and winnerLiveData is still null here, so the winner is read afresh from
        // ballDrawViewModel.
        if ((dirtyFlags & 32768) != 0) {
            if (ballDrawViewModel != null) {
                winnerLiveData = ballDrawViewModel.winner;
            }
            X(1, winnerLiveData);
            boolean winner = ViewDataBinding.T(
                    winnerLiveData != null ? (Boolean) winnerLiveData.getValue() : winnerValue);
            if ((dirtyFlags & 194) != 0) {
                dirtyFlags |= winner ? 2097152 : 1048576;
            }
            showDrawTime = !winner;
        } else {
            showDrawTime = false;
        }
        long j5 = dirtyFlags & 195;
        int drawTimeVisibility;
        if (j5 != 0) {
            if (!drawFinished) {
                showDrawTime = false;
            }
            if (j5 != 0) {
                dirtyFlags |= showDrawTime ? 131072 : 65536;
            }
            drawTimeVisibility = showDrawTime ? 0 : 8;
        } else {
            drawTimeVisibility = 0;
        }
        // Each view write is guarded by the mask of the inputs it depends on, so a change in one
        // LiveData touches only its own views.
        if ((dirtyFlags & 208) != 0) {
            TextBindingAdapter.setText(this.drawTimeText, format);
        }
        if ((dirtyFlags & 195) != 0) {
            this.drawTimeText.setVisibility(drawTimeVisibility);
        }
        // The delayed label text is constant, so it is written only when the full rebind bit 128
        // is set.
        if ((dirtyFlags & 128) != 0) {
            TextView textView2 = this.delayedText;
            TextBindingAdapter.setText(textView2,
                    textView2.getResources().getString(R.string.my_tickets_draw_result_delayed));
        }
        if ((dirtyFlags & 196) != 0) {
            // This inverts showResultDateVisibility, so delayedText shows exactly when the draw is
            // delayed, the opposite of drawResultContainer.
            this.delayedText.setVisibility(showResultDateVisibility == 0 ? 8 : 0);
        }
        if ((dirtyFlags & 160) != 0) {
            TextBindingAdapter.setText(this.titleText, title);
            this.mboundView5.setVisibility(showSubscriptionVisibility);
            this.thirdTicketCard.setVisibility(thirdTicketVisibility);
            TextBindingAdapter.setText(this.playingWithText, playingWith);
            this.secondTicketDivider.setVisibility(secondTicketVisibility);
            TextBindingAdapter.setText(this.ticketTypeText, ticketType);
            this.secondTicketCard.setVisibility(secondTicketVisibility);
        }
        if ((dirtyFlags & 196) != 0) {
            this.drawResultContainer.setVisibility(showResultDateVisibility);
        }
        // ballRow.E() runs on every pass, whichever bits were set.
        this.ballRow.E();
    }

    @Override
    public final boolean J() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.ballRow.J()) {
            return true;
        }
        return false;
    }

    @Override
    public final void L() {
        synchronized (this) {
            this.mDirtyFlags = 128;
        }
        this.ballRow.L();
        R();
    }

    @Override
    public final boolean P(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1;
                    }
                    return true;
                }
                return false;
            case 1:
                return onChangeWinnerLiveData(fieldId);
            case 2:
                return onChangeDelayedLiveData(fieldId);
            case 3:
                return onChangeBallRowBinding(fieldId);
            case 4:
                return onChangeDrawTimeLiveData(fieldId);
            default:
                return false;
        }
    }

    @Override
    public final void U(LifecycleOwner owner) {
        super.U(owner);
        this.ballRow.U(owner);
    }

    @Override
    public final boolean W(TrackingViewModel trackingViewModel) {
        return false;
    }

    @Override
    public final void setDrawResultViewModel(TicketSummaryItem drawResultViewModel) {
        this.drawResultViewModel = drawResultViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        o(60);
        R();
    }

    @Override
    public final void setBallDrawViewModel(BallDrawViewModel ballDrawViewModel) {
        this.ballDrawViewModel = ballDrawViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        o(62);
        R();
    }

    /**
     * Called from P() for slot 3, and any fieldId other than 0 is ignored.
     */
    public final boolean onChangeBallRowBinding(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    public final boolean onChangeWinnerLiveData(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onChangeDelayedLiveData(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onChangeDrawTimeLiveData(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }
}
