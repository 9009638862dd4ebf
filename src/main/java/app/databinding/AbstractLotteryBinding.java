/*
 * Declares the abstract binding for a header block layout. It holds fifteen final view references
 * and one mutable HomeHeaderBlockContent model, and each concrete subclass supplies the model
 * setter.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import app.home.block.HomeHeaderBlockContent;

public abstract class AbstractLotteryBinding extends ViewDataBinding {
   public static final int INDEX = 0;
   public final LinearLayout titleContainer;
   public final AppCompatButton firstLinkPrimaryButton;
   /**
    * Public and not final, so it stays null until setModel or a direct assignment fills it.
    */
   public HomeHeaderBlockContent model;
   public final AppCompatButton firstLinkSecondaryButton;
   public final TextView title;
   public final View secondLinkView;
   public final View messageView;
   public final View firstLinkView;
   public final LinearLayout secondLinkTextLinkContainer;
   public final LinearLayout firstLinkTextLinkContainer;
   public final TextView titleLarge;
   public final ImageView foregroundImage;
   public final AppCompatButton secondLinkPrimaryButton;
   public final AppCompatButton secondLinkSecondaryButton;
   public final View contentView;
   public final TextView label;

   /**
    * Parameters are matched to fields by position, not by name. For example, cancelButton becomes
    * firstLinkPrimaryButton and infoView becomes titleLarge, so callers must pass the views in
    * exactly this order.
    */
   public AbstractLotteryBinding(Object bindingComponent, View root, LinearLayout layoutContainer, AppCompatButton primaryButton, AppCompatButton secondaryButton, LinearLayout footerLayout, AppCompatButton cancelButton, AppCompatButton confirmButton, View dividerTop, View dividerBottom, ImageView iconView, View dividerMiddle, LinearLayout bottomLayout, View separator, TextView titleView, TextView descriptionView, TextView infoView) {
      super(0, root, bindingComponent);
      this.firstLinkTextLinkContainer = layoutContainer;
      this.secondLinkPrimaryButton = primaryButton;
      this.secondLinkSecondaryButton = secondaryButton;
      this.secondLinkTextLinkContainer = footerLayout;
      this.firstLinkPrimaryButton = cancelButton;
      this.firstLinkSecondaryButton = confirmButton;
      this.firstLinkView = dividerTop;
      this.secondLinkView = dividerBottom;
      this.foregroundImage = iconView;
      this.messageView = dividerMiddle;
      this.titleContainer = bottomLayout;
      this.contentView = separator;
      this.label = titleView;
      this.title = descriptionView;
      this.titleLarge = infoView;
   }

   /**
    * Each concrete subclass decides how a new model is stored and pushed into the views.
    */
   public abstract void setModel(HomeHeaderBlockContent model);
}
