/*
 * Binds a toolbar layout with a fixed back chevron, its content description and a title label.
 * setTitle marks bit 1, L marks bit 8, and the starting value -1 also sets bits 2 and 4. D writes
 * the navigation icon for bits 2 or 8, the description for bits 4 or 8, and the label for bits 1
 * or 8. So a title change touches only the label, while the icon and description are set on the
 * first pass and after each L.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindings.TextBindingAdapter;
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;
import nl.jalsatra.miljoenenspel.R;
import resources.DrawableLoader;

public final class ToolbarBinding9 extends ToolbarBinding8 {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags = -1L;

   static {
      sViewsWithIds.put(R.id.divider, 3);
   }

   public ToolbarBinding9(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
   }

   private ToolbarBinding9(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (Toolbar) bindings[1], (ConstraintLayout) bindings[0], (TextView) bindings[2]);
      // The divider is located by id but not kept.
      View divider = (View) bindings[3];
      this.toolbar.setTag(null);
      this.container.setTag(null);
      this.label.setTag(null);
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
      String titleText = this.title;
      Drawable noIcon = null;
      String contentDescription = null;
      // Whenever this mask hits, showIcon is 1 and the chevron drawable is loaded.
      long iconFlags = dirtyFlags & 0xaL;
      int showDescription = 1;
      int showIcon;
      if (iconFlags != 0L) {
         if (iconFlags != 0L) {
            dirtyFlags |= 0x80L;
         }
         showIcon = 1;
      } else {
         showIcon = 0;
      }
      long descriptionFlags = dirtyFlags & 0xcL;
      if (descriptionFlags != 0L) {
         if (descriptionFlags != 0L) {
            dirtyFlags |= 0x20L;
         }
      } else {
         showDescription = 0;
      }
      long descriptionChanged = dirtyFlags & 0xcL;
      Drawable icon = null;
      if (descriptionChanged != 0L) {
         if (showDescription != 0) {
            // Loaded from the toolbar's resources each time bit 4 or 8 is set.
            contentDescription = this.toolbar.getResources().getString(R.string.content_description_back);
         }
      } else {
         contentDescription = null;
      }
      long iconChanged = 0xaL & dirtyFlags;
      if (iconChanged != 0L) {
         icon = showIcon != 0 ? DrawableLoader.getDrawable(this.toolbar.getContext(), R.drawable.ic_chevron_left_24dp) : noIcon;
      }
      if (descriptionChanged != 0L) {
         this.toolbar.setNavigationContentDescription(contentDescription);
      }
      if (iconChanged != 0L) {
         this.toolbar.setNavigationIcon(icon);
      }
      if ((dirtyFlags & 9L) != 0L) {
         // Example: setTitle sets only bit 1, so this is the only view call in that pass; a null
         // title is passed on as null.
         TextBindingAdapter.setText(this.label, titleText);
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
         this.mDirtyFlags = 8L;
      }
      this.R();
   }

   @Override
   public final boolean P(int localFieldId, int fieldId, Object object) {
      return false;
   }

   @Override
   public final boolean W(TrackingViewModel viewModel) {
      return false;
   }

   @Override
   public final void setTitle(String title) {
      // Stored before bit 1 is marked, so the next D pass reads the new value.
      this.title = title;
      synchronized (this) {
         this.mDirtyFlags |= 1L;
      }
      this.o(18);
      this.R();
   }
}
