/*
 * Binds one home page block, held in a HomeBlockContent, onto a layout with an image, two gradient
 * overlays, texts and link buttons. Setting a view model or calling L() raises a pending bit in
 * dirtyFlags. D() takes and clears those bits under the lock, derives every text, visibility and
 * image value from the block, and writes them to the views only when bit 1 or bit 2 was pending.
 * The constructor takes the views out of the mapBindings array by slot, passes most of them to the
 * NumberPadBinding base, and ends with L() so the first pass writes everything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.home.block.HomeBlockContent;
import bindings.TextBindingAdapter;
import nl.jalsatra.android.core.api.cms.homepage.HomePageDisplayStyle;
import nl.jalsatra.android.core.api.cms.homepage.HomePageBlock;
import nl.jalsatra.android.core.api.cms.homepage.Image;
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;
import nl.jalsatra.miljoenenspel.R;
import app.bindingutil.ViewExtensionsKt;

public final class HomePageBlockBinding2 extends NumberPadBinding {
    /**
     * Maps the ids of three views that have no field here to slots 14 to 16, so mapBindings fills
     * the 17-slot array even though the constructor reads only slots 0 to 13.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Pending bits: 1 comes from setViewModel and 2 from L(). The field starts with all bits set,
     * but the constructor's call to L() replaces that with 2.
     */
    public long dirtyFlags = -1L;
    public final View imageContainer;
    public final TextView textLink;
    public final ImageView imageView;
    public final ImageView secondaryGradient;
    public final ImageView primaryGradient;

    static {
        viewsWithIds.put(R.id.container_action, 14);
        viewsWithIds.put(R.id.btn_container, 15);
        viewsWithIds.put(R.id.bottom_space, 16);
    }

    public HomePageBlockBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 17, null, viewsWithIds));
    }

    private HomePageBlockBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The casts fix which slot becomes which base view: slots 10 and 11 must hold
        // AppCompatButtons and slot 12 a LinearLayout, or construction fails with a
        // ClassCastException.
        super(bindingComponent, view, (AppCompatButton) bindings[10], (AppCompatButton) bindings[11],
                (View) bindings[9], (LinearLayout) bindings[12], (View) bindings[7], (View) bindings[5],
                (TextView) bindings[8], (TextView) bindings[6]);
        // Clears each mapped view's tag once it has been picked up, including the RelativeLayout
        // root in slot 0, and then tags the root view with this binding under R.id.dataBinding.
        clearButton.setTag(null);
        confirmButton.setTag(null);
        divider.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        imageContainer = (View) bindings[1];
        imageContainer.setTag(null);
        textLink = (TextView) bindings[13];
        textLink.setTag(null);
        imageView = (ImageView) bindings[2];
        imageView.setTag(null);
        secondaryGradient = (ImageView) bindings[3];
        secondaryGradient.setTag(null);
        primaryGradient = (ImageView) bindings[4];
        primaryGradient.setTag(null);
        buttonRow.setTag(null);
        topDivider.setTag(null);
        bottomDivider.setTag(null);
        titleText.setTag(null);
        subtitleText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        L();
    }

    /**
     * Copies and zeroes dirtyFlags inside the lock and then works only on the local copy. A
     * setViewModel call that arrives mid-pass therefore leaves its bit in dirtyFlags instead of
     * losing it.
     */
    @Override
    public final void D() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        HomeBlockContent localViewModel = viewModel;
        // Bits 1 and 2 both mean the content must be rebuilt. With neither pending, every derived
        // value falls to its default and the write block below is skipped.
        long contentFlags = flags & 3L;
        String subtitle;
        int linkVisibility;
        int primaryGradientVisibility;
        int secondaryGradientVisibility;
        HomePageBlock localPageBlock;
        String secondaryLink;
        String textLabel;
        String imageDescription;
        boolean titleVisibility;
        String aspectRatio;
        String imageId;
        boolean hasLink;
        String primaryLink;
        String message;
        if (contentFlags != 0L) {
            // A null view model leaves block, title and message null, so every text is set to null
            // and every block flag below reads false.
            if (localViewModel != null) {
                localPageBlock = localViewModel.pageBlock;
                subtitle = localViewModel.formatTitle(o.getContext());
                message = localViewModel.formatMessage(o.getContext());
            } else {
                message = null;
                localPageBlock = null;
                subtitle = null;
            }
            boolean hasTitle;
            boolean blockHasLink;
            Image image;
            HomePageDisplayStyle displayStyle;
            if (localPageBlock != null) {
                hasTitle = localPageBlock.getHasTitle();
                displayStyle = localPageBlock.getDisplayStyle();
                secondaryLink = localPageBlock.getSecondaryLinkText();
                aspectRatio = localPageBlock.getAspectRatio();
                blockHasLink = localPageBlock.getHasLink();
                textLabel = localPageBlock.getTextLinkText();
                imageDescription = localPageBlock.imageAlt(o.getContext());
                primaryLink = localPageBlock.getPrimaryLinkText();
                image = localPageBlock.image(o.getContext());
            } else {
                imageDescription = null;
                image = null;
                displayStyle = null;
                hasTitle = false;
                secondaryLink = null;
                aspectRatio = null;
                blockHasLink = false;
                textLabel = null;
                primaryLink = null;
            }
            titleVisibility = ViewDataBinding.safeUnbox(hasTitle);
            // Only the two background gradient styles turn an overlay on. Any other style, or
            // none, leaves both gradients GONE.
            boolean isPrimaryGradient = displayStyle == HomePageDisplayStyle.InBackgroundWithPrimaryGradient;
            boolean isSecondaryGradient = displayStyle == HomePageDisplayStyle.InBackgroundWithSecondaryGradient;
            hasLink = ViewDataBinding.safeUnbox(blockHasLink);
            // The bits OR-ed into flags from here on stay in the local copy and are never written
            // back. The only later test that reads any of them is the 0x10020 mask, which matches
            // 0x20 when there is a title and 0x10000 when there is none.
            if (contentFlags != 0L) {
                long withTitleFlag;
                long withMessageFlag;
                if (titleVisibility) {
                    withTitleFlag = flags | 0x20L;
                    withMessageFlag = 131072L;
                } else {
                    withTitleFlag = flags | 0x10L;
                    withMessageFlag = 65536L;
                }
                flags = withTitleFlag | withMessageFlag;
            }
            if ((flags & 3L) != 0L) {
                flags |= hasLink ? 32768L : 16384L;
            }
            imageId = image != null ? image.getId() : null;
            boolean showPrimaryGradient = ViewDataBinding.safeUnbox(isPrimaryGradient);
            boolean showSecondaryGradient = ViewDataBinding.safeUnbox(isSecondaryGradient);
            linkVisibility = hasLink ? 0 : 8;
            if ((flags & 3L) != 0L) {
                flags |= showPrimaryGradient ? 8192L : 4096L;
            }
            if ((flags & 3L) != 0L) {
                flags |= showSecondaryGradient ? 8L : 4L;
            }
            primaryGradientVisibility = showPrimaryGradient ? 0 : 8;
            secondaryGradientVisibility = showSecondaryGradient ? 0 : 8;
        } else {
            secondaryLink = null;
            secondaryGradientVisibility = 0;
            hasLink = false;
            primaryGradientVisibility = 0;
            aspectRatio = null;
            linkVisibility = 0;
            textLabel = null;
            localPageBlock = null;
            imageDescription = null;
            subtitle = null;
            imageId = null;
            titleVisibility = false;
            message = null;
            primaryLink = null;
        }
        boolean hasMessage;
        // Once content is dirty, either 0x20 or 0x10000 is always set, so the block's own message
        // flag is read on every rebuild. With a null block it reads false.
        if ((flags & 0x10020L) != 0L) {
            hasMessage = ViewDataBinding.safeUnbox(localPageBlock != null ? localPageBlock.getHasMessage() : false);
        } else {
            hasMessage = false;
        }
        long titleFlags = flags & 3L;
        int messageVisibility;
        // Worked case: a shown title plus a true block message gives showMessage true, so
        // topDivider is VISIBLE. With no title, topDivider is GONE whatever the block says.
        if (titleFlags != 0L) {
            boolean showMessage;
            if (titleVisibility) {
                showMessage = hasMessage;
            } else {
                showMessage = false;
            }
            // from here on hasMessage means that a title or a message is shown
            if (titleVisibility) {
                hasMessage = true;
            }
            if (titleFlags != 0L) {
                flags |= showMessage ? 2048L : 1024L;
            }
            if ((flags & 3L) != 0L) {
                flags |= hasMessage ? 128L : 64L;
            }
            messageVisibility = showMessage ? 0 : 8;
        } else {
            messageVisibility = 0;
            hasMessage = false;
        }
        long linkFlags = flags & 3L;
        int textVisibility;
        // Here hasLink widens to link, title or message. Example: no title, a message and no link
        // make bottomDivider VISIBLE, while divider, which uses the block's own link flag from
        // above, stays GONE.
        if (linkFlags != 0L) {
            if (hasMessage) {
                hasLink = true;
            }
            if (linkFlags != 0L) {
                flags |= hasLink ? 512L : 256L;
            }
            textVisibility = hasLink ? 0 : 8;
        } else {
            textVisibility = 0;
        }
        // Every view write happens here, and only when bit 1 or 2 was pending. Values 0 and 8 are
        // View.VISIBLE and View.GONE.
        if ((3L & flags) != 0L) {
            TextBindingAdapter.setText(clearButton, primaryLink);
            ViewExtensionsKt.setVisibleIfNotBlank(clearButton, primaryLink);
            TextBindingAdapter.setText(confirmButton, secondaryLink);
            ViewExtensionsKt.setVisibleIfNotBlank(confirmButton, secondaryLink);
            divider.setVisibility(linkVisibility);
            ViewExtensionsKt.setDimensionRatio(imageContainer, aspectRatio);
            TextBindingAdapter.setText(textLink, textLabel);
            // The image is loaded by the block image's id with the "width" size argument. A null
            // image passes a null id.
            ViewExtensionsKt.loadImageBySize(imageView, imageId, "width");
            secondaryGradient.setVisibility(secondaryGradientVisibility);
            primaryGradient.setVisibility(primaryGradientVisibility);
            ViewExtensionsKt.setVisibleIfNotBlank(buttonRow, textLabel);
            topDivider.setVisibility(messageVisibility);
            bottomDivider.setVisibility(textVisibility);
            TextBindingAdapter.setText(titleText, message);
            ViewExtensionsKt.setVisibleIfNotBlank(titleText, message);
            TextBindingAdapter.setText(subtitleText, subtitle);
            ViewExtensionsKt.setVisibleIfNotBlank(subtitleText, subtitle);
            if (ViewDataBinding.y >= 4) {
                imageView.setContentDescription(imageDescription);
                buttonRow.setContentDescription(textLabel);
            }
        }
        // Bit 2 is set only by L(). The underline is therefore applied on the first pass, not
        // on later setViewModel calls, which set bit 1.
        if ((flags & 2L) != 0L) {
            ViewExtensionsKt.setUnderline(textLink);
        }
    }

    /**
     * Reports whether any update is pending, reading dirtyFlags under the same lock that D() and
     * setViewModel use.
     */
    @Override
    public final boolean J() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Overwrites the pending bits rather than OR-ing into them, so an earlier bit 1 is folded into
     * this full pass.
     */
    @Override
    public final void L() {
        synchronized (this) {
            // Only bit 2 is set. That is enough to rewrite every content view, because the 3 mask
            // covers it, and it also triggers the underline.
            dirtyFlags = 2L;
        }
        R();
    }

    /**
     * Always returns false, so no observed field queues an update; only setViewModel and L() raise
     * dirty bits.
     */
    @Override
    public final boolean P(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean W(TrackingViewModel model) {
        return false;
    }

    /**
     * Stores the model before raising bit 1 so the next D() pass reads the new value. A null model
     * is accepted and clears the block's texts on that pass.
     */
    @Override
    public final void setViewModel(HomeBlockContent localViewModel) {
        viewModel = localViewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        o(20);
        R();
    }
}
