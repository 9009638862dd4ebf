/*
 * Concrete binding for a single AppCompatImageView with no bound variables. D() only clears the
 * flags, and L() sets bit 0x1 and calls R(). W() returns true for any model without storing it.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;
import nl.jalsatra.miljoenenspel.R;

public final class ImageOnlyBinding extends ImageViewBindingBase {
  public long mDirtyFlags = -1L;
  
  public ImageOnlyBinding(DataBindingComponent bindingComponent, View root) {
    // The array has one slot, with no id map, so slot 0 is the image view passed to the base.
    super(bindingComponent, root, (AppCompatImageView)ViewDataBinding.N(bindingComponent, root, 1, null, null)[0]);
    this.imageView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    L();
  }
  
  @Override
  public final void D() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
      return;
    } 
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
      this.mDirtyFlags = 1L;
    }
    R();
  }
  
  @Override
  public final boolean P(int fieldIndex, int fieldId, Object object) {
    return false;
  }
  
  @Override
  public final boolean W(TrackingViewModel model) {
    // Returns true but keeps nothing, unlike HomeHeaderBinding's W(), which stores its model.
    return true;
  }
}
