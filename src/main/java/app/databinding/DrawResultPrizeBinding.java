/*
 * Card binding whose three text views are driven only by dirty bits. Setting an item (bit 1) or
 * invalidating (bit 2) makes executeBindings write null text to all three views. No observables
 * are registered, so onFieldChange reports no change.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.mitevex.DrawResultPrizeItem;
import bindings.TextBindingAdapter;
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;
import nl.jalsatra.miljoenenspel.R;

public final class DrawResultPrizeBinding extends CardViewBinding {
   public long dirtyFlags;

   public DrawResultPrizeBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
   }

   private DrawResultPrizeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slots map in reverse: slot 3 becomes firstView, slot 2 secondView and slot 1 thirdView,
      // while slot 0 is the ConstraintLayout root.
      super(bindingComponent, root, 0, (TextView)bindings[3], (TextView)bindings[2], (TextView)bindings[1]);
      this.dirtyFlags = -1L;
      ((ConstraintLayout)bindings[0]).setTag(null);
      ((TextView)this.firstView).setTag(null);
      ((TextView)this.secondView).setTag(null);
      ((TextView)this.thirdView).setTag(null);
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      DrawResultPrizeItem item = (DrawResultPrizeItem)this.extraData;
      // Mask 3 covers both bits, so the first pass after construction, whose invalidateAll sets 2,
      // already clears the texts.
      if ((flags & 3L) != 0L) {
         TextBindingAdapter.setText((TextView)this.firstView, (String)null);
         TextBindingAdapter.setText((TextView)this.secondView, (String)null);
         TextBindingAdapter.setText((TextView)this.thirdView, (String)null);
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
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      return false;
   }

   @Override
   public final boolean setViewModel(TrackingViewModel variable) {
      // The double cast compiles for any type but throws ClassCastException at run time unless the
      // variable is a DrawResultPrizeItem.
      this.extraData = (DrawResultPrizeItem)(Object)variable;
      synchronized (this) {
         this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(69);
      this.requestRebind();
      return true;
   }
}
