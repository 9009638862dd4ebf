/*
 * Binds a draw-result view model onto three text views in a card. The first view shows a title
 * observed through LiveData; the second and third show the view model's pending message and
 * pending title. setViewModel, invalidateAll and LiveData callbacks through onFieldChange set bits
 * in dirtyFlags and request a rebind. executeBindings consumes those bits on the next pass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import app.bindingutil.ViewExtensionsKt;
import bindings.TextBindingAdapter;
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;
import nl.jalsatra.android.result.incoming.DrawResultIncomingViewModel;
import nl.jalsatra.miljoenenspel.R;

public final class DrawResultIncomingBinding2 extends CardViewBinding {
   /**
    * Bit 1 marks a title LiveData emission, bit 2 a new view model and bit 4 a full invalidation.
    */
   public long dirtyFlags;

   public DrawResultIncomingBinding2(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
   }

   private DrawResultIncomingBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // View slots are crossed: slot 1 becomes firstView, slot 3 secondView and slot 2 thirdView.
      super(bindingComponent, root, 1, (TextView)bindings[1], (TextView)bindings[3], (TextView)bindings[2]);
      // Replaced by 4 in invalidateAll at the end of this constructor.
      this.dirtyFlags = -1L;
      ((TextView)this.firstView).setTag(null);
      ((TextView)this.secondView).setTag(null);
      ((TextView)this.thirdView).setTag(null);
      ((LinearLayout)bindings[0]).setTag(null);
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized (this) {
         // Snapshot and clear under the lock, so bits set while bindings run survive for the next
         // pass instead of being lost.
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      DrawResultIncomingViewModel viewModel = (DrawResultIncomingViewModel)this.extraData;
      long titleFlags = 7L & flags;
      String title = null;
      String pendingTitle;
      String pendingMessage;
      if (titleFlags != 0L) {
         // Mask 6 means a new view model or a full invalidation. A pure title emission (flags 1)
         // leaves both pending strings null and skips the second and third views below.
         if ((flags & 6L) != 0L && viewModel != null) {
            pendingTitle = viewModel.pendingTitle;
            pendingMessage = viewModel.pendingMessage;
         } else {
            pendingTitle = null;
            pendingMessage = null;
         }

         LiveData titleData;
         if (viewModel != null) {
            titleData = viewModel.getTitle();
         } else {
            titleData = null;
         }

         // Registering slot 0 makes later title emissions arrive in onFieldChange; passing a null
         // LiveData drops any earlier registration.
         this.updateLiveDataRegistration(0, titleData);
         if (titleData != null) {
            title = (String)titleData.getValue();
         }
      } else {
         pendingTitle = null;
         pendingMessage = null;
      }

      if (titleFlags != 0L) {
         ViewExtensionsKt.setVisibleIfNotBlank((TextView)this.firstView, title);
         TextBindingAdapter.setText((TextView)this.firstView, title);
      }

      if ((flags & 6L) != 0L) {
         ViewExtensionsKt.setVisibleIfNotBlank((TextView)this.secondView, pendingMessage);
         TextBindingAdapter.setText((TextView)this.secondView, pendingMessage);
         ViewExtensionsKt.setVisibleIfNotBlank((TextView)this.thirdView, pendingTitle);
         TextBindingAdapter.setText((TextView)this.thirdView, pendingTitle);
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 4L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      boolean changed = false;
      // Only slot 0 exists, and only whole-value changes (fieldId 0) set bit 1.
      if (localFieldId != 0) {
         return false;
      }

      LiveData titleData = (LiveData)object;
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 1L;
            changed = true;
         }
      }

      return changed;
   }

   @Override
   public final boolean setViewModel(TrackingViewModel variable) {
      // A variable of another TrackingViewModel type throws ClassCastException here, before any
      // bit is set.
      this.extraData = (DrawResultIncomingViewModel)variable;
      synchronized (this) {
         this.dirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(69);
      this.requestRebind();
      return true;
   }
}
