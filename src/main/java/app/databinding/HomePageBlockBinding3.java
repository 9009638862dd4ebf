/*
 * Binds one home-page block to its layout: the constructor maps the inflated views into the
 * superclass fields and its own image and background fields, then executeBindings turns the view
 * model's page block into button texts, image loading, gradient overlays and header and footer
 * visibility. setViewModel sets bit 0 of mDirtyFlags and invalidateAll sets bit 1, and each
 * executeBindings pass snapshots and clears the flags under the object lock before reading them.
 * Every view update happens only when bit 0 or bit 1 was set, and the title underline only when
 * bit 1 was.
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

import app.bindingutil.ViewExtensionsKt;
import app.home.block.HomeBlockContent;
import nl.jalsatra.android.core.api.cms.homepage.HomePageDisplayStyle;
import nl.jalsatra.android.core.api.cms.homepage.HomePageBlock;
import nl.jalsatra.android.core.api.cms.homepage.Image;
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;
import nl.jalsatra.miljoenenspel.R;

public final class HomePageBlockBinding3 extends ActionsBinding {

    /**
     * Maps the id of each view that has an id but no binding expression to its slot in the
     * 17-entry array that mapBindings fills; slots 14 to 16 come from this map.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // bit 0: view model changed, bit 1: full rebind requested
    public long mDirtyFlags = -1L;
    /**
     * Sized by setDimensionRatio from the block's aspect ratio on each view update.
     */
    public final View background;
    public final TextView title;
    public final ImageView primaryImage;
    public final ImageView secondaryImage;
    /**
     * Shown only for the primary-gradient display style, while secondaryImage follows the
     * secondary-gradient style.
     */
    public final ImageView tertiaryImage;

    static {
        sViewsWithIds.put(R.id.container_action, 14);
        sViewsWithIds.put(R.id.btn_container, 15);
        sViewsWithIds.put(R.id.bottom_space, 16);
    }

    public HomePageBlockBinding3(DataBindingComponent bindingComponent, View root) {
        // Builds the view array once and hands it to the private constructor, which casts each
        // slot to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private HomePageBlockBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatButton) bindings[10]
            , (AppCompatButton) bindings[11]
            , (View) bindings[9]
            , (LinearLayout) bindings[12]
            , (View) bindings[7]
            , (View) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            );
        // Clears the layout tags that mapBindings used to locate each bound view; the superclass
        // already holds the cast references.
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.dividerView.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.background = (View) bindings[1];
        this.background.setTag(null);
        this.title = (TextView) bindings[13];
        this.title.setTag(null);
        this.primaryImage = (ImageView) bindings[2];
        this.primaryImage.setTag(null);
        this.secondaryImage = (ImageView) bindings[3];
        this.secondaryImage.setTag(null);
        this.tertiaryImage = (ImageView) bindings[4];
        this.tertiaryImage.setTag(null);
        this.containerLayout.setTag(null);
        this.headerView.setTag(null);
        this.footerView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        // Lets the binding be looked up from its root view.
        root.setTag(R.id.dataBinding, this);
        // Replaces the initial -1 with bit 1 alone, so the first pass also applies the
        // underline.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear happen in one locked step, so a flag set by setViewModel on another
        // thread after this point stays pending for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once, so every step of this pass works from the same view model.
        HomeBlockContent viewModel = this.viewModel;
        long viewModelDirty = dirtyFlags & 3L;
        String titleText;
        int linkVisibility;
        int primaryGradientVisibility;
        int secondaryGradientVisibility;
        HomePageBlock pageBlock;
        String secondaryLinkText;
        String textLinkText;
        String imageAlt;
        boolean hasTitle;
        String aspectRatio;
        String imageId;
        boolean hasLink;
        String primaryLinkText;
        String messageText;
        // With a null view model, or one whose pageBlock is null, every text falls to null and
        // every flag to false, so the divider, header, footer and both gradient images get GONE
        // and each text setter receives null.
        if (viewModelDirty != 0L) {
            if (viewModel != null) {
                // read viewModel.pageBlock
                pageBlock = viewModel.pageBlock;
                titleText = viewModel.formatTitle(getRoot().getContext());
                messageText = viewModel.formatMessage(getRoot().getContext());
            } else {
                messageText = null;
                pageBlock = null;
                titleText = null;
            }
            boolean blockHasTitle;
            boolean blockHasLink;
            Image image;
            HomePageDisplayStyle displayStyle;
            if (pageBlock != null) {
                blockHasTitle = pageBlock.getHasTitle();
                displayStyle = pageBlock.getDisplayStyle();
                secondaryLinkText = pageBlock.getSecondaryLinkText();
                aspectRatio = pageBlock.getAspectRatio();
                blockHasLink = pageBlock.getHasLink();
                textLinkText = pageBlock.getTextLinkText();
                imageAlt = pageBlock.imageAlt(getRoot().getContext());
                primaryLinkText = pageBlock.getPrimaryLinkText();
                image = pageBlock.image(getRoot().getContext());
            } else {
                imageAlt = null;
                image = null;
                displayStyle = null;
                blockHasTitle = false;
                secondaryLinkText = null;
                aspectRatio = null;
                blockHasLink = false;
                textLinkText = null;
                primaryLinkText = null;
            }
            hasTitle = ViewDataBinding.safeUnbox(blockHasTitle);
            // At most one of the two gradient flags can be true, since both compare the same
            // display style; any other style, or null, leaves both gradient images GONE.
            boolean isPrimaryGradient = displayStyle == HomePageDisplayStyle.InBackgroundWithPrimaryGradient;
            boolean isSecondaryGradient = displayStyle == HomePageDisplayStyle.InBackgroundWithSecondaryGradient;
            hasLink = ViewDataBinding.safeUnbox(blockHasLink);
            // Records which branch of the title test was taken: a title gives bit 0x20 plus
            // 131072, no title gives bit 0x10 plus 65536.
            if (viewModelDirty != 0L) {
                long titleFlags;
                long messageFlag;
                if (hasTitle) {
                    titleFlags = dirtyFlags | 0x20L;
                    messageFlag = 131072L;
                } else {
                    titleFlags = dirtyFlags | 0x10L;
                    messageFlag = 65536L;
                }
                dirtyFlags = titleFlags | messageFlag;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= hasLink ? 32768L : 16384L;
            }
            imageId = image != null ? image.getId() : null;
            boolean showPrimaryGradient = ViewDataBinding.safeUnbox(isPrimaryGradient);
            boolean showSecondaryGradient = ViewDataBinding.safeUnbox(isSecondaryGradient);
            linkVisibility = hasLink ? View.VISIBLE : View.GONE;
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= showPrimaryGradient ? 8192L : 4096L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= showSecondaryGradient ? 8L : 4L;
            }
            primaryGradientVisibility = showPrimaryGradient ? View.VISIBLE : View.GONE;
            secondaryGradientVisibility = showSecondaryGradient ? View.VISIBLE : View.GONE;
        } else {
            secondaryLinkText = null;
            secondaryGradientVisibility = 0;
            hasLink = false;
            primaryGradientVisibility = 0;
            aspectRatio = null;
            linkVisibility = 0;
            textLinkText = null;
            pageBlock = null;
            imageAlt = null;
            titleText = null;
            imageId = null;
            hasTitle = false;
            messageText = null;
            primaryLinkText = null;
        }
        boolean hasMessage;
        // 0x10020 is 65536 plus 0x20, so one of its bits is set on every dirty pass whichever
        // title branch ran; a null pageBlock reads as no message.
        if ((dirtyFlags & 0x10020L) != 0L) {
            // read viewModel.pageBlock.hasMessage
            hasMessage = ViewDataBinding.safeUnbox(pageBlock != null ? pageBlock.getHasMessage() : false);
        } else {
            hasMessage = false;
        }
        long headerDirty = dirtyFlags & 3L;
        int headerVisibility;
        if (headerDirty != 0L) {
            boolean showHeader;
            // The header needs both a title and a message: a title with no message gives GONE.
            if (hasTitle) {
                showHeader = hasMessage;
            } else {
                showHeader = false;
            }
            // from here on: title or message present
            if (hasTitle) {
                hasMessage = true;
            }
            if (headerDirty != 0L) {
                dirtyFlags |= showHeader ? 2048L : 1024L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= hasMessage ? 128L : 64L;
            }
            headerVisibility = showHeader ? View.VISIBLE : View.GONE;
        } else {
            headerVisibility = 0;
            hasMessage = false;
        }
        long footerDirty = dirtyFlags & 3L;
        int footerVisibility;
        if (footerDirty != 0L) {
            // Here hasMessage already means title or message, so the footer shows when any of
            // title, message or link exists; for example a block with only a title shows the
            // footer but hides the header.
            if (hasMessage) {
                hasLink = true;
            }
            if (footerDirty != 0L) {
                dirtyFlags |= hasLink ? 512L : 256L;
            }
            footerVisibility = hasLink ? View.VISIBLE : View.GONE;
        } else {
            footerVisibility = 0;
        }
        // All view updates share one guard, so a pass triggered by either flag rewrites every
        // view, not just those whose inputs changed.
        if ((3L & dirtyFlags) != 0L) {
            g4.d_2.a(this.primaryButton, primaryLinkText);
            ViewExtensionsKt.setVisibleIfNotBlank(this.primaryButton, primaryLinkText);
            g4.d_2.a(this.secondaryButton, secondaryLinkText);
            ViewExtensionsKt.setVisibleIfNotBlank(this.secondaryButton, secondaryLinkText);
            this.dividerView.setVisibility(linkVisibility);
            ViewExtensionsKt.setDimensionRatio(this.background, aspectRatio);
            g4.d_2.a(this.title, textLinkText);
            // Passes the literal "width" as the size argument; a null image gives a null id.
            ViewExtensionsKt.loadImageBySize(this.primaryImage, imageId, "width");
            this.secondaryImage.setVisibility(secondaryGradientVisibility);
            this.tertiaryImage.setVisibility(primaryGradientVisibility);
            ViewExtensionsKt.setVisibleIfNotBlank(this.containerLayout, textLinkText);
            this.headerView.setVisibility(headerVisibility);
            this.footerView.setVisibility(footerVisibility);
            // titleText receives the formatted message and subtitleText the formatted title.
            g4.d_2.a(this.titleText, messageText);
            ViewExtensionsKt.setVisibleIfNotBlank(this.titleText, messageText);
            g4.d_2.a(this.subtitleText, titleText);
            ViewExtensionsKt.setVisibleIfNotBlank(this.subtitleText, titleText);
            // setContentDescription exists from API level 4, so the descriptions are only set when
            // the build SDK reaches it.
            if (getBuildSdkInt() >= 4) {
                this.primaryImage.setContentDescription(imageAlt);
                this.containerLayout.setContentDescription(textLinkText);
            }
        }
        // Bit 1 is set only by invalidateAll, so setViewModel alone never reapplies the underline.
        if ((dirtyFlags & 2L) != 0L) {
            ViewExtensionsKt.setUnderline(this.title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // True while any flag bit is set, including the initial -1 before the constructor's
        // invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending bit 0 is dropped; bit 1 alone still passes
                // the 3L guard, so every view is still rebound from the current model.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean P(int localFieldId, int fieldId, Object object) {
        // Returns false for every input and changes no state.
        return false;
    }

    @Override
    public final boolean W(TrackingViewModel model) {
        // Returns false for any model, where the other bindings in this package return true.
        return false;
    }

    @Override
    public final void setViewModel(HomeBlockContent viewModel) {
        // The field is written before bit 0 is set under the lock, so a pass that sees the flag
        // also sees the new model.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(20);
        requestRebind();
    }
}
