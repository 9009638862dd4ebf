/*
 * Concrete binding for a video button card. The constructor takes three views from the layout,
 * clears the tags of the card and image, and records itself on the root under R.id.dataBinding
 * before calling L(). D() applies imageDrawable to the image when bit 0x1 or 0x2 is pending. L()
 * sets bit 0x2, so the first pass always pushes the drawable, even a null one.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;
import nl.jalsatra.miljoenenspel.R;

public final class GameInfoVideoButtonBinding extends GameInfoVideoButtonBindingBase {
  public static final SparseIntArray mViewsWithIds;
  
  /**
   * Starts with every bit set; the call to L() in the constructor replaces this with the single
   * bit 0x2.
   */
  public long mDirtyFlags = -1L;
  
  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    mViewsWithIds = sparseIntArray;
    // Maps the id game_info_video_button to slot 2, which the constructor passes as the first
    // ImageView to the base.
    sparseIntArray.put(R.id.game_info_video_button, 2);
  }
  
  public GameInfoVideoButtonBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.N(bindingComponent, root, 3, null, mViewsWithIds));
  }
  
  private GameInfoVideoButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 is the CardView root and slot 1 is the image; both have their tags cleared below.
    super(bindingComponent, root, (ImageView)bindings[2], (CardView)bindings[0], (ImageView)bindings[1]);
    ((CardView)this.cardView).setTag(null);
    ((ImageView)this.image).setTag(null);
    root.setTag(R.id.dataBinding, this);
    L();
  }
  
  @Override
  public final void D() {
    long dirtyFlags;
    // The flags are read and cleared under the lock, so a change marked after this point stays
    // pending for the next pass instead of being lost.
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    Drawable drawable = (Drawable)this.imageDrawable;
    // Mask 0x3 covers bit 0x2 from L(), so the drawable is applied on the first pass.
    if ((dirtyFlags & 0x3L) != 0L)
      ((ImageView)this.image).setImageDrawable(drawable); 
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
      this.mDirtyFlags = 2L;
    }
    R();
  }
  
  @Override
  public final boolean P(int fieldIndex, int fieldId, Object object) {
    // This binding observes no fields, so no field change marks it dirty.
    return false;
  }
  
  @Override
  public final boolean W(TrackingViewModel model) {
    // Returns false because this binding does not keep a TrackingViewModel.
    return false;
  }
}
