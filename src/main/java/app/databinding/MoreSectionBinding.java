/*
 * Concrete binding for a "more" section with a title and a divider. setFlag marks bit 0x1, setText
 * marks 0x2, and L() marks 0x4. D() sets the divider's visibility when 0x1 or 0x4 is pending, and
 * the title when 0x2 or 0x4 is pending. Each setter therefore refreshes only its own view, and the
 * first pass refreshes both.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindings.TextBindingAdapter;
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;
import nl.jalsatra.miljoenenspel.R;

public final class MoreSectionBinding extends MoreSectionBindingBase {
  public static final SparseIntArray mViewsWithIds;
  
  public long mDirtyFlags = -1L;
  
  public final ImageView divider;
  
  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    mViewsWithIds = sparseIntArray;
    sparseIntArray.put(R.id.more_section_divider, 3);
  }
  
  public MoreSectionBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.N(bindingComponent, root, 4, null, mViewsWithIds));
  }
  
  private MoreSectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (TextView)bindings[1]);
    View sectionDivider = (View)bindings[3];
    ((FrameLayout)bindings[0]).setTag(null);
    // The divider field is the tagged view in slot 2, not the view mapped from
    // more_section_divider into slot 3.
    this.divider = (ImageView)bindings[2];
    this.divider.setTag(null);
    this.titleView.setTag(null);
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
    Boolean visible = this.visible;
    String title = this.title;
    // Mask 0x5 joins setFlag's bit 0x1 and L()'s bit 0x4.
    long visibleDirty = dirtyFlags & 0x5L;
    int visibility = 0;
    if (visibleDirty != 0L) {
      boolean isVisible = ViewDataBinding.T(visible);
      if (visibleDirty != 0L)
        dirtyFlags |= isVisible ? 0x10L : 0x8L; 
      // Example: setFlag(true) leaves visibility at 0 (View.VISIBLE), while setFlag(false) gives 8
      // (View.GONE), so the divider stops taking space.
      if (!isVisible)
        visibility = 8; 
    } 
    // Mask 0x6 joins setText's bit 0x2 and L()'s bit 0x4, so a null title is still passed to
    // setText on the first pass.
    long titleDirty = 0x6L & dirtyFlags;
    if ((dirtyFlags & 0x5L) != 0L)
      this.divider.setVisibility(visibility); 
    if (titleDirty != 0L)
      TextBindingAdapter.setText(this.titleView, title); 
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
      this.mDirtyFlags = 4L;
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
   * Only bit 0x1 is marked, so the title is not rewritten by this call.
   */
  @Override
  public final void setFlag(Boolean visible) {
    this.visible = visible;
    synchronized (this) {
      this.mDirtyFlags |= 0x1L;
    }
    o(23);
    R();
  }
  
  /**
   * Only bit 0x2 is marked, so the divider's visibility is left as it was.
   */
  @Override
  public final void setText(String title) {
    this.title = title;
    synchronized (this) {
      this.mDirtyFlags |= 0x2L;
    }
    o(53);
    R();
  }
}
