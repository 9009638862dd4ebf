/*
 * Binds a HomeHeaderBlockContent onto the home page header: main and foreground images with alt
 * texts, a label, a small or large title, a message, two link groups of primary and secondary
 * buttons and text links, and a bottom divider. setViewModel stores the model and marks dirty bit
 * 1, invalidateAll marks bit 2; executeBindings snapshots and clears the flags under the lock,
 * derives every text and visibility from the model's block, and writes them when bit 1 or 2 was
 * set. A title or message widens the first-link flag, which in turn forces the text panel visible.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.core.api.cms.homepage.HomePageHeaderBlock;
import nl.jalsatra.android.core.api.cms.homepage.Image;
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;

import app.bindingutil.ViewExtensionsKt;
import bindings.TextBindingAdapter;
import app.home.block.HomeHeaderBlockContent;
import nl.jalsatra.android.core.api.cms.homepage.HomePageHeaderTitleFontSize;

public final class HomePageHeaderBinding extends ButtonBarBinding2 {

    /**
     * Adds three containers found by id rather than by tag, placed in slots 22 to 24 after the 22
     * tagged views in slots 0 to 21.
     */
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags = -1L;
    public final View imageContainer;
    public final TextView titleText;
    public final ImageView image;
    public final TextView subtitleText;
    public final View bottomDivider2;
    public final ImageView icon2;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(nl.jalsatra.miljoenenspel.R.id.btn_container, 22);
        viewsWithIds.put(nl.jalsatra.miljoenenspel.R.id.btn2_container, 23);
        viewsWithIds.put(nl.jalsatra.miljoenenspel.R.id.bottom_space, 24);
    }

    @Override
    public final void setViewModel(HomeHeaderBlockContent newViewModel) {
        // Bit 1 marks the model as changed; notifyPropertyChanged tells property listeners on this
        // binding before the rebind is requested.
        this.viewModel = newViewModel;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(3);
        this.requestRebind();
    }

    public HomePageHeaderBinding(DataBindingComponent bindingComponent, View view) {
        // 25 slots: the 22 tagged views plus the three id-mapped containers.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 25, null, viewsWithIds));
    }

    private HomePageHeaderBinding(DataBindingComponent bindingComponent, View view1, Object[] objects) {
        // The base class receives fifteen views by index; the image container, main image, second
        // icon, title and subtitle texts and bottom divider are kept in fields of this class
        // instead.
        super(bindingComponent, view1, (LinearLayout) objects[14], (AppCompatButton) objects[17],
                (AppCompatButton) objects[18], (LinearLayout) objects[19], (AppCompatButton) objects[12],
                (AppCompatButton) objects[13], (View) objects[11], (View) objects[16], (ImageView) objects[10],
                (View) objects[5], (LinearLayout) objects[7], (View) objects[4], (TextView) objects[6],
                (TextView) objects[9], (TextView) objects[8]);
        LinearLayout bottomSpace = (LinearLayout) objects[24];
        LinearLayout btn2Container = (LinearLayout) objects[23];
        LinearLayout btnContainer = (LinearLayout) objects[22];
        // Clears the tag of every tagged view, the root included, once mapping is done; the three
        // id-mapped containers are not touched.
        this.firstTextLinkContainer.setTag(null);
        this.secondLinkPrimaryButton.setTag(null);
        this.secondLinkSecondaryButton.setTag(null);
        this.secondTextLinkContainer.setTag(null);
        this.firstLinkPrimaryButton.setTag(null);
        this.firstLinkSecondaryButton.setTag(null);
        this.firstLinkGroup.setTag(null);
        this.secondLinkGroup.setTag(null);
        this.foregroundImage.setTag(null);
        ((ConstraintLayout) objects[0]).setTag(null);
        this.imageContainer = (View) objects[1];
        this.imageContainer.setTag(null);
        this.titleText = (TextView) objects[15];
        this.titleText.setTag(null);
        this.image = (ImageView) objects[2];
        this.image.setTag(null);
        this.subtitleText = (TextView) objects[20];
        this.subtitleText.setTag(null);
        this.bottomDivider2 = (View) objects[21];
        this.bottomDivider2.setTag(null);
        this.icon2 = (ImageView) objects[3];
        this.icon2.setTag(null);
        this.messageView.setTag(null);
        this.headerTitleContainer.setTag(null);
        this.textPanel.setTag(null);
        this.headerLabel.setTag(null);
        this.headerTitle.setTag(null);
        this.headerTitleLarge.setTag(null);
        view1.setTag(nl.jalsatra.miljoenenspel.R.id.dataBinding, this);
        // Overwrites the all-bits initial flags with bit 2, so the first pass binds whatever model
        // is set by then, or the null defaults.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long _flag;
        synchronized(this) {
            _flag = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The model is read only after the flags are cleared, so a setViewModel that lands during
        // this pass sets bit 1 again and leads to another pass.
        HomeHeaderBlockContent barViewModel = this.viewModel;
        long _flagMasked = _flag & 3L;
        String imageAlt;
        int secondLinkVisibility;
        int smallTitleVisibility;
        int bottomDividerVisibility;
        String aspectRatio;
        HomePageHeaderBlock block;
        int firstLinkVisibility;
        String foregroundImageId;
        String foregroundImageAlt;
        String firstLinkSecondaryText;
        String secondLinkSecondaryText;
        String imageId;
        String secondLinkTextLinkText;
        String secondLinkPrimaryText;
        boolean hasTitle;
        boolean hasFirstLink;
        int largeTitleVisibility;
        String firstLinkTextLinkText;
        String firstLinkPrimaryText;
        String title;
        String label;
        // Everything in this branch runs only when bit 1 or 2 was set; with no model, block is
        // null and every text becomes null and every flag false.
        if(_flagMasked != 0L) {
            boolean showBottomDivider;
            if(barViewModel != null) {
                block = barViewModel.block;
                // Label and title are resolved through the model with the root view's context,
                // while the bottom-divider flag is taken as stored.
                label = barViewModel.getLabel(this.getRoot().getContext());
                showBottomDivider = barViewModel.showBottomDivider;
                title = barViewModel.getTitle(this.getRoot().getContext());
            }
            else {
                title = null;
                block = null;
                label = null;
                showBottomDivider = false;
            }
            Image mainImage;
            boolean blockHasSecondLink;
            boolean blockHasFirstLink;
            boolean blockHasTitle;
            Image frontImage;
            HomePageHeaderTitleFontSize titleFontSize;
            if(block != null) {
                // Images, alt texts and aspect ratio need the root view's context; the link texts
                // and booleans come straight from the block.
                mainImage = block.image(this.getRoot().getContext());
                firstLinkPrimaryText = block.getFirstLinkPrimaryText();
                blockHasSecondLink = block.getHasSecondLink();
                foregroundImageAlt = block.foregroundImageAlt(this.getRoot().getContext());
                imageAlt = block.imageAlt(this.getRoot().getContext());
                aspectRatio = block.aspectRatio(this.getRoot().getContext());
                firstLinkSecondaryText = block.getFirstLinkSecondaryText();
                blockHasFirstLink = block.getHasFirstLink();
                secondLinkPrimaryText = block.getSecondLinkPrimaryText();
                blockHasTitle = block.getHasTitle();
                secondLinkSecondaryText = block.getSecondLinkSecondaryText();
                titleFontSize = block.getTitleFontSize();
                frontImage = block.foregroundImage(this.getRoot().getContext());
                secondLinkTextLinkText = block.getSecondLinkTextLinkText();
                firstLinkTextLinkText = block.getFirstLinkTextLinkText();
            }
            else {
                frontImage = null;
                secondLinkTextLinkText = null;
                titleFontSize = null;
                firstLinkTextLinkText = null;
                mainImage = null;
                foregroundImageAlt = null;
                imageAlt = null;
                aspectRatio = null;
                firstLinkPrimaryText = null;
                blockHasSecondLink = false;
                firstLinkSecondaryText = null;
                blockHasFirstLink = false;
                secondLinkPrimaryText = null;
                blockHasTitle = false;
                secondLinkSecondaryText = null;
            }
            boolean bottomDividerVisible = ViewDataBinding.safeUnbox(showBottomDivider);
            if(_flagMasked != 0L) {
                // The bits OR-ed into the local flag copy record which way each condition went;
                // later in this method only the title pair (0x200000 or 0x400) and the 0x10 bit
                // are tested.
                _flag |= bottomDividerVisible ? 32768L : 16384L;
            }
            imageId = mainImage != null ? mainImage.getId() : null;
            boolean hasSecondLink = ViewDataBinding.safeUnbox(blockHasSecondLink);
            hasFirstLink = ViewDataBinding.safeUnbox(blockHasFirstLink);
            hasTitle = ViewDataBinding.safeUnbox(blockHasTitle);
            HomePageHeaderTitleFontSize largeFontSize = HomePageHeaderTitleFontSize.Large;
            // A title font size other than Large, including null when there is no block, selects
            // the small title; only Large selects the large one.
            boolean isNotLarge = titleFontSize != largeFontSize;
            boolean isLarge = titleFontSize == largeFontSize;
            // 0 and 8 are View.VISIBLE and View.GONE, the two values used for every visibility in
            // this method.
            bottomDividerVisibility = bottomDividerVisible ? 0 : 8;
            if((_flag & 3L) != 0L) {
                _flag |= hasSecondLink ? 8L : 4L;
            }
            if((_flag & 3L) != 0L) {
                _flag |= hasFirstLink ? 512L : 256L;
            }
            if((_flag & 3L) != 0L) {
                long titleFlags;
                long titleFlag;
                if(hasTitle) {
                    titleFlags = _flag | 0x800L;
                    titleFlag = 2097152L;
                }
                else {
                    titleFlags = _flag | 0x400L;
                    titleFlag = 1048576L;
                }
                _flag = titleFlags | titleFlag;
            }
            foregroundImageId = frontImage != null ? frontImage.getId() : null;
            secondLinkVisibility = hasSecondLink ? 0 : 8;
            // These link-group visibilities use the block's own flags, taken before hasFirstLink
            // is widened below by a title or message.
            firstLinkVisibility = hasFirstLink ? 0 : 8;
            boolean smallTitleVisible = ViewDataBinding.safeUnbox(isNotLarge);
            boolean largeTitleVisible = ViewDataBinding.safeUnbox(isLarge);
            if((_flag & 3L) != 0L) {
                _flag |= smallTitleVisible ? 128L : 64L;
            }
            if((_flag & 3L) != 0L) {
                _flag |= largeTitleVisible ? 8192L : 4096L;
            }
            largeTitleVisibility = largeTitleVisible ? 0 : 8;
            smallTitleVisibility = smallTitleVisible ? 0 : 8;
        }
        else {
            firstLinkTextLinkText = null;
            secondLinkSecondaryText = null;
            secondLinkPrimaryText = null;
            firstLinkVisibility = 0;
            firstLinkPrimaryText = null;
            secondLinkTextLinkText = null;
            secondLinkVisibility = 0;
            firstLinkSecondaryText = null;
            imageAlt = null;
            block = null;
            foregroundImageAlt = null;
            aspectRatio = null;
            foregroundImageId = null;
            largeTitleVisibility = 0;
            title = null;
            bottomDividerVisibility = 0;
            imageId = null;
            hasFirstLink = false;
            hasTitle = false;
            label = null;
            smallTitleVisibility = 0;
        }
        boolean hasMessage;
        // 0x200400 combines the two title bits, one of which the first branch always sets, so the
        // block's message flag is read whenever that branch ran, or false with no block.
        if((_flag & 0x200400L) != 0L) {
            hasMessage = ViewDataBinding.safeUnbox(block != null ? block.getHasMessage() : false);
        }
        else {
            hasMessage = false;
        }
        long _flagMasked2 = _flag & 3L;
        boolean hasTitleOrMessage;
        int icon2Visibility;
        int messageVisibility;
        if(_flagMasked2 != 0L) {
            // hasTitleOrMessage is true if either flag is set; because hasMessage is then cleared
            // without a title, a block with a message but no title shows the second icon but hides
            // the message view.
            if(hasTitle) {
                hasTitleOrMessage = true;
            }
            else {
                hasTitleOrMessage = hasMessage;
            }
            // the message is only shown together with a title
            if(!hasTitle) {
                hasMessage = false;
            }
            if(_flagMasked2 != 0L) {
                long messageFlags;
                long messageFlag;
                if(hasTitleOrMessage) {
                    messageFlags = _flag | 0x20000L;
                    messageFlag = 524288L;
                }
                else {
                    messageFlags = _flag | 0x10000L;
                    messageFlag = 262144L;
                }
                _flag = messageFlags | messageFlag;
            }
            if((_flag & 3L) != 0L) {
                _flag |= hasMessage ? 33554432L : 16777216L;
            }
            icon2Visibility = hasTitleOrMessage ? 0 : 8;
            messageVisibility = hasMessage ? 0 : 8;
        }
        else {
            hasTitleOrMessage = false;
            icon2Visibility = 0;
            messageVisibility = 0;
        }
        // from here on hasFirstLink also covers a title or a message
        long _flagMasked3 = _flag & 3L;
        if(_flagMasked3 != 0L) {
            if(hasTitleOrMessage) {
                hasFirstLink = true;
            }
            // Bit 0x10 marks the widened hasFirstLink as false; it gates the label read below.
            if(_flagMasked3 != 0L) {
                if(hasFirstLink) {
                    _flag |= 0x20L;
                }
                else {
                    _flag |= 0x10L;
                }
            }
        }
        else {
            hasFirstLink = false;
        }
        // The block's label flag is read only when that widened flag is false; otherwise hasLabel
        // is forced true just below anyway.
        boolean hasLabel = (_flag & 0x10L) != 0L
                ? ViewDataBinding.safeUnbox(Boolean.valueOf(block != null ? block.getHasLabel() : false))
                : false;
        long _flagMasked4 = _flag & 3L;
        int textPanelVisibility;
        if(_flagMasked4 != 0L) {
            // Worked case: a block with no title, a message, no first link and no label gives
            // hasTitleOrMessage true, hasFirstLink true and hasLabel true, so the text panel and
            // second icon are visible while the message view and first link group stay gone.
            if(hasFirstLink) {
                hasLabel = true;
            }
            if(_flagMasked4 != 0L) {
                _flag |= hasLabel ? 8388608L : 4194304L;
            }
            textPanelVisibility = hasLabel ? 0 : 8;
        }
        else {
            textPanelVisibility = 0;
        }
        // With a null model: bottom divider, both link groups, second icon, message and text panel
        // are gone, the small title is visible with null text and the large title is gone.
        if((_flag & 3L) != 0L) {
            // Content descriptions are set only when the build SDK level reported by the library
            // is at least 4.
            if(getBuildSdkInt() >= 4) {
                this.firstTextLinkContainer.setContentDescription(firstLinkTextLinkText);
                this.secondTextLinkContainer.setContentDescription(secondLinkTextLinkText);
                this.foregroundImage.setContentDescription(foregroundImageAlt);
                this.image.setContentDescription(imageAlt);
            }
            // Each button and text link container is handed to setVisibleIfNotBlank with the same
            // string it displays or describes.
            ViewExtensionsKt.setVisibleIfNotBlank(this.firstTextLinkContainer, firstLinkTextLinkText);
            TextBindingAdapter.setText(this.secondLinkPrimaryButton, secondLinkPrimaryText);
            ViewExtensionsKt.setVisibleIfNotBlank(this.secondLinkPrimaryButton, secondLinkPrimaryText);
            TextBindingAdapter.setText(this.secondLinkSecondaryButton, secondLinkSecondaryText);
            ViewExtensionsKt.setVisibleIfNotBlank(this.secondLinkSecondaryButton, secondLinkSecondaryText);
            ViewExtensionsKt.setVisibleIfNotBlank(this.secondTextLinkContainer, secondLinkTextLinkText);
            TextBindingAdapter.setText(this.firstLinkPrimaryButton, firstLinkPrimaryText);
            ViewExtensionsKt.setVisibleIfNotBlank(this.firstLinkPrimaryButton, firstLinkPrimaryText);
            TextBindingAdapter.setText(this.firstLinkSecondaryButton, firstLinkSecondaryText);
            ViewExtensionsKt.setVisibleIfNotBlank(this.firstLinkSecondaryButton, firstLinkSecondaryText);
            this.firstLinkGroup.setVisibility(firstLinkVisibility);
            this.secondLinkGroup.setVisibility(secondLinkVisibility);
            // Both images are loaded by their image id with the "width" key; a null id is passed
            // through when the block or image is missing.
            ViewExtensionsKt.loadImageBySize(this.foregroundImage, foregroundImageId, "width");
            ViewExtensionsKt.setDimensionRatio(this.imageContainer, aspectRatio);
            // titleText and subtitleText show the first and second text-link strings, not the
            // block title.
            TextBindingAdapter.setText(this.titleText, firstLinkTextLinkText);
            ViewExtensionsKt.loadImageBySize(this.image, imageId, "width");
            TextBindingAdapter.setText(this.subtitleText, secondLinkTextLinkText);
            this.bottomDivider2.setVisibility(bottomDividerVisibility);
            this.icon2.setVisibility(icon2Visibility);
            this.messageView.setVisibility(messageVisibility);
            // The header title container is driven by the title string itself, independent of the
            // block's hasTitle flag.
            ViewExtensionsKt.setVisibleIfNotBlank(this.headerTitleContainer, title);
            this.textPanel.setVisibility(textPanelVisibility);
            TextBindingAdapter.setText(this.headerLabel, label);
            ViewExtensionsKt.setVisibleIfNotBlank(this.headerLabel, label);
            TextBindingAdapter.setText(this.headerTitle, title);
            this.headerTitle.setVisibility(smallTitleVisibility);
            // Both title views receive the same text; only their visibilities differ, by title
            // font size.
            TextBindingAdapter.setText(this.headerTitleLarge, title);
            this.headerTitleLarge.setVisibility(largeTitleVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(this.dirtyFlags == 0L) {
                // Reports pending work whenever any flag bit remains, including the initial
                // all-bits value.
                return false;
            }
            else {
                return true;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 2 alone, which the 3 mask in executeBindings matches, so every view is
            // rewritten.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean P(int state, int value, Object anyObject) {
        return false;
    }

    @Override
    public final boolean W(TrackingViewModel trackingViewModel) {
        return false;
    }
}
