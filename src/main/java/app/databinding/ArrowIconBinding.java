/*
 * Binds an ArrowInfo model to a label TextView and a trailing ImageView. setModel or invalidateAll
 * sets a dirty bit and requests a rebind. executeBindings then takes and clears the bits under the
 * instance lock, reads label and trailingIcon as resource ids, and writes them to the views. No
 * observable fields are registered, so the views change only after setModel or invalidateAll, not
 * when values inside the model change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.arrow.ArrowInfo;
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;
import nl.jalsatra.miljoenenspel.R;

public final class ArrowIconBinding extends ModelIconBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.arrow_right, 3);
  }
  // views
  public final TextView valueText;

  public ArrowIconBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings fills a four-slot array, and arrow_right is located through sViewsWithIds so it
    // lands in slot 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private ArrowIconBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, ((ImageView) bindings[3])
        , ((ImageView) bindings[1])
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.valueText = ((TextView) bindings[2]);
    this.valueText.setTag(null);
    this.trailingIcon.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Field initializers have run by this point, so this replaces the all-ones starting value with
    // only bit 0x2, which the 0x3 mask in executeBindings still picks up.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
    // The cast through Object compiles for any TrackingViewModel, but a model that is not an
    // ArrowInfo throws ClassCastException here; otherwise the method returns true.
    setModel((ArrowInfo) (Object) viewModel);
    return true;
  }

  @Override
  public final void setModel(ArrowInfo Model) {
    this.model = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(69);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false because this binding registers no observable fields.
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The bits are cleared inside the lock, so a setModel that arrives during a bind sets a
      // fresh bit and schedules another pass instead of being lost.
      mDirtyFlags = 0;
    }
    int modelTrailingIcon = 0;
    int modelLabel = 0;
    ArrowInfo model = this.model;

    if ((dirtyFlags & 0x3L) != 0) {
            // With a null model both ids stay 0, so the label is cleared and setImageResource
            // receives 0.
            if (model != null) {
                // read model.trailingIcon
                modelTrailingIcon = model.trailingIcon;
                // read model.label
                modelLabel = model.label;
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // modelLabel is a resource id, so this picks the setText(int) overload. Id 0 clears the text.
        if (modelLabel != 0) {
            this.valueText.setText(modelLabel);
        } else {
            this.valueText.setText(null);
        }
        this.trailingIcon.setImageResource(modelTrailingIcon);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): null
    flag mapping end*/
}
