/*
 * Wraps a layout whose only bound content is an included selected-number row, and holds no data of
 * its own. Its dirty bits are 1 for a change reported by the included binding and 2 for a full
 * rebind. D(), J(), L() and U() each forward to the included binding, so it is executed, checked,
 * invalidated and given a lifecycle owner together with this one.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;
import nl.jalsatra.miljoenenspel.R;

public final class SubscriptionOrderBinding extends ItemOrderSuccessTicketBinding {
   public static final ViewDataBinding.IncludedLayouts INCLUDES;
   public long dirtyFlags = -1L;

   static {
      // Two slots: the root at slot 0 hosts the ball_row_subscription_order_success include at
      // slot 1.
      ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(2);
      INCLUDES = sIncludes;
      String[] layouts = new String[]{"ball_row_subscription_order_success"};
      sIncludes.a(0, new int[]{1}, new int[]{R.layout.ball_row_subscription_order_success}, layouts);
   }

   // Maps the layout's views once and hands them to the binding below.
   public SubscriptionOrderBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.N(bindingComponent, root, 2, INCLUDES, null));
   }

   private SubscriptionOrderBinding(DataBindingComponent bindingComponent, View root, Object[] boundViews) {
      super(bindingComponent, root, (SelectedNumberRowBinding)boundViews[1]);
      // Stores this binding in the included binding's u field.
      ViewDataBinding includedBinding = this.selectedNumberRow;
      if(includedBinding != null) {
         includedBinding.u = this;
      }

      ((ConstraintLayout)boundViews[0]).setTag(null);
      root.setTag(R.id.dataBinding, this);
      this.L();
   }

   /**
    * Clears its own bits, which drive no views here, then runs the included row's pending work.
    */
   @Override
   public final void D() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }

      this.selectedNumberRow.E();
   }

   @Override
   public final boolean J() {
      synchronized(this) {
         if(this.dirtyFlags != 0L) {
            return true;
         }
      }

      if(this.selectedNumberRow.J()) {
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final void L() {
      synchronized(this) {
         this.dirtyFlags = 2L;
      }

      this.selectedNumberRow.L();
      this.R();
   }

   /**
    * Only local field 0, the included row, is observed; fieldId 0 from it sets bit 1 and returns
    * true.
    */
   @Override
   public final boolean P(int localFieldId, int fieldId, Object object) {
      boolean changed = false;
      if(localFieldId != 0) {
         return false;
      } else {
         SelectedNumberRowBinding numberRow = (SelectedNumberRowBinding)object;
         if(fieldId == 0) {
            synchronized(this) {
               this.dirtyFlags |= 1L;
               changed = true;
            }
         }

         return changed;
      }
   }

   @Override
   public final void U(LifecycleOwner lifecycleOwner) {
      super.U(lifecycleOwner);
      this.selectedNumberRow.U(lifecycleOwner);
   }

   /**
    * Ignores the model and reports it as accepted.
    */
   @Override
   public final boolean W(TrackingViewModel viewModel) {
      return true;
   }
}
