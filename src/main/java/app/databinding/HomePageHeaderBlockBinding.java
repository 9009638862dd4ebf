/*
 * Lays out a configurable header block. It has a background image with an aspect ratio, an
 * optional foreground image, a label, a regular or large title and a message. It also has two link
 * rows, each with primary, secondary and text-link parts, plus gradient overlays and a bottom
 * divider. setModel stores a HomeHeaderBlockContent and sets bit 0x1, and invalidateAll sets 0x2.
 * executeBindings runs when either bit is set, reads the model and its block, and derives every
 * text and visibility in one pass. Most views take a visibility from a single block flag, but the
 * content view combines several: it shows when any of label, title, message or first link is
 * present. No LiveData is observed: P and W both return false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import bindings.TextBindingAdapter;
import app.bindingutil.ViewExtensionsKt;
import app.home.block.HomeHeaderBlockContent;
import nl.jalsatra.android.core.api.cms.homepage.HomePageHeaderBlockDisplayStyle;
import nl.jalsatra.android.core.api.cms.homepage.HomePageHeaderTitleFontSize;
import nl.jalsatra.android.core.api.cms.homepage.HomePageHeaderBlock;
import nl.jalsatra.android.core.api.cms.homepage.Image;
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;

public final class HomePageHeaderBlockBinding extends AbstractLotteryBinding  {

    /**
     * Maps three view ids to binding slots 23 to 25, so mapBindings can place views found by id
     * instead of by binding tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final View mboundView1;
    public final TextView mboundView16;
    public final ImageView mboundView2;
    public final TextView mboundView21;
    public final View mboundView22;
    public final ImageView mboundView3;
    public final ImageView mboundView4;

    static {
        sViewsWithIds.put(nl.jalsatra.miljoenenspel.R.id.btn_container, 23);
        sViewsWithIds.put(nl.jalsatra.miljoenenspel.R.id.btn2_container, 24);
        sViewsWithIds.put(nl.jalsatra.miljoenenspel.R.id.bottom_space, 25);
    }

    public HomePageHeaderBlockBinding(androidx.databinding.c_2 bindingComponent, View root) {
        // mapBindings fills 26 slots: slots 0 to 22 are cast below, and 23 to 25 are the id-mapped
        // entries.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 26, null, sViewsWithIds));

    }
    private HomePageHeaderBlockBinding(View root, androidx.databinding.c_2 bindingComponent, Object[] bindings) {
        // The superclass receives fifteen views in its own parameter order, which is not slot
        // order; reordering these arguments would bind the wrong views.
        super(bindingComponent, root,
                (LinearLayout) bindings[15],
                (AppCompatButton) bindings[18],
                (AppCompatButton) bindings[19],
                (LinearLayout) bindings[20],
                (AppCompatButton) bindings[13],
                (AppCompatButton) bindings[14],
                (View) bindings[12],
                (View) bindings[17],
                (ImageView) bindings[11],
                (View) bindings[6],
                (LinearLayout) bindings[8],
                (View) bindings[5],
                (TextView) bindings[7],
                (TextView) bindings[10],
                (TextView) bindings[9]
        );
        this.firstLinkTextLinkContainer.setTag(null);
        this.secondLinkPrimaryButton.setTag(null);
        this.secondLinkSecondaryButton.setTag(null);
        this.secondLinkTextLinkContainer.setTag(null);
        this.firstLinkPrimaryButton.setTag(null);
        this.firstLinkSecondaryButton.setTag(null);
        this.firstLinkView.setTag(null);
        this.secondLinkView.setTag(null);
        this.foregroundImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Slots 1 to 4, 16, 21 and 22 are not handed to the superclass and are held in the fields
        // declared here.
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (View) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.messageView.setTag(null);
        this.titleContainer.setTag(null);
        this.contentView.setTag(null);
        this.label.setTag(null);
        this.title.setTag(null);
        this.titleLarge.setTag(null);
        root.setTag(nl.jalsatra.miljoenenspel.R.id.dataBinding, this);
        // Replaces the all-ones initial flags with 0x2, so the first pass writes every view even
        // before a model is set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean P(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean W(TrackingViewModel viewModel) {
        return false;
    }

    @Override
    public final void setModel(HomeHeaderBlockContent model) {
        // Bit 0x1 makes the next executeBindings recompute everything from the new model, the same
        // as a full rebind.
        this.model = model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        HomeHeaderBlockContent model = this.model;
        // setModel (0x1) and invalidateAll (0x2) both lead into this one computation; a pass with
        // neither bit writes nothing, because the final write block is gated on the same mask.
        long modelFlags = dirtyFlags & 0x3L;
        int secondLinkVisibility;
        int titleVisibility;
        String secondLinkTextLinkText;
        boolean showTitle;
        int secondaryGradientVisibility;
        String foregroundImageId;
        String secondLinkPrimaryText;
        int secondDividerVisibility;
        int firstLinkVisibility;
        String foregroundImageAlt;
        String firstLinkPrimaryText;
        String imageId;
        String firstLinkSecondaryText;
        int primaryGradientVisibility;
        String secondLinkSecondaryText;
        boolean showFirstLink;
        int largeTitleVisibility;
        String aspectRatio;
        String firstLinkTextLinkText;
        String imageAlt;
        HomePageHeaderBlock block;
        String titleText;
        String labelText;
        if (modelFlags != 0L) {
            boolean secondDividerVisible;
            // With a null model the block is null too, so every text becomes null and every
            // has-flag false; the views are then written with those empty values, not skipped.
            if (model != null) {
                block = model.block;
                // Label and title are resolved with the root view's context, as are the block's
                // images, alt texts and aspect ratio below.
                labelText = model.getLabel(mRoot.getContext());
                secondDividerVisible = model.showBottomDivider;
                titleText = model.getTitle(mRoot.getContext());
            } else {
                titleText = null;
                block = null;
                labelText = null;
                secondDividerVisible = false;
            }
            Image image;
            boolean hasSecondLink;
            boolean hasFirstLink;
            boolean hasTitle;
            Image foreground;
            HomePageHeaderBlockDisplayStyle displayStyle;
            HomePageHeaderTitleFontSize titleFontSize;
            if (block != null) {
                image = block.image(mRoot.getContext());
                displayStyle = block.getDisplayStyle();
                firstLinkPrimaryText = block.getFirstLinkPrimaryText();
                hasSecondLink = block.getHasSecondLink();
                foregroundImageAlt = block.foregroundImageAlt(mRoot.getContext());
                imageAlt = block.imageAlt(mRoot.getContext());
                aspectRatio = block.aspectRatio(mRoot.getContext());
                firstLinkSecondaryText = block.getFirstLinkSecondaryText();
                hasFirstLink = block.getHasFirstLink();
                secondLinkPrimaryText = block.getSecondLinkPrimaryText();
                hasTitle = block.getHasTitle();
                secondLinkSecondaryText = block.getSecondLinkSecondaryText();
                titleFontSize = block.getTitleFontSize();
                foreground = block.foregroundImage(mRoot.getContext());
                secondLinkTextLinkText = block.getSecondLinkTextLinkText();
                firstLinkTextLinkText = block.getFirstLinkTextLinkText();
            } else {
                titleFontSize = null;
                foreground = null;
                secondLinkTextLinkText = null;
                displayStyle = null;
                firstLinkPrimaryText = null;
                image = null;
                foregroundImageAlt = null;
                imageAlt = null;
                aspectRatio = null;
                hasSecondLink = false;
                firstLinkSecondaryText = null;
                hasFirstLink = false;
                secondLinkPrimaryText = null;
                hasTitle = false;
                secondLinkSecondaryText = null;
                firstLinkTextLinkText = null;
            }
            boolean showSecondDivider = ViewDataBinding.safeUnbox(secondDividerVisible);
            if (modelFlags != 0L) {
                // The bits ORed into dirtyFlags in this section record which side each condition
                // took; 0x1000 (no title) and 0x800000 (title) are read back below.
                dirtyFlags |= showSecondDivider ? 0x20000L : 0x10000L;
            }
            imageId = image != null ? image.getId() : null;
            // At most one gradient overlay shows: the secondary one for
            // InBackgroundWithSecondaryGradient, the primary one for
            // InBackgroundWithPrimaryGradient, and neither for any other style or a null style.
            boolean isSecondaryGradient = displayStyle == HomePageHeaderBlockDisplayStyle.InBackgroundWithSecondaryGradient;
            boolean isPrimaryGradient = displayStyle == HomePageHeaderBlockDisplayStyle.InBackgroundWithPrimaryGradient;
            boolean showSecondLink = ViewDataBinding.safeUnbox(hasSecondLink);
            showFirstLink = ViewDataBinding.safeUnbox(hasFirstLink);
            showTitle = ViewDataBinding.safeUnbox(hasTitle);
            HomePageHeaderTitleFontSize largeFontSize = HomePageHeaderTitleFontSize.Large;
            // A null font size counts as not large, so the regular title is VISIBLE and titleLarge
            // is GONE; only HomePageHeaderTitleFontSize.Large swaps them, and both views get the
            // same text.
            boolean isNotLargeTitle = titleFontSize != largeFontSize;
            boolean isLargeTitle = titleFontSize == largeFontSize;
            secondDividerVisibility = showSecondDivider ? 0 : 8;
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= showSecondLink ? 0x8L : 0x4L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= showFirstLink ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                long titleFlags;
                long messageFlags;
                if (showTitle) {
                    titleFlags = dirtyFlags | 0x2000L;
                    messageFlags = 0x800000L;
                } else {
                    titleFlags = dirtyFlags | 0x1000L;
                    messageFlags = 0x400000L;
                }
                // One of 0x1000 or 0x800000 is set here on every model pass, which is why the
                // hasMessage lookup below runs whenever the model section ran.
                dirtyFlags = titleFlags | messageFlags;
            }
            foregroundImageId = foreground != null ? foreground.getId() : null;
            boolean showSecondaryGradient = ViewDataBinding.safeUnbox(isSecondaryGradient);
            boolean showPrimaryGradient = ViewDataBinding.safeUnbox(isPrimaryGradient);
            secondLinkVisibility = showSecondLink ? 0 : 8;
            // firstLinkVisibility is fixed here from hasFirstLink alone; the later widening of
            // showFirstLink by title or message does not change the first link view.
            firstLinkVisibility = showFirstLink ? 0 : 8;
            boolean showRegularTitle = ViewDataBinding.safeUnbox(isNotLargeTitle);
            boolean showLargeTitle = ViewDataBinding.safeUnbox(isLargeTitle);
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= showSecondaryGradient ? 0x200000L : 0x100000L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= showPrimaryGradient ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= showRegularTitle ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= showLargeTitle ? 0x8000L : 0x4000L;
            }
            primaryGradientVisibility = showPrimaryGradient ? 0 : 8;
            largeTitleVisibility = showLargeTitle ? 0 : 8;
            titleVisibility = showRegularTitle ? 0 : 8;
            secondaryGradientVisibility = showSecondaryGradient ? 0 : 8;
        } else {
            aspectRatio = null;
            secondLinkPrimaryText = null;
            secondLinkSecondaryText = null;
            // These defaults are never written to views, because this branch means neither 0x1 nor
            // 0x2 is set.
            secondLinkVisibility = 0;
            firstLinkVisibility = 0;
            firstLinkSecondaryText = null;
            foregroundImageId = null;
            firstLinkPrimaryText = null;
            block = null;
            firstLinkTextLinkText = null;
            imageAlt = null;
            secondLinkTextLinkText = null;
            foregroundImageAlt = null;
            largeTitleVisibility = 0;
            titleText = null;
            primaryGradientVisibility = 0;
            secondaryGradientVisibility = 0;
            secondDividerVisibility = 0;
            imageId = null;
            showFirstLink = false;
            showTitle = false;
            labelText = null;
            titleVisibility = 0;
        }
        boolean showMessage;
        // 0x801000 is 0x800000 | 0x1000, so hasMessage is read whenever either title branch was
        // taken; a null block counts as no message.
        if ((dirtyFlags & 0x801000L) != 0L) {
            showMessage = ViewDataBinding.safeUnbox(block != null ? block.getHasMessage() : false);
        } else {
            showMessage = false;
        }
        long messageFlags = dirtyFlags & 0x3L;
        boolean hasTitleOrMessage;
        int messageVisibility;
        if (messageFlags != 0L) {
            // hasTitleOrMessage is true when the block has a title or a message; for example, no
            // title with hasMessage true gives true, while the message view itself stays GONE.
            if (showTitle) {
                hasTitleOrMessage = true;
            } else {
                hasTitleOrMessage = showMessage;
            }
            // the message view needs both a title and a message
            if (!showTitle) {
                showMessage = false;
            }
            if (messageFlags != 0L) {
                dirtyFlags |= hasTitleOrMessage ? 0x80000L : 0x40000L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= showMessage ? 0x8000000L : 0x4000000L;
            }
            messageVisibility = showMessage ? 0 : 8;
        } else {
            hasTitleOrMessage = false;
            messageVisibility = 0;
        }
        long firstLinkFlags = dirtyFlags & 0x3L;
        // Worked case: no title, no message and no first link leave showFirstLink false, which
        // sets bit 0x10 and lets hasLabel decide the content view below.
        if (firstLinkFlags != 0L) {
            // from here on also true when a title or message is shown
            if (hasTitleOrMessage) {
                showFirstLink = true;
            }
            if (firstLinkFlags != 0L) {
                if (showFirstLink) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
        } else {
            showFirstLink = false;
        }
        // hasLabel is consulted only when 0x10 was set, that is, when showFirstLink ended false;
        // otherwise showContent is forced true below anyway.
        boolean showContent = (dirtyFlags & 0x10L) != 0L
                ? ViewDataBinding.safeUnbox(Boolean.valueOf(block != null ? block.getHasLabel() : false))
                : false;
        long contentFlags = dirtyFlags & 0x3L;
        int contentVisibility;
        if (contentFlags != 0L) {
            if (showFirstLink) {
                showContent = true;
            }
            if (contentFlags != 0L) {
                dirtyFlags |= showContent ? 0x2000000L : 0x1000000L;
            }
            // contentView is VISIBLE when any of first link, title, message or label is present; a
            // block with only a label still shows it, and one with none of them is GONE.
            contentVisibility = showContent ? 0 : 8;
        } else {
            contentVisibility = 0;
        }
        if ((dirtyFlags & 0x3L) != 0L) {
            // View.setContentDescription needs API level 4, hence the guard around the four
            // alt-text assignments.
            if (ViewDataBinding.SDK_INT >= 4) {
                this.firstLinkTextLinkContainer.setContentDescription(firstLinkTextLinkText);
                this.secondLinkTextLinkContainer.setContentDescription(secondLinkTextLinkText);
                this.foregroundImage.setContentDescription(foregroundImageAlt);
                this.mboundView2.setContentDescription(imageAlt);
            }
            // Each button gets its text and is passed to setVisibleIfNotBlank with the same
            // string; the text-link containers are only toggled here, while their labels go to
            // mboundView16 and mboundView21.
            ViewExtensionsKt.setVisibleIfNotBlank(this.firstLinkTextLinkContainer, firstLinkTextLinkText);
            TextBindingAdapter.setText(this.secondLinkPrimaryButton, secondLinkPrimaryText);
            ViewExtensionsKt.setVisibleIfNotBlank(this.secondLinkPrimaryButton, secondLinkPrimaryText);
            TextBindingAdapter.setText(this.secondLinkSecondaryButton, secondLinkSecondaryText);
            ViewExtensionsKt.setVisibleIfNotBlank(this.secondLinkSecondaryButton, secondLinkSecondaryText);
            ViewExtensionsKt.setVisibleIfNotBlank(this.secondLinkTextLinkContainer, secondLinkTextLinkText);
            TextBindingAdapter.setText(this.firstLinkPrimaryButton, firstLinkPrimaryText);
            ViewExtensionsKt.setVisibleIfNotBlank(this.firstLinkPrimaryButton, firstLinkPrimaryText);
            TextBindingAdapter.setText(this.firstLinkSecondaryButton, firstLinkSecondaryText);
            ViewExtensionsKt.setVisibleIfNotBlank(this.firstLinkSecondaryButton, firstLinkSecondaryText);
            this.firstLinkView.setVisibility(firstLinkVisibility);
            this.secondLinkView.setVisibility(secondLinkVisibility);
            // Both images are loaded from the block's image ids with the same "width" argument; a
            // block without that image yields a null id.
            ViewExtensionsKt.loadImageBySize(this.foregroundImage, foregroundImageId, "width");
            ViewExtensionsKt.setDimensionRatio(this.mboundView1, aspectRatio);
            TextBindingAdapter.setText(this.mboundView16, firstLinkTextLinkText);
            ViewExtensionsKt.loadImageBySize(this.mboundView2, imageId, "width");
            TextBindingAdapter.setText(this.mboundView21, secondLinkTextLinkText);
            // mboundView22 follows model.showBottomDivider, while mboundView3 and mboundView4
            // follow the secondary and primary gradient checks above.
            this.mboundView22.setVisibility(secondDividerVisibility);
            this.mboundView3.setVisibility(secondaryGradientVisibility);
            this.mboundView4.setVisibility(primaryGradientVisibility);
            this.messageView.setVisibility(messageVisibility);
            // titleContainer is toggled from the title text, title and titleLarge get their
            // visibility from the font size, and the label is toggled from its own text.
            ViewExtensionsKt.setVisibleIfNotBlank(this.titleContainer, titleText);
            this.contentView.setVisibility(contentVisibility);
            TextBindingAdapter.setText(this.label, labelText);
            ViewExtensionsKt.setVisibleIfNotBlank(this.label, labelText);
            TextBindingAdapter.setText(this.title, titleText);
            this.title.setVisibility(titleVisibility);
            TextBindingAdapter.setText(this.titleLarge, titleText);
            this.titleLarge.setVisibility(largeTitleVisibility);
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
