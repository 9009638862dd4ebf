/*
 * Reads two LiveData values from the view model and writes them as text. jackpotTitle is formatted
 * into a string resource for statusText, and subtitle is rendered with setMarkdownWithColor into
 * titleText. setViewModel, or a change to either LiveData, sets bits in dirtyFlags and requests a
 * rebind. executeBindings takes and clears those bits under the lock and writes only the views
 * whose mask is hit. The included binding shares the lifecycle owner and is invalidated and
 * checked for pending work together with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.pelletec.DrawResultRevealViewModel;
import app.bindingutil.ViewExtensionsKt;

import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;
import nl.jalsatra.miljoenenspel.R;

/**
 * Binds the reveal layout to DrawResultRevealViewModel. The jackpotTitle and subtitle LiveData
 * fill two text views, one text view gets an underline, and the included overview-balls layout
 * is rebound on every pass.
 */
public final class RevealAnimationBinding extends AnimatedDrawResultViewBinding {
    /**
     * INCLUDES places include_draw_result_overview_balls at slot 12, read back as bindings[12];
     * VIEW_IDS puts the views found by id into slots 11 and 13 to 48.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    // Dirty bits: 0x1 overview balls, 0x2 jackpot title, 0x4 subtitle, 0x10 view model, 0x20 full rebind.
    public long dirtyFlags = -1L;

    static {
        // The 49 must equal the slot count passed to mapBindings, one more than the highest slot
        // used, 48.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(49);
        INCLUDES = includedLayouts;
        String[] layouts = new String[]{"include_draw_result_overview_balls"};
        int[] indexes = new int[]{12};
        int[] layoutIds = new int[]{R.layout.include_draw_result_overview_balls};
        includedLayouts.a(8, indexes, layoutIds, layouts);
        VIEW_IDS = new SparseIntArray();
        RevealAnimationBinding.VIEW_IDS.put(R.id.btn_close, 11);
        RevealAnimationBinding.VIEW_IDS.put(R.id.skippable_animations, 13);
        RevealAnimationBinding.VIEW_IDS.put(R.id.prize_spinner_container, 14);
        RevealAnimationBinding.VIEW_IDS.put(R.id.prize_spinner_confetti, 15);
        RevealAnimationBinding.VIEW_IDS.put(R.id.prize_spinner_animation, 16);
        RevealAnimationBinding.VIEW_IDS.put(R.id.winning_map_container, 17);
        RevealAnimationBinding.VIEW_IDS.put(R.id.winning_map_title, 18);
        RevealAnimationBinding.VIEW_IDS.put(R.id.winning_map_image, 19);
        RevealAnimationBinding.VIEW_IDS.put(R.id.winning_map_result_text, 20);
        RevealAnimationBinding.VIEW_IDS.put(R.id.ball_animation_container, 21);
        RevealAnimationBinding.VIEW_IDS.put(R.id.ball_animation_title, 22);
        RevealAnimationBinding.VIEW_IDS.put(R.id.ball_animation_title2, 23);
        RevealAnimationBinding.VIEW_IDS.put(R.id.prize_spinner_balls_confetti, 24);
        RevealAnimationBinding.VIEW_IDS.put(R.id.ball_spinner_container, 25);
        RevealAnimationBinding.VIEW_IDS.put(R.id.linear_ball_container_1, 26);
        RevealAnimationBinding.VIEW_IDS.put(R.id.linear_ball_container_2, 27);
        RevealAnimationBinding.VIEW_IDS.put(R.id.linear_ball_container_3, 28);
        RevealAnimationBinding.VIEW_IDS.put(R.id.linear_ball_container_4, 29);
        RevealAnimationBinding.VIEW_IDS.put(R.id.linear_ball_container_5, 30);
        RevealAnimationBinding.VIEW_IDS.put(R.id.linear_ball_container_6, 31);
        RevealAnimationBinding.VIEW_IDS.put(R.id.skip_button, 32);
        RevealAnimationBinding.VIEW_IDS.put(R.id.overview_container, 33);
        RevealAnimationBinding.VIEW_IDS.put(R.id.overview_title, 34);
        RevealAnimationBinding.VIEW_IDS.put(R.id.overview_prize_text, 35);
        RevealAnimationBinding.VIEW_IDS.put(R.id.overview_subtitle, 36);
        RevealAnimationBinding.VIEW_IDS.put(R.id.card_container, 37);
        RevealAnimationBinding.VIEW_IDS.put(R.id.card_container_layout, 38);
        RevealAnimationBinding.VIEW_IDS.put(R.id.your_ticket_title, 39);
        RevealAnimationBinding.VIEW_IDS.put(R.id.ticket_list, 40);
        RevealAnimationBinding.VIEW_IDS.put(R.id.winner_text_block, 41);
        RevealAnimationBinding.VIEW_IDS.put(R.id.divider1, 42);
        RevealAnimationBinding.VIEW_IDS.put(R.id.winner_text, 43);
        RevealAnimationBinding.VIEW_IDS.put(R.id.divider2, 44);
        RevealAnimationBinding.VIEW_IDS.put(R.id.buy_ticket_button, 45);
        RevealAnimationBinding.VIEW_IDS.put(R.id.divider3, 46);
        RevealAnimationBinding.VIEW_IDS.put(R.id.disclaimer_text, 47);
        RevealAnimationBinding.VIEW_IDS.put(R.id.draw_result_button, 48);
    }

    public RevealAnimationBinding(DataBindingComponent component, View view) {
        // mapBindings walks the view tree once and fills 49 slots, which the private constructor
        // casts to the types the layout holds there.
        this(component, view, ViewDataBinding.mapBindings(component, view, 49, INCLUDES, VIEW_IDS));
    }

    private RevealAnimationBinding(DataBindingComponent component, View view, Object[] bindings) {
        // A layout change that alters the type of any slot passed here throws ClassCastException.
        super(component, view, (ConstraintLayout) bindings[21], (View) bindings[11], (AppCompatButton) bindings[45],
                (TextView) bindings[10], (AppCompatButton) bindings[48], (LinearLayout) bindings[26],
                (LinearLayout) bindings[27], (LinearLayout) bindings[28], (LinearLayout) bindings[29],
                (LinearLayout) bindings[30], (LinearLayout) bindings[31], (DrawResultOverviewBallsBinding) bindings[12],
                (NestedScrollView) bindings[33], (TextView) bindings[35], (TextView) bindings[36],
                (TextView) bindings[34], (ConstraintLayout) bindings[14], (TextView) bindings[1],
                (AppCompatButton) bindings[32], (ConstraintLayout) bindings[13], (RecyclerView) bindings[40],
                (TextView) bindings[9], (LinearLayout) bindings[41], (ConstraintLayout) bindings[17],
                (TextView) bindings[39]);
        // Clears the tags of the views this binding holds or writes to, including the root and the
        // six FrameLayouts.
        this.titleText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((FrameLayout) bindings[2]).setTag(null);
        ((FrameLayout) bindings[3]).setTag(null);
        ((FrameLayout) bindings[4]).setTag(null);
        ((FrameLayout) bindings[5]).setTag(null);
        ((FrameLayout) bindings[6]).setTag(null);
        ((FrameLayout) bindings[7]).setTag(null);
        ((ConstraintLayout) bindings[8]).setTag(null);
        // Links the included binding back to this one, skipped when slot 12 came back empty.
        ViewDataBinding viewDataBinding = this.includedLayout;
        if (viewDataBinding != null) {
            viewDataBinding.mContainingBinding = this;
        }
        this.statusText.setTag(null);
        this.subtitleText.setTag(null);
        // Registers this binding on the root view under R.id.dataBinding so
        // DataBindingUtil.getBinding can find it.
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            // Reading and clearing the bits in one locked step keeps a change flagged mid-pass for
            // the next pass instead of losing it.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        DrawResultRevealViewModel drawResultRevealViewModel = this.viewModel;
        String jackpotTitleText;
        String subtitle;
        // 0x36 joins the jackpot (0x2), subtitle (0x4), view model (0x10) and full (0x20) bits;
        // the write masks 0x34 and 0x32 are subsets of it, so the null defaults are never written.
        if ((0x36L & dirty) != 0L) {
            if ((dirty & 0x32L) != 0L) {
                LiveData jackpotTitle;
                if (drawResultRevealViewModel != null) {
                    jackpotTitle = drawResultRevealViewModel.jackpotTitle;
                } else {
                    jackpotTitle = null;
                }
                // Slot 1 subscribes to jackpotTitle; P sends its changes to onJackpotTitleChanged,
                // which sets bit 0x2; passing null drops the earlier subscription.
                this.updateRegistration(1, jackpotTitle);
                // The raw value, possibly null, becomes the format argument of the jackpot title
                // resource.
                String jackpot = jackpotTitle != null ? (String) jackpotTitle.getValue() : null;
                jackpotTitleText = this.statusText.getResources()
                        .getString(R.string.RevealAnimation_Jackpot_Title_COPY, jackpot);
            } else {
                jackpotTitleText = null;
            }
            if ((dirty & 0x34L) != 0L) {
                LiveData subtitleData;
                if (drawResultRevealViewModel != null) {
                    subtitleData = drawResultRevealViewModel.subtitle;
                } else {
                    subtitleData = null;
                }
                // Slot 2 subscribes to subtitle; its changes reach onSubtitleChanged and bit 0x4.
                this.updateRegistration(2, subtitleData);
                if (subtitleData != null) {
                    subtitle = (String) subtitleData.getValue();
                } else {
                    subtitle = null;
                }
            } else {
                subtitle = null;
            }
        } else {
            subtitle = null;
            jackpotTitleText = null;
        }
        if ((0x34L & dirty) != 0L) {
            // Renders the subtitle value into titleText; with no view model the text is null.
            ViewExtensionsKt.setMarkdownWithColor(this.titleText, subtitle, null);
        }
        if ((0x32L & dirty) != 0L) {
            TextViewBindingAdapter.setText(this.statusText, jackpotTitleText);
        }
        // The underline depends on no data, so only a full rebind applies it.
        if ((dirty & 0x20L) != 0L) {
            ViewExtensionsKt.setUnderline(this.subtitleText);
        }
        // Called for the included binding on every pass, whatever bits were set.
        this.includedLayout.E();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reports true while this binding has uncleared bits or the included binding reports
        // pending work.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Resets the flags to the full-rebind bit alone, which reaches every block including
            // the underline, and invalidates the include too.
            this.dirtyFlags = 32L;
        }
        this.includedLayout.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean P(int localFieldId, int fieldId, Object object) {
        // Slots 1 and 2 match the registrations in executeBindings; slot 0 sets bit 0x1; any other
        // slot, or any fieldId other than 0, returns false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                return this.onSubtitleChanged(fieldId);
            }
            return this.onJackpotTitleChanged(fieldId);
        }
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to the included binding so its observers follow the same lifecycle.
        this.includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setViewModel(TrackingViewModel trackingViewModel) {
        // The cast throws ClassCastException for any other TrackingViewModel subclass; bit 0x10 is
        // in both value masks, so both texts and their registrations refresh.
        this.viewModel = (DrawResultRevealViewModel) (Object) trackingViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(69);
        this.requestRebind();
        return true;
    }

    /**
     * Runs for slot 2, the subtitle registration, and sets bit 0x4 only when fieldId is 0.
     */
    public final boolean onSubtitleChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Runs for slot 1, the jackpotTitle registration, and sets bit 0x2 only when fieldId is 0.
     */
    public final boolean onJackpotTitleChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }
}
