/*
 * Binds the ticket-result screen. Five view models feed a transparent toolbar, a prize-checker
 * block, a disclaimer item and a footer (each an included binding), plus the outer texts and
 * visibility switches. Setters and LiveData change callbacks only OR bits into dirtyFlags. D()
 * takes and clears those bits under the lock, derives texts and visibility values for the dirty
 * masks, writes the matching views and then calls each include's E(). L() requests a full bind of
 * this binding and all four includes, and J() and U() likewise forward to the includes.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import bindings.TextBindingAdapter;
import app.bindingutil.ViewExtensionsKt;
import app.draw.DateFormatsKt;
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;
import nl.jalsatra.android.core.widget.HuskyView;
import nl.jalsatra.android.core.widget.StarBackground;
import nl.jalsatra.android.core.widget.StarBackground2023;
import nl.jalsatra.android.scan.detail.ticketresult.TicketDetailFooterViewModel;
import nl.jalsatra.android.scan.detail.ticketresult.TicketDetailViewModel;
import nl.jalsatra.android.scan.detail.ticketresult.TicketResultDisclaimerViewModel;
import app.draw2.PrizeViewModel;
import app.product.viewmodel.ProductOrderOverviewViewModel;
import resources.DrawableLoader;

public final class TicketResultBindingImpl extends TicketDetailBinding4 {
    /**
     * Include table for the 26-slot view array. The toolbar layout goes to slot 12 paired with
     * slot 0, the prize checker to 13 with 4, the disclaimer item to 14 with 10, and the footer to
     * 15 with 11. The private constructor casts exactly these slots to the include binding types.
     */
    public static final ViewDataBinding.d_2 sIncludes;
    /**
     * Views found only by id occupy slots 16 to 25, the last ten of the 26 slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit layout: 1, 4, 128, 256 and 1024 are the prize LiveData (amount, special-winnings flag,
     * label, summary, animation done); 64 is the loading flag; 32 and 2048 are the subtitle and
     * detail-visibility ids; 2, 8, 16 and 512 are the footer, prize-checker, disclaimer and
     * toolbar includes; 8192 to 131072 are the five setters; 262144 is the full bind from L().
     */
    public long dirtyFlags;
    /**
     * Slot 6. Shows the special-winnings label and is shown or hidden together with rootView.
     */
    public final TextView messageView;
    /**
     * Slot 9. D() only ever gives it null text.
     */
    public final TextView subtitleView;

    static {
        final String[] layouts = {"include_toolbar_transparent"};
        final int[] indexes = {12};
        final int[] layoutIds = {nl.jalsatra.miljoenenspel.R.layout.include_toolbar_transparent};

        ViewDataBinding.d_2 includes = new ViewDataBinding.d_2(26);
        sIncludes = includes;
        includes.a(0, indexes, layoutIds, layouts);
        sIncludes.a(4, new int[]{13}, new int[]{nl.jalsatra.miljoenenspel.R.layout.include_prize_checker}, new String[]{"include_prize_checker"});
        sIncludes.a(10, new int[]{14}, new int[]{nl.jalsatra.miljoenenspel.R.layout.item_ticket_result_disclaimer}, new String[]{"item_ticket_result_disclaimer"});
        sIncludes.a(11, new int[]{15}, new int[]{nl.jalsatra.miljoenenspel.R.layout.include_ticket_detail_footer}, new String[]{"include_ticket_detail_footer"});
        sViewsWithIds.put(nl.jalsatra.miljoenenspel.R.id.ojt_husky_view, 16);
        sViewsWithIds.put(nl.jalsatra.miljoenenspel.R.id.ojt_star_background, 17);
        sViewsWithIds.put(nl.jalsatra.miljoenenspel.R.id.ojt_star_background_2023, 18);
        sViewsWithIds.put(nl.jalsatra.miljoenenspel.R.id.ticket_detail_container, 19);
        sViewsWithIds.put(nl.jalsatra.miljoenenspel.R.id.top_card, 20);
        sViewsWithIds.put(nl.jalsatra.miljoenenspel.R.id.items_result, 21);
        sViewsWithIds.put(nl.jalsatra.miljoenenspel.R.id.kdt_cat_view_container, 22);
        sViewsWithIds.put(nl.jalsatra.miljoenenspel.R.id.kdt_cat_view, 23);
        sViewsWithIds.put(nl.jalsatra.miljoenenspel.R.id.newYearsClock, 24);
        sViewsWithIds.put(nl.jalsatra.miljoenenspel.R.id.newYearsClockHands, 25);
    }

    public TicketResultBindingImpl(androidx.databinding.c_2 component, View view) {
        this(component, view, ViewDataBinding.N(component, view, 26, sIncludes, sViewsWithIds));
    }

    private TicketResultBindingImpl(androidx.databinding.c_2 component, View view, Object[] views) {

        super(component, view, (View) views[5], (ConstraintLayout) views[10], (TextView) views[1], (ConstraintLayout) views[11], (TicketResultDisclaimerBinding) views[14], (TicketFooterBaseBinding) views[15], (ToolbarBinding8) views[12], (ImageView) views[23], (FrameLayout) views[22], (ConstraintLayout) views[8], (PrizeDigitsBinding) views[13], (ConstraintLayout) views[4], (ConstraintLayout) views[2], (TextView) views[3], (ConstraintLayout) views[7]);
        this.dirtyFlags = -1L;

        // Views that are only bound by id; the casts check their types
        RecyclerView itemsResult = (RecyclerView) views[21];
        ImageView newYearsClock = (ImageView) views[24];
        LottieAnimationView newYearsClockHands = (LottieAnimationView) views[25];
        HuskyView huskyView = (HuskyView) views[16];
        StarBackground starBackground = (StarBackground) views[17];
        StarBackground2023 starBackground2023 = (StarBackground2023) views[18];
        ConstraintLayout ticketDetailContainer = (ConstraintLayout) views[19];
        CardView topCard = (CardView) views[20];

        rootView.setTag(null);
        infoLayout.setTag(null);
        titleText.setTag(null);
        footerLayout.setTag(null);
        ViewDataBinding disclaimerBinding = statusBadge;
        if (disclaimerBinding != null) {
            disclaimerBinding.u = this;
        }
        ViewDataBinding footerBinding = scoreView;
        if (footerBinding != null) {
            footerBinding.u = this;
        }
        ViewDataBinding toolbarBinding = iconRow;
        if (toolbarBinding != null) {
            toolbarBinding.u = this;
        }
        detailLayout.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        messageView = (TextView) views[6];
        messageView.setTag(null);
        subtitleView = (TextView) views[9];
        subtitleView.setTag(null);
        ViewDataBinding prizeCheckerBinding = prizeBlock;
        if (prizeCheckerBinding != null) {
            prizeCheckerBinding.u = this;
        }
        buttonLayout.setTag(null);
        bottomLayout.setTag(null);
        counterText.setTag(null);
        contentLayout.setTag(null);
        view.setTag(nl.jalsatra.miljoenenspel.R.id.dataBinding, this);
        // Replaces the all-ones value with just the full-bind bit 262144; L() also requests a full
        // bind of each include.
        L();
    }

    @Override
    public final void D() {
        long dirty;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change arriving mid-pass sets a new bit for
            // a later pass.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        TicketDetailFooterViewModel footerModel = this.footerViewModel;
        PrizeViewModel prizeModel = this.prizeViewModel;
        TicketResultDisclaimerViewModel disclaimerModel = this.disclaimerViewModel;
        ProductOrderOverviewViewModel ticketInfoModel = this.ticketInfo;
        TicketDetailViewModel detailModel = this.ticketDetailViewModel;
        int detailVisibility;
        // Mask 0x41820 covers the full bind plus the subtitle and detail-visibility ids. Local ids
        // 5 and 11 are given null here rather than a LiveData, and detailShown is derived from a
        // null Boolean, so detailLayout's visibility does not depend on any view model.
        if ((0x41820L & dirty) != 0L) {
            if ((dirty & 0x41020L) != 0L) {
                X(5, null);
            }
            long detailDirty = dirty & 0x41800L;
            if (detailDirty != 0L) {
                X(11, null);
                boolean detailShown = ViewDataBinding.T((Boolean) null);
                if (detailDirty != 0L) {
                    dirty |= detailShown ? 16777216L : 8388608L;
                }
                if (!detailShown) {
                    detailVisibility = 8;
                } else {
                    detailVisibility = 0;
                }
            } else {
                detailVisibility = 0;
            }
        } else {
            detailVisibility = 0;
        }

        String messageValue;
        int prizeTextVisibility;
        int disclaimerVisibility;
        int messageVisibility;
        String prizeTextValue;
        String descriptionValue;
        // Mask 0x44585 is the full bind, a new prize model (16384), or any of the five prize
        // LiveData bits. Each sub-mask below pairs 0x44000 with one LiveData bit, so a change in
        // one value re-reads only that value.
        if ((0x44585L & dirty) != 0L) {
            if ((dirty & 0x44001L) != 0L) {
                LiveData prizeTextLive;
                if (prizeModel != null) {
                    prizeTextLive = prizeModel.amountText;
                } else {
                    prizeTextLive = null;
                }
                // Local id 0 is the id that P() maps to bit 1.
                X(0, prizeTextLive);
                if (prizeTextLive != null) {
                    prizeTextValue = (String) prizeTextLive.getValue();
                } else {
                    prizeTextValue = null;
                }
            } else {
                prizeTextValue = null;
            }
            long showMessageDirty = dirty & 0x44004L;
            if (showMessageDirty != 0L) {
                LiveData showMessageLive;
                if (prizeModel != null) {
                    showMessageLive = prizeModel.hasSpecialWinnings;
                } else {
                    showMessageLive = null;
                }
                X(2, showMessageLive);
                // A missing model or value is passed on as a null Boolean. messageVisibility is 0
                // when showMessage is true and 8 otherwise.
                boolean showMessage = ViewDataBinding.T(showMessageLive != null ? (Boolean) showMessageLive.getValue() : null);
                if (showMessageDirty != 0L) {
                    dirty |= showMessage ? 1073741824L : 536870912L;
                }
                if (!showMessage) {
                    messageVisibility = 8;
                } else {
                    messageVisibility = 0;
                }
            } else {
                messageVisibility = 0;
            }
            if ((dirty & 0x44080L) != 0L) {
                LiveData messageLive;
                if (prizeModel != null) {
                    messageLive = prizeModel.specialWinningsLabel;
                } else {
                    messageLive = null;
                }
                X(7, messageLive);
                if (messageLive != null) {
                    messageValue = (String) messageLive.getValue();
                } else {
                    messageValue = null;
                }
            } else {
                messageValue = null;
            }
            if ((dirty & 0x44100L) != 0L) {
                LiveData descriptionLive;
                if (prizeModel != null) {
                    descriptionLive = prizeModel.summaryText;
                } else {
                    descriptionLive = null;
                }
                X(8, descriptionLive);
                if (descriptionLive != null) {
                    descriptionValue = (String) descriptionLive.getValue();
                } else {
                    descriptionValue = null;
                }
            } else {
                descriptionValue = null;
            }
            long showPrizeDirty = dirty & 0x44400L;
            if (showPrizeDirty != 0L) {
                LiveData showPrizeLive;
                if (prizeModel != null) {
                    showPrizeLive = prizeModel.animationDone;
                } else {
                    showPrizeLive = null;
                }
                X(10, showPrizeLive);
                boolean showPrize = ViewDataBinding.T(showPrizeLive != null ? (Boolean) showPrizeLive.getValue() : null);
                if (showPrizeDirty != 0L) {
                    long withTextFlag;
                    long withDisclaimerFlag;
                    if (showPrize) {
                        withTextFlag = dirty | 0x400000L;
                        withDisclaimerFlag = 67108864L;
                    } else {
                        withTextFlag = dirty | 0x200000L;
                        withDisclaimerFlag = 33554432L;
                    }
                    dirty = withTextFlag | withDisclaimerFlag;
                }
                // Example: animationDone false gives counterText 4 (hidden but still taking its
                // space) and the disclaimer view 8 (removed from layout); true shows both with 0.
                prizeTextVisibility = showPrize ? 0 : 4;
                disclaimerVisibility = showPrize ? 0 : 8;
            } else {
                prizeTextVisibility = 0;
                disclaimerVisibility = 0;
            }
        } else {
            prizeTextValue = null;
            messageVisibility = 0;
            messageValue = null;
            descriptionValue = null;
            prizeTextVisibility = 0;
            disclaimerVisibility = 0;
        }

        String drawDate;
        // Computed only on a new ticketInfo (65536) or the full bind. Without a model, the title
        // text becomes null.
        if ((dirty & 0x50000L) != 0L && ticketInfoModel != null) {
            drawDate = DateFormatsKt.formatNormal(ticketInfoModel.getOverview().getDraw().getDrawDateTime());
        } else {
            drawDate = null;
        }

        // Mask 0x60040 covers the full bind, a new detail model, or the isLoading LiveData.
        long loadingDirty = dirty & 0x60040L;
        int loadingVisibility;
        String toolbarTitle;
        int contentVisibility;
        if (loadingDirty != 0L) {
            LiveData loadingLive;
            if (detailModel != null) {
                loadingLive = detailModel.isLoading;
            } else {
                loadingLive = null;
            }
            X(6, loadingLive);
            boolean loading = ViewDataBinding.T(loadingLive != null ? (Boolean) loadingLive.getValue() : null);
            if (loadingDirty != 0L) {
                long withLoadingFlag;
                long withContentFlag;
                if (loading) {
                    withLoadingFlag = dirty | 0x100000L;
                    withContentFlag = 268435456L;
                } else {
                    withLoadingFlag = dirty | 0x80000L;
                    withContentFlag = 134217728L;
                }
                dirty = withLoadingFlag | withContentFlag;
            }
            // Loading and content swap: loading true gives bottomLayout 0 and contentLayout 8, and
            // false gives the reverse.
            loadingVisibility = loading ? 0 : 8;
            if (loading) {
                contentVisibility = 8;
            } else {
                contentVisibility = 0;
            }
            // The title only needs the detail model to exist, not its values, so the
            // scan_overview_title string is loaded only on the full bind or a new model. Mask
            // 0x60000 lies inside the outer mask 0x60040, so this branch is always reached when it
            // is needed.
            if ((dirty & 0x60000L) != 0L && detailModel != null) {
                Context context = this.o.getContext();
                toolbarTitle = context.getString(nl.jalsatra.miljoenenspel.R.string.scan_overview_title);
            } else {
                toolbarTitle = null;
            }
        } else {
            toolbarTitle = null;
            loadingVisibility = 0;
            contentVisibility = 0;
        }

        // rootView and messageView share the special-winnings visibility.
        if ((dirty & 0x44004L) != 0L) {
            ViewExtensionsKt.setVisibilityDelayed(rootView, messageVisibility, 0);
            ViewExtensionsKt.setVisibilityDelayed(messageView, messageVisibility, 0);
        }
        if ((0x50000L & dirty) != 0L) {
            TextBindingAdapter.setText(titleText, drawDate);
        }
        if ((dirty & 0x44400L) != 0L) {
            statusBadge.o.setVisibility(disclaimerVisibility);
            counterText.setVisibility(prizeTextVisibility);
        }
        // Each include gets its model only when that model's setter bit or the full bind is set:
        // 32768 for the disclaimer, 8192 for the footer, 16384 for the prize block.
        if ((0x48000L & dirty) != 0L) {
            statusBadge.setViewModel(disclaimerModel);
        }
        if ((0x42000L & dirty) != 0L) {
            scoreView.setFooterModel(footerModel);
        }
        if ((dirty & 0x60000L) != 0L) {
            iconRow.setTitle(toolbarTitle);
        }
        // The navigation icon and its content description never change, so they are set only on
        // the full bind.
        if ((0x40000L & dirty) != 0L) {
            iconRow.toolbar.setNavigationIcon(DrawableLoader.getDrawable(this.o.getContext(), nl.jalsatra.miljoenenspel.R.drawable.ic_close_white_24dp));
            iconRow.toolbar.setNavigationContentDescription(this.o.getResources().getString(nl.jalsatra.miljoenenspel.R.string.content_description_close));
        }
        if ((0x41800L & dirty) != 0L) {
            detailLayout.setVisibility(detailVisibility);
        }
        if ((dirty & 0x44080L) != 0L) {
            TextBindingAdapter.setText(messageView, messageValue);
        }
        if ((0x41020L & dirty) != 0L) {
            TextBindingAdapter.setText(subtitleView, null);
        }
        if ((0x44000L & dirty) != 0L) {
            prizeBlock.setDigitsViewModel(prizeModel);
        }
        if ((dirty & 0x44100L) != 0L && ViewDataBinding.y >= 4) {
            buttonLayout.setContentDescription(descriptionValue);
        }
        if ((dirty & 0x60040L) != 0L) {
            bottomLayout.setVisibility(loadingVisibility);
            contentLayout.setVisibility(contentVisibility);
        }
        if ((dirty & 0x44001L) != 0L) {
            TextBindingAdapter.setText(counterText, prizeTextValue);
        }
        // The includes' E() calls come after the outer views are written, on every call of D(), in
        // toolbar, prize, disclaimer, footer order.
        iconRow.E();
        prizeBlock.E();
        statusBadge.E();
        scoreView.E();
    }

    @Override
    public final boolean J() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (iconRow.J()) {
            return true;
        }
        if (prizeBlock.J()) {
            return true;
        }
        if (statusBadge.J()) {
            return true;
        }
        if (scoreView.J()) {
            return true;
        }
        return false;
    }

    @Override
    public final void L() {
        synchronized (this) {
            this.dirtyFlags = 262144L;
        }
        // Each include gets its own full bind too, so the toolbar, prize, disclaimer and footer
        // views are also filled on the first pass.
        iconRow.L();
        prizeBlock.L();
        statusBadge.L();
        scoreView.L();
        R();
    }

    @Override
    public final boolean P(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        switch (localFieldId) {
            case 0:
                {
                    androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.dirtyFlags |= 1L;
                            changed = true;
                        }
                    }
                    return changed;
                }
            case 1:
                {
                    TicketFooterBaseBinding footerBinding = (TicketFooterBaseBinding) object;
                    return onChangeFooterBinding(fieldId);
                }
            case 2:
                {
                    androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                    return onChangeShowMessage(fieldId);
                }
            case 3:
                {
                    PrizeDigitsBinding prizeCheckerBinding = (PrizeDigitsBinding) object;
                    return onChangePrizeCheckerBinding(fieldId);
                }
            case 4:
                {
                    TicketResultDisclaimerBinding disclaimerBinding = (TicketResultDisclaimerBinding) object;
                    return onChangeDisclaimerBinding(fieldId);
                }
            case 5:
                {
                    androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                    return onChangeSubtitle(fieldId);
                }
            case 6:
                {
                    androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                    return onChangeLoading(fieldId);
                }
            case 7:
                {
                    androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                    return onChangeMessage(fieldId);
                }
            case 8:
                {
                    androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                    return onChangePrizeDescription(fieldId);
                }
            case 9:
                {
                    ToolbarBinding8 toolbarBinding = (ToolbarBinding8) object;
                    return onChangeToolbarBinding(fieldId);
                }
            case 10:
                {
                    androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                    return onChangeShowPrize(fieldId);
                }
            case 11:
                {
                    androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                    return onChangeDetailVisible(fieldId);
                }
            default:
                return false;
        }
    }

    @Override
    public final void U(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.U(lifecycleOwner);
        iconRow.U(lifecycleOwner);
        prizeBlock.U(lifecycleOwner);
        statusBadge.U(lifecycleOwner);
        scoreView.U(lifecycleOwner);
    }

    @Override
    public final boolean setTrackingViewModel(TrackingViewModel trackingViewModel) {
        setTicketDetailViewModel((TicketDetailViewModel) trackingViewModel);
        return true;
    }

    @Override
    public final void setDisclaimerViewModel(TicketResultDisclaimerViewModel disclaimerViewModel) {
        this.disclaimerViewModel = disclaimerViewModel;
        synchronized (this) {
            this.dirtyFlags |= 32768L;
        }
        o(9);
        R();
    }

    @Override
    public final void setFooterViewModel(TicketDetailFooterViewModel footerViewModel) {
        this.footerViewModel = footerViewModel;
        synchronized (this) {
            this.dirtyFlags |= 8192L;
        }
        o(15);
        R();
    }

    @Override
    public final void setTicketInfo(ProductOrderOverviewViewModel ticketInfo) {
        this.ticketInfo = ticketInfo;
        synchronized (this) {
            this.dirtyFlags |= 65536L;
        }
        o(19);
        R();
    }

    @Override
    public final void setPrizeViewModel(PrizeViewModel prizeViewModel) {
        // Bit 16384 is inside every prize sub-mask, so a new prize model re-reads all five prize
        // LiveData values and rebinds prizeBlock.
        this.prizeViewModel = prizeViewModel;
        synchronized (this) {
            this.dirtyFlags |= 16384L;
        }
        o(45);
        R();
    }

    @Override
    public final void setTicketDetailViewModel(TicketDetailViewModel ticketDetailViewModel) {
        // Bit 131072 is inside mask 0x60040, so a new detail model re-reads isLoading and the
        // toolbar title.
        this.ticketDetailViewModel = ticketDetailViewModel;
        synchronized (this) {
            this.dirtyFlags |= 131072L;
        }
        o(69);
        R();
    }

    /**
     * Sets bit 16 when the disclaimer include reports fieldId 0; other field ids are ignored and
     * return false.
     */
    public final boolean onChangeDisclaimerBinding(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeFooterBinding(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeToolbarBinding(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 512L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 32 falls inside mask 0x41020, which writes subtitleView.
     */
    public final boolean onChangeSubtitle(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 32L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 2048 falls inside mask 0x41800, which writes detailLayout's visibility.
     */
    public final boolean onChangeDetailVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2048L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangePrizeCheckerBinding(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 4 falls inside mask 0x44004, which re-reads hasSpecialWinnings and sets the rootView and
     * messageView visibility.
     */
    public final boolean onChangeShowMessage(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangePrizeDescription(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 256L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 1024 falls inside mask 0x44400, which re-reads animationDone and sets the counter and
     * disclaimer visibility.
     */
    public final boolean onChangeShowPrize(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1024L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeMessage(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 128L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 64 falls inside mask 0x60040, which re-reads isLoading and swaps bottomLayout and
     * contentLayout.
     */
    public final boolean onChangeLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 64L;
                return true;
            }
        }
        return false;
    }
}
