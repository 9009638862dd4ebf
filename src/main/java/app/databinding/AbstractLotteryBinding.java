package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import app.home.block.ButtonBarViewModel;

/**
 * Base class for button-bar layouts. It holds the views a subclass passes in from its bindings
 * array, plus the model it binds.
 */
public abstract class AbstractLotteryBinding extends ViewDataBinding {
   public static final int INDEX = 0;
   public final LinearLayout bottomLayout;
   public final AppCompatButton cancelButton;
   public ButtonBarViewModel model;
   public final AppCompatButton confirmButton;
   public final TextView descriptionView;
   public final View dividerBottom;
   public final View dividerMiddle;
   public final View dividerTop;
   public final LinearLayout footerLayout;
   public final LinearLayout layoutContainer;
   public final TextView infoView;
   public final ImageView iconView;
   public final AppCompatButton primaryButton;
   public final AppCompatButton secondaryButton;
   public final View separator;
   public final TextView titleView;

   /**
    * The parameter order differs from the field order. Subclasses must pass their array slots in
    * this parameter order.
    */
   public AbstractLotteryBinding(Object bindingComponent, View root, LinearLayout layoutContainer, AppCompatButton primaryButton, AppCompatButton secondaryButton, LinearLayout footerLayout, AppCompatButton cancelButton, AppCompatButton confirmButton, View dividerTop, View dividerBottom, ImageView iconView, View dividerMiddle, LinearLayout bottomLayout, View separator, TextView titleView, TextView descriptionView, TextView infoView) {
      super(0, root, bindingComponent);
      this.layoutContainer = layoutContainer;
      this.primaryButton = primaryButton;
      this.secondaryButton = secondaryButton;
      this.footerLayout = footerLayout;
      this.cancelButton = cancelButton;
      this.confirmButton = confirmButton;
      this.dividerTop = dividerTop;
      this.dividerBottom = dividerBottom;
      this.iconView = iconView;
      this.dividerMiddle = dividerMiddle;
      this.bottomLayout = bottomLayout;
      this.separator = separator;
      this.titleView = titleView;
      this.descriptionView = descriptionView;
      this.infoView = infoView;
   }

   /**
    * Each subclass decides how a new model reaches the views. The view fields are final and set
    * once in the constructor.
    */
   public abstract void setModel(ButtonBarViewModel model);
}
