/*
 * Attaches a binding to a ticket summary layout with no bound data. Views are looked up into six
 * slots, D() only clears the flags, P() reports no changes and W() ignores its model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;
import nl.jalsatra.android.core.widget.TicketNumberView;
import nl.jalsatra.miljoenenspel.R;

public final class TicketSummaryBinding extends TicketSummaryBindingBase {
   public static final SparseIntArray VIEW_IDS;
   public long dirtyFlags = -1L;

   static {
      SparseIntArray sViewsWithIds = new SparseIntArray();
      // Title, ticket number, prize, divider and description map to slots 1 to 5, and slot 0 is
      // the root.
      sViewsWithIds.put(R.id.title, 1);
      sViewsWithIds.put(R.id.ticket_number, 2);
      sViewsWithIds.put(R.id.prize, 3);
      sViewsWithIds.put(R.id.divider, 4);
      sViewsWithIds.put(R.id.description, 5);
      VIEW_IDS = sViewsWithIds;
   }

   // Maps the layout's views once and hands them to the binding below.
   public TicketSummaryBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.N(bindingComponent, root, 6, null, VIEW_IDS));
   }

   private TicketSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] boundViews) {
      // Casts each slot to its expected type, so a layout whose views differ fails here with a
      // ClassCastException.
      super(bindingComponent, root);
      TextView descriptionView = (TextView)boundViews[5];
      View dividerView = (View)boundViews[4];
      TextView prizeView = (TextView)boundViews[3];
      TicketNumberView ticketNumberView = (TicketNumberView)boundViews[2];
      TextView titleView = (TextView)boundViews[1];
      ((ConstraintLayout)boundViews[0]).setTag(null);
      // Registers this binding on the root under R.id.dataBinding, then L() marks it dirty for the
      // first pass.
      root.setTag(R.id.dataBinding, this);
      this.L();
   }

   @Override
   public final void D() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean J() {
      synchronized(this) {
         if(this.dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   /**
    * Bit 1 keeps J() true until the next D() clears it.
    */
   @Override
   public final void L() {
      synchronized(this) {
         this.dirtyFlags = 1L;
      }

      this.R();
   }

   @Override
   public final boolean P(int localFieldId, int fieldId, Object object) {
      return false;
   }

   /**
    * Returns true for any model without storing it.
    */
   @Override
   public final boolean W(TrackingViewModel viewModel) {
      return true;
   }
}
