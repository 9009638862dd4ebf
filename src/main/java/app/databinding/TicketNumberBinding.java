/*
 * Binding for a layout with a ticket number view and a prize text that has no binding expressions.
 * executeBindings only clears the dirty bits. setViewModel accepts any variable by returning true
 * without storing it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;
import nl.jalsatra.android.core.widget.TicketNumberView;
import nl.jalsatra.miljoenenspel.R;

public final class TicketNumberBinding extends SimpleBinding {
   /**
    * Slots 1 and 2 come from these ids; slot 0 is the ConstraintLayout root.
    */
   public static final SparseIntArray viewIds;
   public long dirtyFlags;

   static {
      SparseIntArray ids = new SparseIntArray();
      viewIds = ids;
      ids.put(R.id.ticket_number, 1);
      viewIds.put(R.id.prize, 2);
   }

   public TicketNumberBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIds));
   }

   private TicketNumberBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(root, bindingComponent);
      TextView prize = (TextView)bindings[2];
      TicketNumberView ticketNumber = (TicketNumberView)bindings[1];
      this.dirtyFlags = -1L;
      ((ConstraintLayout)bindings[0]).setTag(null);
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         // Clearing the flags is all a pass does, so hasPendingBindings turns false after the
         // first execution triggered by invalidateAll.
         this.dirtyFlags = 0L;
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
         // Sets bit 1 so the binding reports pending work until the next pass.
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      return false;
   }

   @Override
   public final boolean setViewModel(TrackingViewModel variable) {
      return true;
   }
}
