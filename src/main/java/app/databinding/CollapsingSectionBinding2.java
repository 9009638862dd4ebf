/*
 * Binds three Strings, held in the base class's content, items and list slots, to the section's
 * button and two text views. L() marks dirty bit 8, which D() treats as "update everything", and
 * D() takes and clears the pending bits under a lock before writing any view; P() and W() decline
 * field changes and view models.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.c_2;

import bindings.TextBindingAdapter;
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;
import nl.jalsatra.android.core.widget.CollapsingLinearLayout;
import nl.jalsatra.miljoenenspel.R;

public final class CollapsingSectionBinding2 extends CollapsingBaseBinding {
  /**
   * Layout ids for the views at positions 4 to 6, which get no field here; positions 0 to 3 are
   * cast directly in the constructor.
   */
  public static final SparseIntArray sViewsWithIds;
  
  /**
   * Starts with every bit set, but the constructor's call to L() replaces this with 8.
   */
  public long dirtyFlags = -1L;
  
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.collapsing_layout_header, 4);
    sViewsWithIds.put(R.id.collapsing_layout_header_icon, 5);
    sViewsWithIds.put(R.id.collapsing_layout_content, 6);
  }
  
  public CollapsingSectionBinding2(c_2 component, View paramView) {
    this(component, paramView, ViewDataBinding.N(component, paramView, 7, null, sViewsWithIds));
  }
  
  // Receives the views mapped from the layout, indexed by binding position.
  private CollapsingSectionBinding2(c_2 component, View paramView, Object[] bindings) {
    super(component, paramView, (CollapsingLinearLayout)bindings[0], (AppCompatButton)bindings[3], (TextView)bindings[2], (TextView)bindings[1]);
    ((CollapsingLinearLayout)super.divider).setTag(null);
    super.actionButton.setTag(null);
    super.winningcriteria.setTag(null);
    ((TextView)super.tickets).setTag(null);
    paramView.setTag(R.id.dataBinding, this);
    L();
  }
  
  @Override
  public final void D() {
    long l1;
    synchronized (this) {
      l1 = this.dirtyFlags;
      this.dirtyFlags = 0L;
    } 
    String str1 = (String)super.content;
    String str2 = (String)super.items;
    String str3 = (String)super.list;
    // Bits 2, 4 and 1 each select one text, and bit 8 selects all three: 0xA is 2|8, 0xC is 4|8
    // and 9 is 1|8, so after L() all three views are written.
    if ((0xAL & l1) != 0L)
      TextBindingAdapter.setText(super.actionButton, str2); 
    if ((0xCL & l1) != 0L)
      TextBindingAdapter.setText(super.winningcriteria, str3); 
    if ((9L & l1) != 0L)
      TextBindingAdapter.setText((TextView)super.tickets, str1); 
  }
  
  @Override
  public final boolean J() {
    synchronized (this) {
      if (this.dirtyFlags != 0L)
        return true; 
      return false;
    } 
  }
  
  @Override
  public final void L() {
    synchronized (this) {
      this.dirtyFlags = 8L;
    } 
    R();
  }
  
  @Override
  public final boolean P(int paramInt1, int paramInt2, Object paramObject) {
    return false;
  }
  
  @Override
  public final boolean W(TrackingViewModel paramTrackingViewModel) {
    return false;
  }
}
