/*
 * Concrete binding for a home page block card with an image, a link icon, two buttons and a text
 * link. setBlock stores a HomePageBlock and marks bit 0x1. L() marks bit 0x2. On the next D(),
 * either bit rebuilds every block-derived view from the block's getters. A null block gives null
 * texts, no image id and a removed link icon. Only bit 0x2 also applies the underline.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bindingutil.ViewExtensionsKt;
import bindings.TextBindingAdapter;
import nl.jalsatra.android.core.api.cms.homepage.HomePageBlock;
import nl.jalsatra.android.core.api.cms.homepage.Image;
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;
import nl.jalsatra.miljoenenspel.R;

public final class HomePageBlockBinding extends HomeBlockBinding {
  public static final SparseIntArray mViewsWithIds;
  
  public long mDirtyFlags = -1L;
  
  public final View imageContainer;
  
  public final ImageView imageView;
  
  public final ImageView linkIcon;
  
  public final TextView textLinkView;
  
  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    mViewsWithIds = sparseIntArray;
    // Slots 8 to 10 come from these ids. Slots 0 to 7 are the views the constructor keeps or
    // clears tags on.
    sparseIntArray.put(R.id.container_action, 8);
    sparseIntArray.put(R.id.btn_container, 9);
    sparseIntArray.put(R.id.bottom_space, 10);
  }
  
  public HomePageBlockBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.N(bindingComponent, root, 11, null, mViewsWithIds));
  }
  
  private HomePageBlockBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 4, 5 and 6 go to the base as leftButton, rightButton and container. Slot 0 is the
    // RelativeLayout root.
    super(bindingComponent, root, (AppCompatButton)bindings[4], (AppCompatButton)bindings[5], (LinearLayout)bindings[6]);
    // These three id-only views are read into locals and are not kept on the binding.
    View bottomSpace = (View)bindings[10];
    LinearLayout buttonContainer = (LinearLayout)bindings[9];
    CardView actionContainer = (CardView)bindings[8];
    this.leftButton.setTag(null);
    this.rightButton.setTag(null);
    ((RelativeLayout)bindings[0]).setTag(null);
    this.imageContainer = (View)bindings[1];
    this.imageContainer.setTag(null);
    this.imageView = (ImageView)bindings[2];
    this.imageView.setTag(null);
    this.linkIcon = (ImageView)bindings[3];
    this.linkIcon.setTag(null);
    this.textLinkView = (TextView)bindings[7];
    this.textLinkView.setTag(null);
    this.container.setTag(null);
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
    HomePageBlock block = this.block;
    // Bit 0x1 comes from setBlock and bit 0x2 from L(), so both the first pass and each new block
    // recompute all block views.
    long blockDirty = dirtyFlags & 0x3L;
    int linkIconVisibility = 0;
    String primaryLinkText = null;
    String imageId = null;
    String secondaryLinkText;
    String aspectRatio;
    String imageAlt;
    String textLinkText;
    if (blockDirty != 0L) {
      Image image;
      boolean hasLink;
      if (block != null) {
        secondaryLinkText = block.getSecondaryLinkText();
        aspectRatio = block.getAspectRatio();
        imageAlt = block.imageAlt(this.o.getContext());
        image = block.image(this.o.getContext());
        hasLink = block.getHasLink();
        textLinkText = block.getTextLinkText();
        primaryLinkText = block.getPrimaryLinkText();
      } else {
        hasLink = false;
        secondaryLinkText = null;
        aspectRatio = null;
        imageAlt = null;
        image = null;
        textLinkText = null;
      } 
      // imageId stays null unless the block returns an image, and that null is still passed to
      // loadImageBySize.
      if (image != null)
        imageId = image.getId(); 
      boolean showLinkIcon = ViewDataBinding.T(hasLink);
      if (blockDirty != 0L)
        dirtyFlags |= showLinkIcon ? 0x8L : 0x4L; 
      // Example: hasLink true keeps visibility 0 (View.VISIBLE). False, or a null block, gives 8
      // (View.GONE), which removes the icon from the layout.
      if (!showLinkIcon)
        linkIconVisibility = 8; 
    } else {
      // No block bit is pending here, so these nulls are never applied, because the 0x3 check
      // below fails.
      textLinkText = null;
      secondaryLinkText = null;
      aspectRatio = null;
      imageAlt = null;
    } 
    if ((0x3L & dirtyFlags) != 0L) {
      // Each button gets its text, and then its visibility from setVisibleIfNotBlank with the same
      // string, so text and visibility always come from one value.
      TextBindingAdapter.setText(this.leftButton, primaryLinkText);
      ViewExtensionsKt.setVisibleIfNotBlank(this.leftButton, primaryLinkText);
      TextBindingAdapter.setText(this.rightButton, secondaryLinkText);
      ViewExtensionsKt.setVisibleIfNotBlank(this.rightButton, secondaryLinkText);
      ViewExtensionsKt.setDimensionRatio(this.imageContainer, aspectRatio);
      // The string "width" is passed through unchanged as the size argument.
      ViewExtensionsKt.loadImageBySize(this.imageView, imageId, "width");
      this.linkIcon.setVisibility(linkIconVisibility);
      TextBindingAdapter.setText(this.textLinkView, textLinkText);
      // The container's visibility follows the text link's text, not the primary or secondary
      // link.
      ViewExtensionsKt.setVisibleIfNotBlank(this.container, textLinkText);
      if (ViewDataBinding.y >= 4) {
        // The image's description is the block's imageAlt, and the container's is the link text
        // itself. Both are set only when the base's y is at least 4.
        this.imageView.setContentDescription(imageAlt);
        this.container.setContentDescription(textLinkText);
      } 
    } 
    // Underline does not depend on the block, so it is applied only on bit 0x2, the bit L()
    // sets, and not on each setBlock call.
    if ((dirtyFlags & 0x2L) != 0L)
      ViewExtensionsKt.setUnderline(this.textLinkView); 
  }
  
  @Override
  public final boolean J() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
      return false;
    } 
  }
  
  @Override
  public final void L() {
    synchronized (this) {
      // Bit 2 alone drives both the block views (mask 0x3) and the underline (mask 0x2).
      this.mDirtyFlags = 2L;
    }
    R();
  }
  
  @Override
  public final boolean P(int fieldIndex, int fieldId, Object object) {
    return false;
  }
  
  @Override
  public final boolean W(TrackingViewModel model) {
    return false;
  }
  
  /**
   * The block is stored before its dirty bit is set, so the next D() always reads the new block.
   */
  @Override
  public final void setBlock(HomePageBlock block) {
    this.block = block;
    synchronized (this) {
      this.mDirtyFlags |= 0x1L;
    }
    o(3);
    R();
  }
}
