/*
 * Binds a label view that D resets to null text and underlines. No setter or observed field
 * exists, so work happens only on the first pass and after L.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindings.TextBindingAdapter;
import app.bindingutil.ViewExtensionsKt;
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;
import nl.jalsatra.miljoenenspel.R;

public final class LabelBinding extends SubscribeBetButtonLabelBinding {
   /**
    * Starts at -1, so the first pass runs both steps in D.
    */
   public long mDirtyFlags = -1L;
   public final TextView mboundView1;

   public LabelBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
   }

   private LabelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(root, bindingComponent);
      ((FrameLayout) bindings[0]).setTag(null);
      this.mboundView1 = (TextView) bindings[1];
      this.mboundView1.setTag(null);
      root.setTag(R.id.dataBinding, this);
      this.L();
   }

   @Override
   public final void D() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
      // Bit 1 has no setter in this class; only the starting value -1 sets it.
      if ((3L & dirtyFlags) != 0L) {
         TextBindingAdapter.setText(this.mboundView1, (String) null);
      }
      // Runs after the text reset within the same pass.
      if ((dirtyFlags & 2L) != 0L) {
         ViewExtensionsKt.setUnderline(this.mboundView1);
      }
   }

   @Override
   public final boolean J() {
      synchronized (this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final void L() {
      synchronized (this) {
         // 2 is the full rebind bit. It triggers both the null text and the underline.
         this.mDirtyFlags = 2L;
      }
      this.R();
   }

   @Override
   public final boolean P(int localFieldId, int fieldId, Object object) {
      // Nothing is observed, so change notifications never mark work.
      return false;
   }

   @Override
   public final boolean W(TrackingViewModel viewModel) {
      // Rejects every view model.
      return false;
   }
}
