/*
 * Concrete binding for the home header: a button and a header text inside a ConstraintLayout. The
 * button's listener is a ClickHandler with callback id 1 that leads back to onClick, which sets
 * the view model's home events value to null. W() stores a HomeViewModel and marks bit 0x1. D()
 * attaches the listener only when bit 0x2 is pending, which L() sets in the constructor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickHandler;
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;
import nl.jalsatra.android.home.HomeViewModel;
import nl.jalsatra.miljoenenspel.R;

public final class HomeHeaderBinding extends HomeBinding implements ClickHandler.ClickCallback {
  public static final SparseIntArray mViewsWithIds;
  
  public long mDirtyFlags = -1L;
  
  public final ClickHandler mboundView1;
  
  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    mViewsWithIds = sparseIntArray;
    sparseIntArray.put(R.id.header_text, 2);
  }
  
  public HomeHeaderBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.N(bindingComponent, root, 3, null, mViewsWithIds));
  }
  
  private HomeHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (AppCompatButton)bindings[1]);
    TextView headerText = (TextView)bindings[2];
    ((AppCompatButton)this.textView).setTag(null);
    ((ConstraintLayout)bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Created once and reused. It is attached only on the first pass, because later W() calls set
    // bit 0x1, not 0x2.
    this.mboundView1 = new ClickHandler(this, 1);
    L();
  }
  
  @Override
  public final void D() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    // Bit 0x1 from W() does not rebind anything. The handler reads viewModel when the click
    // happens, so the listener never needs to change.
    if ((dirtyFlags & 0x2L) != 0L)
      ((AppCompatButton)this.textView).setOnClickListener(this.mboundView1); 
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
    return false;
  }
  
  @Override
  public final boolean W(TrackingViewModel model) {
    // The cast throws ClassCastException for any other TrackingViewModel subtype. A null is stored
    // as null.
    this.viewModel = (HomeViewModel)model;
    synchronized (this) {
      this.mDirtyFlags |= 0x1L;
    }
    o(69);
    R();
    return true;
  }
  
  @Override
  public final void onClick(int callbackId) {
    // The field is copied to a local so that the null check and the call use the same reference. A
    // click before W(), or after a null model is set, does nothing.
    HomeViewModel homeViewModel = this.viewModel;
    if (homeViewModel != null)
      homeViewModel.getHomeEvents().setValue(null); 
  }
}
