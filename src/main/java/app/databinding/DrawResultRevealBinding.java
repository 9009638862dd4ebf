/*
 * Binds a draw-result reveal screen's views to a DrawResultRevealViewModel using a dirty-bit
 * scheme. Change callbacks and setViewModel OR bits into mDirtyFlags under the instance lock. D
 * later snapshots and clears those bits and refreshes only the views whose mask overlaps the
 * snapshot. The title becomes a formatted jackpot string in messageView, the subtitle is rendered
 * into subtitleView, and a Boolean switches three views between visible and gone. Each pass ends
 * by running the child binding held in toolbar, which also receives the lifecycle owner and is
 * checked for pending work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import bindings.TextBindingAdapter;
import app.pelletec.DrawResultRevealViewModel;
import app.bindingutil.ViewExtensionsKt;
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;

public final class DrawResultRevealBinding extends TicketDetailBinding2 {
    /**
     * Built once in the static block; its slot 14 is tied to the overview balls layout, matching
     * the cast of views[14] in the constructor.
     */
    public static final ViewDataBinding.d_2 sIncludes;
    /**
     * Maps layout resource ids to their slots in the views array; slots 13 and 15 to 48 are filled
     * from it.
     */
    public static final SparseIntArray sViewsWithIds;
    // 1: included balls binding, 2: title, 4: subtitle, 8: visibility, 32: view model, 64: full rebind
    public long mDirtyFlags;

    /**
     * The 49 passed along matches the views array size, whose highest index used is 48.
     */
    public DrawResultRevealBinding(androidx.databinding.c_2 component, View view) {
        this(component, view, N(component, view, 49, sIncludes, sViewsWithIds));
    }

    private DrawResultRevealBinding(androidx.databinding.c_2 component, View view, Object[] views) {
        // Each superclass field takes a fixed slot, so reordering the ids in the static block
        // would hand the wrong view or cast to a field.
        super(component, view, (ConstraintLayout) views[23], (TextView) views[24], (View) views[13], (AppCompatButton) views[12], (TextView) views[11], (View) views[10], (AppCompatButton) views[48], (LinearLayout) views[28], (LinearLayout) views[29], (LinearLayout) views[30], (LinearLayout) views[31], (LinearLayout) views[32], (LinearLayout) views[33], (DrawResultOverviewBallsBinding) views[14], (NestedScrollView) views[35], (TextView) views[37], (TextView) views[38], (TextView) views[36], (LottieAnimationView) views[18], (LottieAnimationView) views[26], (LottieAnimationView) views[17], (ConstraintLayout) views[16], (TextView) views[1], (AppCompatButton) views[34], (ConstraintLayout) views[15], (RecyclerView) views[42], (TextView) views[9], (LinearLayout) views[43], (ConstraintLayout) views[19], (ImageView) views[21], (TextView) views[22], (TextView) views[41]);
        // Every bit is set here, but L() at the end of the constructor overwrites this with 64.
        this.mDirtyFlags = -1L;
        this.primaryButton.setTag((Object) null);
        this.subtitleView.setTag((Object) null);
        this.separatorView.setTag((Object) null);
        ((ConstraintLayout) views[0]).setTag((Object) null);
        ((FrameLayout) views[2]).setTag((Object) null);
        ((FrameLayout) views[3]).setTag((Object) null);
        ((FrameLayout) views[4]).setTag((Object) null);
        ((FrameLayout) views[5]).setTag((Object) null);
        ((FrameLayout) views[6]).setTag((Object) null);
        ((FrameLayout) views[7]).setTag((Object) null);
        ((ConstraintLayout) views[8]).setTag((Object) null);
        // The child binding is only linked back to this binding when it exists.
        ViewDataBinding binding = this.toolbar;
        if (binding != null) {
            binding.u = this;
        }
        this.messageView.setTag((Object) null);
        this.emptyText.setTag((Object) null);
        // Storing the binding on the root view under the dataBinding id lets it be looked up from
        // that view later.
        view.setTag(nl.jalsatra.miljoenenspel.R.id.dataBinding, this);
        // This must stay last because it uses toolbar and the fields assigned above.
        L();
    }

    static {
        // Sized 49 so it lines up with the views array.
        d_2 includes = new d_2(49);
        sIncludes = includes;
        int layoutId = nl.jalsatra.miljoenenspel.R.layout.include_draw_result_overview_balls;
        includes.a(8, new int[]{14}, new int[]{layoutId}, new String[]{"include_draw_result_overview_balls"});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Each put pairs a resource id with the views slot that the constructor later reads; the
        // close button lands in slot 13.
        sparseIntArray.put(nl.jalsatra.miljoenenspel.R.id.btn_close, 13);
        sparseIntArray.put(nl.jalsatra.miljoenenspel.R.id.skippable_animations, 15);
        sparseIntArray.put(nl.jalsatra.miljoenenspel.R.id.prize_spinner_container, 16);
        sparseIntArray.put(nl.jalsatra.miljoenenspel.R.id.prize_spinner_confetti, 17);
        sparseIntArray.put(nl.jalsatra.miljoenenspel.R.id.prize_spinner_animation, 18);
        sparseIntArray.put(nl.jalsatra.miljoenenspel.R.id.winning_map_container, 19);
        sparseIntArray.put(nl.jalsatra.miljoenenspel.R.id.winning_map_title, 20);
        sparseIntArray.put(nl.jalsatra.miljoenenspel.R.id.winning_map_image, 21);
        sparseIntArray.put(nl.jalsatra.miljoenenspel.R.id.winning_map_result_text, 22);
        sparseIntArray.put(nl.jalsatra.miljoenenspel.R.id.ball_animation_container, 23);
        sparseIntArray.put(nl.jalsatra.miljoenenspel.R.id.ball_animation_title, 24);
        sparseIntArray.put(nl.jalsatra.miljoenenspel.R.id.ball_animation_title2, 25);
        sparseIntArray.put(nl.jalsatra.miljoenenspel.R.id.prize_spinner_balls_confetti, 26);
        sparseIntArray.put(nl.jalsatra.miljoenenspel.R.id.ball_spinner_container, 27);
        sparseIntArray.put(nl.jalsatra.miljoenenspel.R.id.linear_ball_container_1, 28);
        sparseIntArray.put(nl.jalsatra.miljoenenspel.R.id.linear_ball_container_2, 29);
        sparseIntArray.put(nl.jalsatra.miljoenenspel.R.id.linear_ball_container_3, 30);
        sparseIntArray.put(nl.jalsatra.miljoenenspel.R.id.linear_ball_container_4, 31);
        sparseIntArray.put(nl.jalsatra.miljoenenspel.R.id.linear_ball_container_5, 32);
        sparseIntArray.put(nl.jalsatra.miljoenenspel.R.id.linear_ball_container_6, 33);
        sparseIntArray.put(nl.jalsatra.miljoenenspel.R.id.skip_button, 34);
        sparseIntArray.put(nl.jalsatra.miljoenenspel.R.id.overview_container, 35);
        sparseIntArray.put(nl.jalsatra.miljoenenspel.R.id.overview_title, 36);
        sparseIntArray.put(nl.jalsatra.miljoenenspel.R.id.overview_prize_text, 37);
        sparseIntArray.put(nl.jalsatra.miljoenenspel.R.id.overview_subtitle, 38);
        sparseIntArray.put(nl.jalsatra.miljoenenspel.R.id.card_container, 39);
        sparseIntArray.put(nl.jalsatra.miljoenenspel.R.id.card_container_layout, 40);
        sparseIntArray.put(nl.jalsatra.miljoenenspel.R.id.your_ticket_title, 41);
        sparseIntArray.put(nl.jalsatra.miljoenenspel.R.id.ticket_list, 42);
        sparseIntArray.put(nl.jalsatra.miljoenenspel.R.id.winner_text_block, 43);
        sparseIntArray.put(nl.jalsatra.miljoenenspel.R.id.divider1, 44);
        sparseIntArray.put(nl.jalsatra.miljoenenspel.R.id.winner_text, 45);
        sparseIntArray.put(nl.jalsatra.miljoenenspel.R.id.divider3, 46);
        sparseIntArray.put(nl.jalsatra.miljoenenspel.R.id.disclaimer_text, 47);
        sparseIntArray.put(nl.jalsatra.miljoenenspel.R.id.draw_result_button, 48);
    }

    @Override
    public final void D() {
        int visibility;
        long dirtyFlags;
        String jackpotTitle;
        String subtitle = null;
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        DrawResultRevealViewModel drawResultRevealViewModel = this.viewModel;
        // 110 is 64|32|8|4|2, the union of the three masks below, so a pass with only bit 1 set
        // skips all view-model reads.
        if ((dirtyFlags & 110) != 0) {
            // 98 is 64|32|2: a title change (bit 2) gives 2 & 98 = 2 but 2 & 100 = 0 and 2 & 104 =
            // 0, so only messageView is refreshed.
            if ((dirtyFlags & 98) != 0) {
                LiveData titleLiveData;
                if (drawResultRevealViewModel != null) {
                    titleLiveData = drawResultRevealViewModel.title;
                } else {
                    titleLiveData = null;
                }
                // The id 1 passed here matches the localFieldId that P routes to
                // onChangeViewModelTitle.
                X(1, titleLiveData);
                String title;
                if (titleLiveData != null) {
                    title = (String) titleLiveData.getValue();
                } else {
                    title = null;
                }
                // The title is formatted into a string resource using messageView's resources;
                // with no view model or no value, a null title is passed as the argument.
                jackpotTitle = this.messageView.getResources().getString(nl.jalsatra.miljoenenspel.R.string.RevealAnimation_Jackpot_Title_COPY, new Object[]{title});
            } else {
                jackpotTitle = null;
            }
            // 100 is 64|32|4, covering subtitle changes, a new view model and a full rebind.
            if ((dirtyFlags & 100) != 0) {
                LiveData subtitleLiveData;
                if (drawResultRevealViewModel != null) {
                    subtitleLiveData = drawResultRevealViewModel.subtitle;
                } else {
                    subtitleLiveData = null;
                }
                X(2, subtitleLiveData);
                if (subtitleLiveData != null) {
                    subtitle = (String) subtitleLiveData.getValue();
                }
            }
            // 104 is 64|32|8, covering visibility changes, a new view model and a full rebind.
            if ((dirtyFlags & 104) != 0) {
                LiveData visibleLiveData;
                if (drawResultRevealViewModel != null) {
                    visibleLiveData = drawResultRevealViewModel.visible;
                } else {
                    visibleLiveData = null;
                }
                X(3, visibleLiveData);
                Boolean visible;
                if (visibleLiveData != null) {
                    visible = (Boolean) visibleLiveData.getValue();
                } else {
                    visible = null;
                }
                boolean isVisible = ViewDataBinding.T(visible);
                if ((dirtyFlags & 104) != 0) {
                    long visibilityFlag;
                    if (isVisible) {
                        visibilityFlag = 256;
                    } else {
                        visibilityFlag = 128;
                    }
                    dirtyFlags |= visibilityFlag;
                }
                // 0 and 8 are View.VISIBLE and View.GONE, so a false value removes the three views
                // from layout rather than just hiding them.
                if (isVisible) {
                    visibility = 0;
                } else {
                    visibility = 8;
                }
            } else {
                // This default never reaches a view, because the setVisibility calls are guarded
                // by the same 104 mask.
                visibility = 0;
            }
        } else {
            visibility = 0;
            jackpotTitle = null;
        }
        // The same visibility value is applied to all three views so they appear and disappear
        // together.
        if ((dirtyFlags & 104) != 0) {
            this.primaryButton.setVisibility(visibility);
            this.subtitleView.setVisibility(visibility);
            this.separatorView.setVisibility(visibility);
        }
        if ((dirtyFlags & 100) != 0) {
            // Subtitle text goes through a markdown helper, not a plain setText, with null as its
            // final argument.
            ViewExtensionsKt.setMarkdownWithColor(this.subtitleView, subtitle, null);
        }
        if ((dirtyFlags & 98) != 0) {
            TextBindingAdapter.setText(this.messageView, jackpotTitle);
        }
        // Underline depends on no view-model data, so it runs only on a full rebind (bit 64).
        if ((64 & dirtyFlags) != 0) {
            ViewExtensionsKt.setUnderline(this.emptyText);
        }
        // The child binding runs on every pass, even when none of this binding's bits were set.
        this.toolbar.E();
    }

    @Override
    public final boolean J() {
        synchronized (this) {
            // Pending bits here, including bit 1 which no mask in D tests, are enough to report
            // work.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Otherwise the answer comes from the child binding.
        if (this.toolbar.J()) {
            return true;
        }
        return false;
    }

    @Override
    public final void L() {
        synchronized (this) {
            // This overwrites rather than ORs. 64 is in every mask, so the next D() refreshes
            // everything and reapplies underline.
            this.mDirtyFlags = 64;
        }
        // The child is reset as well, so both bindings refresh together.
        this.toolbar.L();
        R();
    }

    @Override
    public final boolean P(int localFieldId, int fieldId, Object object) {
        // Local ids 0 to 3 map to dirty bits 1, 2, 4 and 8; any other id is reported as unhandled.
        if (localFieldId == 0) {
            // the included overview balls binding changed
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        if (localFieldId == 1) {
            // Ids 1 to 3 are the same ids D passes along with each LiveData.
            return onChangeViewModelTitle(fieldId);
        }
        if (localFieldId == 2) {
            return onChangeViewModelSubtitle(fieldId);
        }
        if (localFieldId != 3) {
            return false;
        }
        return onChangeViewModelVisible(fieldId);
    }

    @Override
    public final void U(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The child gets the same lifecycle owner, so its observers follow the same lifecycle as
        // this binding's.
        super.U(lifecycleOwner);
        this.toolbar.U(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(TrackingViewModel model) {
        // Any TrackingViewModel passed here that is not a DrawResultRevealViewModel makes this
        // cast throw ClassCastException; otherwise the result is always true.
        setViewModel((DrawResultRevealViewModel) (Object) model);
        return true;
    }

    @Override
    public final void setViewModel(DrawResultRevealViewModel drawResultRevealViewModel) {
        // The field is assigned before the bit is set, so the next D reads the new model.
        this.viewModel = drawResultRevealViewModel;
        synchronized (this) {
            // Bit 32 is in every mask D tests, so a new model refreshes the title, subtitle and
            // visibility together, but not the underline, which needs bit 64.
            this.mDirtyFlags |= 32;
        }
        o(69);
        R();
    }

    /**
     * As with the other two handlers, only fieldId 0 marks the subtitle dirty, through bit 4.
     */
    public final boolean onChangeViewModelSubtitle(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Sets bit 2, which only the 98 mask in D tests.
     */
    public final boolean onChangeViewModelTitle(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Sets bit 8, which leads D to reapply visibility to all three views.
     */
    public final boolean onChangeViewModelVisible(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }
}
