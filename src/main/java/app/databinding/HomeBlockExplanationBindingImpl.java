/*
 * Binds a home-page explanation block to its view model. The explanation LiveData supplies the
 * title, the markdown body, two button labels and a text link, and one shared click listener
 * handles taps on both buttons and on the text link. Setters and LiveData change callbacks only OR
 * bits into mDirtyFlags. D() later takes and clears those bits under the lock and updates only the
 * views whose mask matches. Bit 1 marks a new explanation value, bit 2 a new view model, and bit 4
 * the first full bind requested by L().
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import bindings.TextBindingAdapter;
import app.bindingutil.ViewExtensionsKt;
import app.util2.BrowserLauncher;
import nl.jalsatra.android.core.api.cms.homepage.HomePageExplanation;
import nl.jalsatra.android.core.api.cms.homepage.Link;
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;
import nl.jalsatra.android.home.block.HomeBlockExplanationViewModel;
import nl.jalsatra.miljoenenspel.R;
import kotlin.text.StringsKt;
import app.util.AnalyticsService;

public final class HomeBlockExplanationBindingImpl extends HomeBlockExplanationBinding {
    /**
     * Maps the pull handle, the only view looked up by id, to slot 8 of the 9-slot view array; the
     * private constructor casts that slot to ImageView.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Created on the first bind that has a view model and then reused. D() repoints its viewModel
     * whenever a new model arrives, so the same instance stays attached to all three clickable
     * views.
     */
    public ExplanationClickListener clickListener;
    /**
     * Pending-change bits that D() reads and clears. Every access is inside synchronized (this)
     * because setters and LiveData callbacks can set bits while a bind is running.
     */
    public long mDirtyFlags;
    /**
     * The text-link view in slot 7. It receives the link text, the click listener and, on a full
     * bind only, an underline.
     */
    public final TextView mboundView2;

    static {
        sViewsWithIds.put(R.id.pull_handle, 8);
    }

    public HomeBlockExplanationBindingImpl(androidx.databinding.c_2 component, View view) {
        this(component, view, ViewDataBinding.N(component, view, 9, null, sViewsWithIds));
    }

    private HomeBlockExplanationBindingImpl(androidx.databinding.c_2 component, View view, Object[] views) {
        super(component, view, (AppCompatButton) views[4], (AppCompatButton) views[5], (View) views[3], (LinearLayout) views[0],
                (ImageView) views[8], (TextView) views[2], (LinearLayout) views[6], (TextView) views[1]);
        this.mDirtyFlags = -1L;
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.separatorView.setTag(null);
        this.container.setTag(null);
        this.mboundView2 = (TextView) views[7];
        this.mboundView2.setTag(null);
        this.bodyView.setTag(null);
        this.footer.setTag(null);
        this.titleView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Replaces the all-ones value set above with only bit 4, so the first pass of D() goes
        // through every mask, including the underline mask 4.
        L();
    }

    @Override
    public final void D() {
        long dirty;
        // Taking the bits and zeroing them in one locked step means a change that arrives during
        // this pass sets a fresh bit and leads to another pass instead of being lost.
        synchronized (this) {
            dirty = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        HomeBlockExplanationViewModel model = this.explanationViewModel;
        // Mask 7 (any of the three bits) means the explanation values must be read again. When it
        // is zero, every string stays null, but the text block at mask 7 is skipped as well, so
        // the views keep their old content.
        long explanationDirty = dirty & 7L;
        int separatorVisibility = 0;
        String title;
        String message;
        ExplanationClickListener listener;
        String secondaryLinkText;
        String primaryLinkText;
        String textLinkText;
        if (explanationDirty != 0L) {
            LiveData explanationLive;
            if (model != null) {
                explanationLive = model.explanation;
            } else {
                explanationLive = null;
            }
            // Local field id 0 is the id that P() checks when the explanation LiveData reports a
            // change.
            X(0, explanationLive);
            HomePageExplanation explanation;
            if (explanationLive != null) {
                explanation = (HomePageExplanation) explanationLive.getValue();
            } else {
                explanation = null;
            }
            boolean hasLink;
            // With no model or no value yet, every text becomes null and hasLink is false, so the
            // separator ends up hidden (8).
            if (explanation != null) {
                hasLink = explanation.getHasLink();
                title = explanation.getTitle();
                secondaryLinkText = explanation.getSecondaryLinkText();
                primaryLinkText = explanation.getPrimaryLinkText();
                textLinkText = explanation.getTextLinkText();
                message = explanation.getMessage();
            } else {
                hasLink = false;
                message = null;
                title = null;
                secondaryLinkText = null;
                primaryLinkText = null;
                textLinkText = null;
            }
            boolean linkShown = ViewDataBinding.T(hasLink);
            if (explanationDirty != 0L) {
                dirty |= linkShown ? 16L : 8L;
            }
            // The separator is shown (0) only when the explanation reports a link. For example,
            // hasLink false gives separatorVisibility 8.
            if (!linkShown) {
                separatorVisibility = 8;
            }
            // The listener is refreshed only when the model itself changed or on the full bind
            // (mask 6). A pure LiveData change (bit 1 alone) leaves listener null, but the click
            // block at mask 6 is then skipped too, so the attached listener stays in place.
            if ((dirty & 6L) != 0L && model != null) {
                listener = this.clickListener;
                if (listener == null) {
                    listener = new ExplanationClickListener();
                    this.clickListener = listener;
                }
                listener.viewModel = model;
            } else {
                listener = null;
            }
        } else {
            secondaryLinkText = null;
            listener = null;
            textLinkText = null;
            message = null;
            primaryLinkText = null;
            title = null;
        }
        // With a null model, listener is null here and all three views lose their click handling.
        if ((6L & dirty) != 0L) {
            this.primaryButton.setOnClickListener(listener);
            this.secondaryButton.setOnClickListener(listener);
            this.mboundView2.setOnClickListener(listener);
        }
        if ((7L & dirty) != 0L) {
            TextBindingAdapter.setText(this.primaryButton, primaryLinkText);
            ViewExtensionsKt.setVisibleIfNotBlank(this.primaryButton, primaryLinkText);
            TextBindingAdapter.setText(this.secondaryButton, secondaryLinkText);
            ViewExtensionsKt.setVisibleIfNotBlank(this.secondaryButton, secondaryLinkText);
            this.separatorView.setVisibility(separatorVisibility);
            TextBindingAdapter.setText(this.mboundView2, textLinkText);
            ViewExtensionsKt.setMarkdownWithColor(this.bodyView, message, null);
            // The footer row follows the text-link text, not hasLink.
            ViewExtensionsKt.setVisibleIfNotBlank(this.footer, textLinkText);
            TextBindingAdapter.setText(this.titleView, title);
        }
        // Bit 4 is set only by L(), so the underline is applied once per full rebind rather than
        // on every text change.
        if ((dirty & 4L) != 0L) {
            ViewExtensionsKt.setUnderline(this.mboundView2);
        }
    }

    @Override
    public final boolean J() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void L() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        R();
    }

    @Override
    public final boolean P(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean setTrackingViewModel(TrackingViewModel trackingViewModel) {
        setExplanationViewModel((HomeBlockExplanationViewModel) trackingViewModel);
        return true;
    }

    @Override
    public final void setExplanationViewModel(HomeBlockExplanationViewModel homeBlockExplanationViewModel) {
        this.explanationViewModel = homeBlockExplanationViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        o(69);
        R();
    }

    /**
     * onClick reads viewModel without a null check. D() attaches the listener only after assigning
     * a non-null model, so a listener in use always has one.
     */
    public static final class ExplanationClickListener implements View.OnClickListener {
        public HomeBlockExplanationViewModel viewModel;

        @Override
        public final void onClick(View view) {
            HomeBlockExplanationViewModel viewModel = this.viewModel;

            LiveData explanationLive = viewModel.explanation;
            HomePageExplanation explanation = (HomePageExplanation) explanationLive.getValue();

            // The link is only followed when it has a non-blank URL
            boolean pullGamblingLinkUrl = false;
            if (explanation != null) {
                Link link = explanation.getLink();
                if (link != null) {
                    String url = link.getUrl();
                    if (url != null && !StringsKt.isBlank(url)) {
                        pullGamblingLinkUrl = true;
                    }
                }
            }

            if (pullGamblingLinkUrl) {
                viewModel.trackInteraction(new AnalyticsService.ViewClick(view));
                Context context = view.getContext();
                if (context != null) {
                    Object value = explanationLive.getValue();
                    Link link = ((HomePageExplanation) value).getLink();
                    String url = link.getUrl();
                    BrowserLauncher.openUrl(context, url, Boolean.TRUE);
                }
            }
            // Runs on every click, whether or not a URL was opened.
            viewModel.navigationEvents.setValue(null);
        }
    }
}
