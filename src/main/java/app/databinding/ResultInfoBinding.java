/*
 * Binds a ResultInfoModel to a row of three images and two labels. One colour, resolved from the
 * model's colour resource, tints all five views. Each label is hidden when its text is null, the
 * first image follows showIcon, and the second image shows the model's icon resource. Bit 1 of
 * dirtyFlags means a new model and bit 2 a full rebind, and D() applies everything when either is
 * set. No fields are observed, so P() never marks a change.
 */
package app.databinding;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindings.TextBindingAdapter;
import app.bindingutil.ViewExtensionsKt;
import compat.ThemeColors;
import nl.ResultInfoModel;
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;
import nl.jalsatra.miljoenenspel.R;

public final class ResultInfoBinding extends ImageRowBinding2 {
   /**
    * Starts with every bit set until L() in the constructor replaces it with 2.
    */
   public long dirtyFlags = -1L;

   // Maps the layout's views once and hands them to the binding below.
   public ResultInfoBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.N(bindingComponent, root, 6, null, null));
   }

   private ResultInfoBinding(DataBindingComponent bindingComponent, View root, Object[] boundViews) {
      // Six slots with no includes and no id map; slot 0 is the root ConstraintLayout.
      super(bindingComponent, root, (ImageView)boundViews[5], (ImageView)boundViews[1], (ImageView)boundViews[4], (ConstraintLayout)boundViews[0], (TextView)boundViews[3], (TextView)boundViews[2]);
      this.imageOne.setTag(null);
      this.imageTwo.setTag(null);
      this.imageThree.setTag(null);
      this.rootLayout.setTag(null);
      this.labelOne.setTag(null);
      this.labelTwo.setTag(null);
      root.setTag(R.id.dataBinding, this);
      this.L();
   }

   /**
    * Snapshots and clears the flags, then derives all values from the model only if bit 1 or bit 2
    * is set.
    */
   @Override
   public final void D() {
      long flags;
      synchronized(this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      ResultInfoModel model = this.model;
      long modelFlags = flags & 3L;
      String labelOneText = null;
      int imageOneVisibility = 0;
      String labelTwoText;
      int labelOneVisibility;
      int iconRes;
      int tintColor;
      int imageTwoVisibility;
      int labelTwoVisibility;
      if(modelFlags != 0L) {
         int colorRes;
         boolean showIcon;
         // A null model gives null texts and zero resources, so both labels become GONE.
         if(model != null) {
            colorRes = model.colorRes;
            labelOneText = model.primaryText;
            showIcon = model.showIcon;
            labelTwoText = model.secondaryText;
            iconRes = model.iconRes;
         } else {
            labelOneText = null;
            labelTwoText = null;
            iconRes = 0;
            colorRes = 0;
            showIcon = false;
         }

         Context context = this.o.getContext();
         Object lock = ThemeColors.lock;
         tintColor = ThemeColors.ColorResolver.getColor(context, colorRes);
         boolean hasLabelOne = labelOneText != null;
         boolean imageOneShown = ViewDataBinding.T(showIcon);
         boolean hasLabelTwo = labelTwoText != null;
         boolean hasIcon = ViewDataBinding.S(iconRes) != 0;
         if(modelFlags != 0L) {
            flags |= hasLabelOne ? 8L : 4L;
         }

         if((flags & 3L) != 0L) {
            flags |= imageOneShown ? 128L : 64L;
         }

         if((flags & 3L) != 0L) {
            flags |= hasLabelTwo ? 512L : 256L;
         }

         // 0 is View.VISIBLE and 8 is View.GONE. For example, primaryText "Win" with secondaryText
         // null shows labelOne and hides labelTwo.
         labelOneVisibility = hasLabelOne ? 0 : 8;
         imageOneVisibility = imageOneShown ? 0 : 8;
         labelTwoVisibility = hasLabelTwo ? 0 : 8;
         if((flags & 3L) != 0L) {
            flags |= hasIcon ? 32L : 16L;
         }

         imageTwoVisibility = hasIcon ? 0 : 8;
      } else {
         labelTwoText = null;
         tintColor = 0;
         iconRes = 0;
         imageTwoVisibility = 0;
         labelTwoVisibility = 0;
         labelOneVisibility = 0;
      }

      // All setters share mask 3, so any model change rewrites every view, including the tint and
      // the icon.
      if((flags & 3L) != 0L) {
         this.imageOne.setVisibility(imageOneVisibility);
         ViewExtensionsKt.setImageTint(this.imageOne, tintColor);
         ViewExtensionsKt.setImageResourceOrClear(this.imageTwo, iconRes);
         this.imageTwo.setVisibility(imageTwoVisibility);
         ViewExtensionsKt.setImageTint(this.imageTwo, tintColor);
         ViewExtensionsKt.setImageTint(this.imageThree, tintColor);
         TextBindingAdapter.setText(this.labelOne, labelOneText);
         this.labelOne.setTextColor(tintColor);
         this.labelOne.setVisibility(labelOneVisibility);
         TextBindingAdapter.setText(this.labelTwo, labelTwoText);
         this.labelTwo.setTextColor(tintColor);
         this.labelTwo.setVisibility(labelTwoVisibility);
      }
   }

   /**
    * There are no included bindings, so pending work depends only on this binding's own flags.
    */
   @Override
   public final boolean J() {
      synchronized(this) {
         if(this.dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final void L() {
      synchronized(this) {
         this.dirtyFlags = 2L;
      }

      this.R();
   }

   /**
    * No fields are observed, so there is never a change to report.
    */
   @Override
   public final boolean P(int localFieldId, int fieldId, Object object) {
      return false;
   }

   /**
    * Casts through Object, so the object passed in must be a ResultInfoModel at run time or the
    * cast fails.
    */
   @Override
   public final boolean W(TrackingViewModel viewModel) {
      this.setModel((ResultInfoModel)(Object)viewModel);
      return true;
   }

   /**
    * Stores the model, marks bit 1 and schedules a rebind through R().
    */
   @Override
   public final void setModel(ResultInfoModel model) {
      this.model = model;
      synchronized(this) {
         this.dirtyFlags |= 1L;
      }

      this.o(69);
      this.R();
   }
}
