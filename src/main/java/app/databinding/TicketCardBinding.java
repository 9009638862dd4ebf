/*
 * Card binding that resets its icon and two text views. Each pass with bit 1 or 2 pending clears
 * the icon via resource 0 and sets null text on both texts. setViewModel refuses every variable
 * and returns false, so rebinds come from invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;

import app.bindingutil.ViewExtensionsKt;
import bindings.TextBindingAdapter;
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;
import nl.jalsatra.miljoenenspel.R;

public final class TicketCardBinding extends CardBaseBinding {
   /**
    * The card body, price and chevron ids occupy slots 4–6, filled by mapBindings, though only
    * slot 5 is handed to the superclass.
    */
   public static final SparseIntArray viewIds;
   public long dirtyFlags;

   static {
      SparseIntArray ids = new SparseIntArray();
      viewIds = ids;
      ids.put(R.id.card_body, 4);
      viewIds.put(R.id.ticket_price, 5);
      viewIds.put(R.id.chevron_right, 6);
   }

   public TicketCardBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIds));
   }

   private TicketCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slot 1 is the icon, slot 3 goes in as cardView, slot 5 as the third text and slot 2 as
      // subtitle. The order must match the superclass constructor.
      super(bindingComponent, root, (ImageView)bindings[1], (TextView)bindings[3], (TextView)bindings[5], (TextView)bindings[2]);
      MaterialCardView cardBody = (MaterialCardView)bindings[4];
      ImageView chevronRight = (ImageView)bindings[6];
      this.dirtyFlags = -1L;
      this.iconView.setTag(null);
      ((ConstraintLayout)bindings[0]).setTag(null);
      ((TextView)this.cardView).setTag(null);
      ((TextView)this.subtitle).setTag(null);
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

      if ((flags & 3L) != 0L) {
         // Resource id 0 is Android's no-resource value, passed here so the helper clears the
         // icon.
         ViewExtensionsKt.setImageResourceOrClear(this.iconView, 0);
         TextBindingAdapter.setText((TextView)this.cardView, (String)null);
         TextBindingAdapter.setText((TextView)this.subtitle, (String)null);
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
         // Bit 2 alone satisfies the mask 3 check in executeBindings.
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
      return false;
   }
}
