/*
 * Binds a home page block. From a HomeBlockContent it reads the formatted title and message, and
 * from its HomePageBlock the link texts, image, aspect ratio and the title, link and message
 * flags, then writes them to two buttons, a text link, an image, and spacer, divider and underline
 * views. There are only two dirty bits: 1 when setViewModel is called and 2 from L(). D()
 * refreshes all model-driven views when either bit is set, and it underlines the link text only
 * for bit 2. Nothing is observed, so P() always returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.c_2;

import app.bindingutil.BindingBuildingBlocks;
import app.home.block.HomeBlockContent;
import bindings.TextBindingAdapter;
import nl.jalsatra.android.core.api.cms.homepage.HomePageBlock;
import nl.jalsatra.android.core.api.cms.homepage.Image;
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;
import nl.jalsatra.miljoenenspel.R;

public final class HomePageBlockBinding4 extends ButtonBarBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Slot 10 text view that shows textLinkText and is underlined on full rebinds.
     */
    public final TextView titleText2;
    /**
     * Bits: 1 view model set and 2 full rebind; higher bits are ORed in during D() to record
     * branch outcomes.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.container_action, 11);
        sViewsWithIds.put(R.id.imageContainer, 12);
        sViewsWithIds.put(R.id.top_space, 13);
        sViewsWithIds.put(R.id.btn_container, 14);
        sViewsWithIds.put(R.id.bottom_space, 15);
    }

    public HomePageBlockBinding4(c_2 bindingComponent, View root) {
        // Passes null in place of an include table, together with the id map, for a 16-slot array.
        this(bindingComponent, root, N(bindingComponent, root, 16, null, sViewsWithIds));
    }

    /**
     * Casts slots 1 to 9 into the parent's view fields, clears tags, keeps slot 10 as titleText2
     * and stores this binding on the root before L().
     */
    private HomePageBlockBinding4(c_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (View) bindings[1], (AppCompatButton) bindings[7], (AppCompatButton) bindings[8],
                (View) bindings[6], (ImageView) bindings[2], (LinearLayout) bindings[9], (View) bindings[4],
                (TextView) bindings[5], (TextView) bindings[3]);
        // L() below replaces this with 2, so the first pass writes every view, including the
        // underline.
        this.mDirtyFlags = -1L;
        this.divider.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.spacer.setTag(null);
        this.actionIcon.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.titleText2 = (TextView) bindings[10];
        this.titleText2.setTag(null);
        this.buttonRow.setTag(null);
        this.bottomLine.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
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
        HomeBlockContent viewModel = this.viewModel;
        // Mask 3 makes the model-driven views update either on a new view model or on a full
        // rebind.
        long j = dirtyFlags & 3;
        String subtitle;
        boolean hasTitleSafe;
        int linkVisibility;
        String message;
        HomePageBlock pageBlock;
        String dimensionRatio;
        String primaryLinkText;
        String imageAlt;
        String textLinkText;
        String secondaryLinkText;
        String imageUrl;
        if (j != 0) {
            // A null view model, or a null pageBlock, leaves every text null and both flags false,
            // so the spacer and the bottom line end up hidden.
            if (viewModel != null) {
                pageBlock = viewModel.pageBlock;
                subtitle = viewModel.formatTitle(this.o.getContext());
                message = viewModel.formatMessage(this.o.getContext());
            } else {
                message = null;
                pageBlock = null;
                subtitle = null;
            }
            boolean hasTitle;
            Image image;
            boolean hasLink;
            if (pageBlock != null) {
                hasTitle = pageBlock.getHasTitle();
                textLinkText = pageBlock.getTextLinkText();
                imageAlt = pageBlock.imageAlt(this.o.getContext());
                secondaryLinkText = pageBlock.getSecondaryLinkText();
                dimensionRatio = pageBlock.getAspectRatio();
                primaryLinkText = pageBlock.getPrimaryLinkText();
                image = pageBlock.image(this.o.getContext());
                hasLink = pageBlock.getHasLink();
            } else {
                hasTitle = false;
                imageAlt = null;
                image = null;
                textLinkText = null;
                secondaryLinkText = null;
                dimensionRatio = null;
                primaryLinkText = null;
                hasLink = false;
            }
            hasTitleSafe = ViewDataBinding.T(hasTitle);
            boolean hasLinkSafe = ViewDataBinding.T(hasLink);
            if (j != 0) {
                // Bit 32 marks that the block has a title, which enables the hasMessage check that
                // follows.
                dirtyFlags |= hasTitleSafe ? 32 : 16;
            }
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= hasLinkSafe ? 128 : 64;
            }
            // The image id is what loadImage receives as the image to load; with no image it is
            // null.
            imageUrl = image != null ? image.getId() : null;
            // Example: getHasLink true gives 0, so the spacer shows; false gives 8, so it is
            // hidden.
            linkVisibility = hasLinkSafe ? 0 : 8;
        } else {
            primaryLinkText = null;
            linkVisibility = 0;
            hasTitleSafe = false;
            textLinkText = null;
            pageBlock = null;
            imageAlt = null;
            subtitle = null;
            secondaryLinkText = null;
            dimensionRatio = null;
            imageUrl = null;
            message = null;
        }
        // the message row is only shown for blocks that have both a title and a message
        boolean showMessage;
        if ((dirtyFlags & 32) != 0) {
            showMessage = ViewDataBinding.T(pageBlock != null ? pageBlock.getHasMessage() : false);
        } else {
            showMessage = false;
        }
        long j2 = dirtyFlags & 3;
        int titleVisibility;
        if (j2 != 0) {
            // Example: hasTitle true with hasMessage true gives showMessage true and bottomLine
            // visibility 0. With hasTitle false, showMessage is forced false and the visibility is
            // 8 whatever hasMessage says.
            if (!hasTitleSafe) {
                showMessage = false;
            }
            if (j2 != 0) {
                dirtyFlags |= showMessage ? 8 : 4;
            }
            titleVisibility = showMessage ? 0 : 8;
        } else {
            titleVisibility = 0;
        }
        // The formatted message goes to titleText and the formatted title to subtitleText. Each
        // button and text is also passed to setVisibleIfNotEmpty with the same string.
        if ((dirtyFlags & 3) != 0) {
            BindingBuildingBlocks.setDimensionRatio(this.divider, dimensionRatio);
            TextBindingAdapter.setText(this.primaryButton, primaryLinkText);
            BindingBuildingBlocks.setVisibleIfNotEmpty(this.primaryButton, primaryLinkText);
            TextBindingAdapter.setText(this.secondaryButton, secondaryLinkText);
            BindingBuildingBlocks.setVisibleIfNotEmpty(this.secondaryButton, secondaryLinkText);
            this.spacer.setVisibility(linkVisibility);
            // The literal "width" is passed as loadImage's third argument for actionIcon.
            BindingBuildingBlocks.loadImage(this.actionIcon, imageUrl, "width");
            TextBindingAdapter.setText(this.titleText2, textLinkText);
            BindingBuildingBlocks.setVisibleIfNotEmpty(this.buttonRow, textLinkText);
            // bottomLine follows the combined title-and-message check, not titleText's own
            // content.
            this.bottomLine.setVisibility(titleVisibility);
            TextBindingAdapter.setText(this.titleText, message);
            BindingBuildingBlocks.setVisibleIfNotEmpty(this.titleText, message);
            TextBindingAdapter.setText(this.subtitleText, subtitle);
            BindingBuildingBlocks.setVisibleIfNotEmpty(this.subtitleText, subtitle);
            if (ViewDataBinding.y >= 4) {
                this.actionIcon.setContentDescription(imageAlt);
                this.buttonRow.setContentDescription(textLinkText);
            }
        }
        // Underline is applied only on a full rebind (bit 2), never when just the view model
        // changes.
        if ((dirtyFlags & 2) != 0) {
            BindingBuildingBlocks.setUnderline(this.titleText2);
        }
    }

    @Override
    public final boolean J() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void L() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        R();
    }

    @Override
    public final boolean P(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean W(TrackingViewModel trackingViewModel) {
        return false;
    }

    @Override
    public final void setViewModel(HomeBlockContent viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        o(20);
        R();
    }
}
