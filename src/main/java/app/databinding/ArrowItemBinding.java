/*
 * Binds a row that shows an icon and a name from a BankOptionItem. setImageViewModel, or W with a
 * model of that type, stores the item, sets dirty bit 1 and asks for a rebind. executeBindings
 * then puts the item's icon into image and its name into the text view. The dirty-flag long is
 * shared with invalidateAll and hasPendingBindings under the binding's lock. The constructor ends
 * with invalidateAll, so the first pass sees bit 2 and binds even when no item is set.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindings.TextBindingAdapter;
import verifyage.BankOptionItem;
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;
import nl.jalsatra.miljoenenspel.R;

public final class ArrowItemBinding
  extends ImageViewBinding
{
  /**
   * Maps the arrow_right view id to slot 3 of the four-slot array that mapBindings fills; slots 0
   * to 2 hold the root layout, the image and the text view.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long mDirtyFlags = -1L;
  public final TextView mboundView2;
  
  static
  {
    sViewsWithIds.put(R.id.arrow_right, 3);
  }
  
  public ArrowItemBinding(DataBindingComponent bindingComponent, View root)
  {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  
  private ArrowItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    super(bindingComponent, root, (ImageView)bindings[1]);
    ImageView arrowRight = (ImageView)bindings[3];
    this.image.setTag(null);
    ((ConstraintLayout)bindings[0]).setTag(null);
    this.mboundView2 = (TextView)bindings[2];
    this.mboundView2.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public final void executeBindings()
  {
    long l;
    synchronized (this)
    {
      // Reads and clears the flags under the lock in one step, so a change that arrives while this
      // pass runs sets a fresh bit and gets its own pass.
      l = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    BankOptionItem imageViewModel = this.mImageViewModel;
    // bits 1 (view model) and 2 (initial bind)
    long l1 = l & 0x3L;
    Drawable drawable;
    String text;
    // With no item, both values stay null, so the image and the text are cleared by the setters
    // below.
    if ((l1 != 0L) && (imageViewModel != null))
    {
      drawable = imageViewModel.getIcon();
      text = imageViewModel.getName();
    }
    else
    {
      drawable = null;
      text = null;
    }
    if (l1 != 0L)
    {
      this.image.setImageDrawable(drawable);
      TextBindingAdapter.setText(this.mboundView2, text);
    }
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      this.mDirtyFlags = 2L;
    }
    requestRebind();
  }
  
  @Override
  public final boolean P(int localFieldId, int fieldId, Object object)
  {
    // Returns false for every field change, so no field change marks this binding dirty.
    return false;
  }
  
  @Override
  public final boolean W(TrackingViewModel model)
  {
    setImageViewModel((BankOptionItem)(Object)model);
    return true;
  }
  
  @Override
  public final void setImageViewModel(BankOptionItem imageViewModel)
  {
    this.mImageViewModel = imageViewModel;
    synchronized (this)
    {
      this.mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(69);
    requestRebind();
  }
}
