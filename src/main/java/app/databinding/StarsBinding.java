/*
 * Attaches a binding to a static layout of seven star views and an image, with no bound data. D()
 * only clears the flags, P() reports no changes and W() ignores the model it gets. The constructor
 * maps views by id into nine slots and passes the seven stars to the superclass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;
import nl.jalsatra.android.core.widget.StarView;
import nl.jalsatra.miljoenenspel.R;

public final class StarsBinding extends StarRatingBinding2 {
   public static final SparseIntArray VIEW_IDS;
   public long dirtyFlags = -1L;

   static {
      SparseIntArray sViewsWithIds = new SparseIntArray();
      // Slots 1 to 8 come from these ids, and slot 0 is the root ConstraintLayout.
      sViewsWithIds.put(R.id.ojt_stars, 1);
      sViewsWithIds.put(R.id.star_1, 2);
      sViewsWithIds.put(R.id.star_2, 3);
      sViewsWithIds.put(R.id.star_3, 4);
      sViewsWithIds.put(R.id.star_4, 5);
      sViewsWithIds.put(R.id.star_5, 6);
      sViewsWithIds.put(R.id.star_6, 7);
      sViewsWithIds.put(R.id.star_7, 8);
      VIEW_IDS = sViewsWithIds;
   }

   // Maps the layout's views once and hands them to the binding below.
   public StarsBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.N(bindingComponent, root, 9, null, VIEW_IDS));
   }

   private StarsBinding(DataBindingComponent bindingComponent, View root, Object[] boundViews) {
      // Passes the star views at slots 2 to 8 to the superclass in the order star_1 to star_7.
      super(bindingComponent, root, (StarView)boundViews[2], (StarView)boundViews[3], (StarView)boundViews[4], (StarView)boundViews[5], (StarView)boundViews[6], (StarView)boundViews[7], (StarView)boundViews[8]);
      ImageView ojtStars = (ImageView)boundViews[1];
      ((ConstraintLayout)boundViews[0]).setTag(null);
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
    * Setting bit 1 makes J() report pending work until the next D() clears it.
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
    * Returns true for any model, null included, without storing it.
    */
   @Override
   public final boolean W(TrackingViewModel viewModel) {
      return true;
   }
}
