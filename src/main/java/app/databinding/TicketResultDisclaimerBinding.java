/*
 * Declares the title, container, icon, divider and description views and a view model slot for a
 * ticket result disclaimer layout, and leaves setViewModel to a generated subclass. It passes 2 to
 * the superclass as its count of observable local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.scan.detail.ticketresult.TicketResultDisclaimerViewModel;

public abstract class TicketResultDisclaimerBinding extends ViewDataBinding {
   public static final int DEFAULT_FLAGS = 0;
   public final TextView descriptionView;
   public final View dividerView;
   public final ConstraintLayout container;
   public final ImageView iconView;
   public final TextView titleView;
   public TicketResultDisclaimerViewModel viewModel;

   public TicketResultDisclaimerBinding(Object bindingComponent, View root, TextView titleView, ConstraintLayout container, ImageView iconView, View dividerView, TextView descriptionView) {
      super(2, root, bindingComponent);
      this.titleView = titleView;
      this.container = container;
      this.iconView = iconView;
      this.dividerView = dividerView;
      this.descriptionView = descriptionView;
   }

   public abstract void setViewModel(TicketResultDisclaimerViewModel viewModel);
}
