/*
 * Binds a toolbar layout with no bound expressions. The constructor picks four of the six mapped
 * views for ToolbarBinding5, clears contentLayout's tag and registers the binding on the root.
 * Since setViewModel stores nothing and onFieldChange never reports a change, only invalidateAll
 * raises the single dirty bit, and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;
import nl.jalsatra.miljoenenspel.R;

public final class ToolbarLayoutBinding extends ToolbarBinding5 {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.btn_close, 1);
    sViewsWithIds.put(R.id.background_view, 2);
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.txt_toolbar_text, 4);
    sViewsWithIds.put(R.id.container, 5);
  }

  public ToolbarLayoutBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private ToolbarLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The views are passed in the order the ToolbarBinding5 constructor expects. Slot 0 is the
    // root RelativeLayout, while the ids mapped to slots 4 and 5 are not passed on.
    super(bindingComponent, root, ((ConstraintLayout) bindings[2])
        , ((View) bindings[1])
        , ((RelativeLayout) bindings[0])
        , ((Toolbar) bindings[3])
        );
    this.contentLayout.setTag(null);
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
      // The model is ignored and true is returned, so no model type is rejected.
      return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // With no expressions to evaluate, the pass only resets the flags so that hasPendingBindings
      // returns false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
