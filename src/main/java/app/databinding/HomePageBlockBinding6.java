/*
 * Renders a HomePageBlock as two link buttons, a text-link row, a title, a message, a divider and
 * two spacers. setBlock stores the block and sets bit 1, L() sets bit 2, and D() takes and clears
 * the bits under the lock, then derives texts and visibilities in three stages: read the block,
 * combine the title and message flags, then combine those with the link flag. Texts go to their
 * views through TextBindingAdapter and setVisibleIfNotBlank. W() accepts no view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import app.bindingutil.ViewExtensionsKt;
import bindings.TextBindingAdapter;
import nl.jalsatra.android.core.api.cms.homepage.HomePageBlock;
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;
import nl.jalsatra.miljoenenspel.R;

public final class HomePageBlockBinding6 extends HomePageBlockBinding5 {

    /**
     * Maps ids of views that get no field to their slots 10 to 12 in the bindings array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView descriptionView;
    public long dirtyFlags;

    static {
        sViewsWithIds.put(R.id.container_action, 10);
        sViewsWithIds.put(R.id.btn_container, 11);
        sViewsWithIds.put(R.id.bottom_space, 12);
    }

    public HomePageBlockBinding6(androidx.databinding.c_2 bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.N(bindingComponent, view, 13, null, sViewsWithIds));
    }

    // The layout's views are mapped once and handed to the base binding.
    private HomePageBlockBinding6(androidx.databinding.c_2 bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (AppCompatButton) bindings[6], (AppCompatButton) bindings[7], (View) bindings[5], (LinearLayout) bindings[8], (View) bindings[3], (View) bindings[1], (TextView) bindings[4], (TextView) bindings[2]);
        // These three views are only cast here; no field keeps them.
        View bottomSpace = (View) bindings[12];
        LinearLayout buttonContainer = (LinearLayout) bindings[11];
        LinearLayout actionContainer = (LinearLayout) bindings[10];
        // -1 is overwritten with 2 by the L() call at the end of the constructor.
        this.dirtyFlags = -1;
        this.firstButton.setTag((Object) null);
        this.secondButton.setTag((Object) null);
        this.firstDivider.setTag((Object) null);
        ((RelativeLayout) bindings[0]).setTag((Object) null);
        this.descriptionView = (TextView) bindings[9];
        this.descriptionView.setTag((Object) null);
        this.buttonLayout.setTag((Object) null);
        this.firstSpacer.setTag((Object) null);
        this.secondSpacer.setTag((Object) null);
        this.firstLabel.setTag((Object) null);
        this.secondLabel.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        L();
    }

    @Override
    public final void D() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        HomePageBlock homePageBlock = mBlock;
        long blockDirty = dirty & 3;
        // 8 is View.GONE; actionVisibility starts at 0 (VISIBLE) and keeps it when no redraw
        // happens.
        int goneVisibility = 8;
        String linkText = null;
        int actionVisibility = 0;
        boolean showLink;
        int linkVisibility;
        String primaryLinkText;
        boolean showTitle;
        String message;
        String title;
        String secondaryLinkText;
        if (blockDirty != 0) {
            String textLinkText;
            boolean hasLink;
            boolean hasTitle;
            // A null block leaves every text null and every flag false, so the views below get
            // null text.
            if (homePageBlock != null) {
                secondaryLinkText = homePageBlock.getSecondaryLinkText();
                title = homePageBlock.getTitle();
                message = homePageBlock.getMessage();
                hasTitle = homePageBlock.getHasTitle();
                hasLink = homePageBlock.getHasLink();
                textLinkText = homePageBlock.getTextLinkText();
                linkText = homePageBlock.getPrimaryLinkText();
            } else {
                secondaryLinkText = null;
                title = null;
                message = null;
                textLinkText = null;
                hasTitle = false;
                hasLink = false;
            }
            showTitle = ViewDataBinding.T(hasTitle);
            showLink = ViewDataBinding.T(hasLink);
            // The bits OR'd in here live only in the local copy; one of 0x10 and 0x800 is always
            // set on this path, which is what the 0x810 test below reads.
            if (blockDirty != 0) {
                long titleFlags;
                long messageFlag;
                if (showTitle) {
                    titleFlags = dirty | 0x20;
                    messageFlag = 2048;
                } else {
                    titleFlags = dirty | 0x10;
                    messageFlag = 1024;
                }
                dirty = titleFlags | messageFlag;
            }
            if ((dirty & 3) != 0) {
                dirty |= showLink ? 8192L : 4096L;
            }
            // The first divider follows showLink alone: VISIBLE (0) if set, else GONE (8).
            linkVisibility = showLink ? 0 : 8;
            // linkText is reused: primaryLinkText takes the primary link text, and linkText now
            // holds the text-link text shown in descriptionView and driving buttonLayout.
            primaryLinkText = linkText;
            linkText = textLinkText;
        } else {
            primaryLinkText = null;
            secondaryLinkText = null;
            title = null;
            message = null;
            linkVisibility = 0;
            showTitle = false;
            showLink = false;
        }
        boolean showMessage;
        // True whenever the block was dirty, so hasMessage is read only then; a null block gives
        // false.
        if ((dirty & 0x810) != 0) {
            showMessage = ViewDataBinding.T(homePageBlock != null ? homePageBlock.getHasMessage() : false);
        } else {
            showMessage = false;
        }
        long textDirty = dirty & 3;
        boolean showText;
        int messageVisibility;
        if (textDirty != 0) {
            // After these steps showText is showTitle or showMessage, and showMessage becomes
            // showTitle and showMessage, so a message without a title keeps the first spacer GONE.
            if (showTitle) {
                showText = true;
            } else {
                showText = showMessage;
            }
            if (!showTitle) {
                showMessage = false;
            }
            if (textDirty != 0) {
                dirty |= showText ? 8L : 4L;
            }
            if ((dirty & 3) != 0) {
                dirty |= showMessage ? 128L : 64L;
            }
            messageVisibility = showMessage ? 0 : 8;
        } else {
            messageVisibility = 0;
            showText = false;
        }
        long actionDirty = dirty & 3;
        if (actionDirty != 0) {
            // showLink widens to showLink or showText; e.g. showTitle false, showMessage true,
            // showLink false gives showText true, firstSpacer GONE, secondSpacer VISIBLE and
            // firstDivider GONE.
            if (showText) {
                showLink = true;
            }
            if (actionDirty != 0) {
                dirty |= showLink ? 512L : 256L;
            }
            actionVisibility = showLink ? 0 : goneVisibility;
        }
        // All texts, visibilities and the content description are redrawn together whenever bit 1
        // or 2 was set.
        if ((3 & dirty) != 0) {
            TextBindingAdapter.setText(this.firstButton, primaryLinkText);
            ViewExtensionsKt.setVisibleIfNotBlank(this.firstButton, primaryLinkText);
            TextBindingAdapter.setText(this.secondButton, secondaryLinkText);
            ViewExtensionsKt.setVisibleIfNotBlank(this.secondButton, secondaryLinkText);
            this.firstDivider.setVisibility(linkVisibility);
            TextBindingAdapter.setText(this.descriptionView, linkText);
            ViewExtensionsKt.setVisibleIfNotBlank(this.buttonLayout, linkText);
            this.firstSpacer.setVisibility(messageVisibility);
            this.secondSpacer.setVisibility(actionVisibility);
            TextBindingAdapter.setText(this.firstLabel, message);
            ViewExtensionsKt.setVisibleIfNotBlank(this.firstLabel, message);
            TextBindingAdapter.setText(this.secondLabel, title);
            ViewExtensionsKt.setVisibleIfNotBlank(this.secondLabel, title);
            if (ViewDataBinding.y >= 4) {
                this.buttonLayout.setContentDescription(linkText);
            }
        }
        // The underline on descriptionView depends only on bit 2, which only L() sets.
        if ((dirty & 2) != 0) {
            ViewExtensionsKt.setUnderline(this.descriptionView);
        }
    }

    @Override
    public final boolean J() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void L() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        R();
    }

    @Override
    public final boolean P(int i, int i2, Object obj) {
        return false;
    }

    @Override
    public final boolean W(TrackingViewModel trackingViewModel) {
        return false;
    }

    @Override
    public final void setBlock(HomePageBlock homePageBlock) {
        // Bit 1 is OR'd in, so it stays pending alongside any bit 2 until the next D().
        mBlock = homePageBlock;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        o(3);
        R();
    }
}
