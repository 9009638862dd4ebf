/*
 * Binds a consent banner whose only binding work is underlining one text view. mapBindings locates
 * seven views, five of them through sViewsWithIds. D underlines the title when bit 1 is set, and P
 * never marks a change. So work happens only on the first pass and after L.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bindingutil.ViewExtensionsKt;
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;
import nl.jalsatra.miljoenenspel.R;

public final class ConsentBannerBinding extends DividerOptionAddChipBinding {
   /**
    * Maps view ids to binding indexes 2 to 6, so mapBindings places those views in the bindings
    * array.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags = -1L;

   static {
      sViewsWithIds.put(R.id.background_view, 2);
      sViewsWithIds.put(R.id.icon, 3);
      sViewsWithIds.put(R.id.title, 4);
      sViewsWithIds.put(R.id.description, 5);
      sViewsWithIds.put(R.id.btn_show_settings, 6);
   }

   public ConsentBannerBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
   }

   private ConsentBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Index 1 becomes the underlined title, index 6 the settings button, index 5 the description
      // and index 0 the root container.
      super(bindingComponent, root, (TextView) bindings[1], (AppCompatButton) bindings[6], (TextView) bindings[5], (ConstraintLayout) bindings[0]);
      // The background, icon and id-based title views are read here but are not stored in fields.
      ConstraintLayout backgroundView = (ConstraintLayout) bindings[2];
      ImageView iconView = (ImageView) bindings[3];
      TextView titleView = (TextView) bindings[4];
      this.title.setTag(null);
      this.container.setTag(null);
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
      // Bit 1 is set only by L() and by the start value of -1. So the underline runs on the
      // first pass and after each L(), and at no other time.
      if ((dirtyFlags & 1L) != 0L) {
         ViewExtensionsKt.setUnderline(this.title);
      }
   }

   /**
    * Reports pending work while any bit remains. After the first pass, that happens only after L.
    */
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
         this.mDirtyFlags = 1L;
      }
      this.R();
   }

   @Override
   public final boolean P(int localFieldId, int fieldId, Object object) {
      // Nothing is observed, so every change notification is ignored.
      return false;
   }

   @Override
   public final boolean W(TrackingViewModel viewModel) {
      // Returns true for any view model without storing it.
      return true;
   }
}
