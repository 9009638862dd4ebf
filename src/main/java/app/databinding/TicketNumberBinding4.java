/*
 * Binds a layout that has no bound expressions. The constructor maps three view slots, clears the
 * root ConstraintLayout's tag and registers the binding on the root. executeBindings only clears
 * the dirty flags, so a rebind changes no view, and no model is ever stored or observed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;
import nl.jalsatra.miljoenenspel.R;

public final class TicketNumberBinding4 extends SimpleBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.ticket_value, 1);
    sViewsWithIds.put(R.id.ticket_number, 2);
  }

  public TicketNumberBinding4(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private TicketNumberBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // SimpleBinding takes the root first and the component second, which is the reverse of this
    // constructor's own order.
    super(root, bindingComponent);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
  public final boolean setViewModel(TrackingViewModel viewModel) {
      // The argument is ignored and true is returned, so any TrackingViewModel is accepted and
      // nothing is cast.
      return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    // There is nothing to read or write, so the pass only resets the flags; hasPendingBindings
    // then reports false until invalidateAll runs.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
