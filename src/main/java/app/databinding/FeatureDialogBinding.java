/*
 * Binds a Feature to a dialog that has a maintenance view, a title view, a message and a URL
 * action button. setFeature stores the feature and sets dirty bit 1, and L() resets the flags to
 * bit 2. D() takes and clears the flags under the lock, derives texts and visibilities, and writes
 * them to the views only when bit 1 or bit 2 was set. Inside D() the higher bits record which
 * branch was taken: 128/64 for button title present or absent, 8/4 for enabled or disabled, and
 * 32/16 for button shown or hidden.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import app.bindingutil.ViewExtensionsKt;
import bindings.TextBindingAdapter;
import nl.jalsatra.android.core.api.config.Feature;
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;
import nl.jalsatra.android.core.widget.MaintenanceView;
import nl.jalsatra.miljoenenspel.R;

public final class FeatureDialogBinding extends FeatureButtonBinding {
   /**
    * Starts at -1 so every bit is set, but the constructor's call to L() overwrites it with 2
    * before any D() pass.
    */
   public long dirtyFlags = -1L;
   public final MaintenanceView maintenanceView;
   public final TextView messageText;

   public FeatureDialogBinding(androidx.databinding.c_2 _bindingComponent, View _root) {
      // Four slots are requested, and the private constructor reads them by index: 0 is the
      // maintenance view, 2 the message text, 3 is passed to the superclass as the button and 1 as
      // its second view.
      this(_bindingComponent, _root, ViewDataBinding.N(_bindingComponent, _root, 4, null, null));
   }

   private FeatureDialogBinding(androidx.databinding.c_2 _bindingComponent, View _root, Object[] bindings) {
      super(_bindingComponent, _root, (AppCompatButton) bindings[3], (TextView) bindings[1]);
      this.actionButton.setTag(null);
      this.maintenanceView = (MaintenanceView) bindings[0];
      this.maintenanceView.setTag(null);
      this.messageText = (TextView) bindings[2];
      this.messageText.setTag(null);
      this.descriptionView.setTag(null);
      // Stores this binding on the root view under R.id.dataBinding; L() then marks bit 2 so the
      // next D() writes every view.
      _root.setTag(R.id.dataBinding, this);
      this.L();
   }

   @Override
   public final void D() {
      long flags;
      // Flags are copied and cleared in one locked step, so a setFeature call that lands during a
      // pass leaves bit 1 set for a later pass instead of having it wiped by this one.
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      Feature feature = this.feature;
      long featureDirty = flags & 3L;
      boolean showButton = true;
      String buttonUrl = null;
      int buttonVisibility = 0;
      boolean hasButtonTitle;
      int maintenanceVisibility;
      String buttonTitle;
      String message;
      String title;
      if (featureDirty != 0L) {
         boolean disabled;
         // A null feature is treated as enabled with no texts and no URL, which hides both the
         // button and the maintenance view.
         if (feature != null) {
            disabled = feature.getDisabled();
            buttonTitle = feature.getButtonTitle();
            message = feature.getMessage();
            title = feature.getTitle();
            buttonUrl = feature.getButtonURL();
         } else {
            buttonUrl = null;
            buttonTitle = null;
            message = null;
            title = null;
            disabled = false;
         }

         boolean isDisabled = ViewDataBinding.T(disabled);
         hasButtonTitle = buttonTitle != null;

         // Inside this branch featureDirty is already non-zero, so this test always passes; its
         // only effect is to choose which of bits 128 and 64 is added.
         if (featureDirty != 0L) {
            if (hasButtonTitle) {
               flags |= 128L;
            } else {
               flags |= 64L;
            }
         }

         boolean enabled = !isDisabled;
         if ((flags & 3L) != 0L) {
            if (enabled) {
               flags |= 8L;
            } else {
               flags |= 4L;
            }
         }

         // The maintenance view is only shown while the feature is disabled.
         maintenanceVisibility = enabled ? 8 : 0;
      } else {
         message = null;
         buttonTitle = null;
         title = null;
         maintenanceVisibility = 0;
         hasButtonTitle = false;
      }

      // Bit 128 is set only when the feature was dirty and had a button title; when the feature
      // was not dirty, buttonUrl is still null, so that case hides the button as well.
      if ((128L & flags) == 0L || buttonUrl == null) {
         showButton = false;
      }

      long bindDirty = flags & 3L;
      if (bindDirty != 0L) {
         // The button needs both a title and a URL to be shown.
         if (!hasButtonTitle) {
            showButton = false;
         }

         if (bindDirty != 0L) {
            if (showButton) {
               flags |= 32L;
            } else {
               flags |= 16L;
            }
         }

         // Worked example: buttonTitle "Open", a non-null URL and disabled false add bits 128 and
         // 8, keep showButton true, and give button visibility 0 (VISIBLE) and maintenance
         // visibility 8 (GONE); the same feature with a null URL gives button visibility 8.
         buttonVisibility = showButton ? 0 : 8;
      }

      // All the view writes run together, so every D() with bit 1 or 2 set rewrites the click URL,
      // all the texts and both visibilities, even if only one value changed.
      if ((flags & 3L) != 0L) {
         ViewExtensionsKt.setOnClickUrl(this.actionButton, buttonUrl);
         TextBindingAdapter.setText(this.actionButton, buttonTitle);
         this.actionButton.setVisibility(buttonVisibility);
         this.maintenanceView.setVisibility(maintenanceVisibility);
         TextBindingAdapter.setText(this.messageText, message);
         ViewExtensionsKt.setVisibleIfNotBlank(this.messageText, message);
         TextBindingAdapter.setText(this.descriptionView, title);
      }

   }

   @Override
   public final boolean J() {
      synchronized (this) {
         // True while any dirty bit is pending, including a bit 1 set by setFeature after the last
         // D().
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   public final void L() {
      synchronized (this) {
         // Assigns rather than ORs, so a pending bit 1 is replaced by 2; D() treats the two the
         // same because it tests flags & 3.
         this.dirtyFlags = 2L;
      }

      this.R();
   }

   @Override
   public final boolean P(int localFieldId, int fieldId, Object object) {
      // Returns false for every field id, so no observed field change marks this binding dirty
      // here.
      return false;
   }

   @Override
   public final boolean W(TrackingViewModel trackingViewModel) {
      return false;
   }

   @Override
   public final void setFeature(Feature feature) {
      // The feature is written before bit 1 is raised under the lock, so a D() that later sees bit
      // 1 also reads the new feature.
      this.feature = feature;
      synchronized (this) {
         this.dirtyFlags |= 1L;
      }

      this.o(14);
      this.R();
   }
}
