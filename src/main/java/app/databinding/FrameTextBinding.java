/*
 * Binds a frame that holds one message TextView and has no bound variables. D() takes and clears
 * the dirty flags under the lock, sets the message text to null when bit 1 or bit 2 is set, and
 * underlines the message when bit 2 is set. L() assigns 2, and the constructor runs it once.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.bindingutil.ViewExtensionsKt;
import bindings.TextBindingAdapter;
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;
import nl.jalsatra.miljoenenspel.R;

public final class FrameTextBinding extends OverlayBaseBinding {
   public long dirtyFlags = -1L;
   public final TextView messageText;

   public FrameTextBinding(androidx.databinding.c_2 _bindingComponent, View _root) {
      this(_bindingComponent, _root, ViewDataBinding.N(_bindingComponent, _root, 2, null, null));
   }

   /**
    * Slot 0 of the two-slot array is the FrameLayout, whose tag is cleared but which is not kept
    * in a field; slot 1 is the message view.
    */
   private FrameTextBinding(androidx.databinding.c_2 _bindingComponent, View _root, Object[] bindings) {
      super(_root, _bindingComponent);
      ((FrameLayout) bindings[0]).setTag(null);
      this.messageText = (TextView) bindings[1];
      this.messageText.setTag(null);
      _root.setTag(R.id.dataBinding, this);
      this.L();
   }

   @Override
   public final void D() {
      long flags;
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      // The text written here is always null, so any text set on the message view outside this
      // binding is blanked by such a pass.
      if ((3L & flags) != 0L) {
         TextBindingAdapter.setText(this.messageText, (String) null);
      }

      // Only L() sets bit 2, so the underline is applied on full-rebind passes only.
      if ((flags & 2L) != 0L) {
         ViewExtensionsKt.setUnderline(this.messageText);
      }

   }

   @Override
   public final boolean J() {
      synchronized (this) {
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   public final void L() {
      synchronized (this) {
         this.dirtyFlags = 2L;
      }

      this.R();
   }

   @Override
   public final boolean P(int localFieldId, int fieldId, Object object) {
      // There are no observed fields; this returns false for every id.
      return false;
   }

   @Override
   public final boolean W(TrackingViewModel trackingViewModel) {
      return false;
   }
}
