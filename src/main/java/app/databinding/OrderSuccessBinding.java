/*
 * Abstract binding for an order confirmation layout. It holds references to an animation container
 * with a ball drop view, the order details views and a ticket list, plus two view model slots. The
 * subclass implements setProfileViewModel and setOrderSuccessViewModel to store the models,
 * bindAccountSummary to take an AccountSummary, and refreshViews, so the order and effect of these
 * calls depend on that subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import account.AccountSummary;
import nl.jalsatra.android.core.widget.AnimatedBallDropView;
import nl.jalsatra.android.play.success.OrderSuccessViewModel;
import nl.jalsatra.android.user.account.profile.ProfileViewModel;

public abstract class OrderSuccessBinding extends ViewDataBinding {

  public final ConstraintLayout animationContainer;

  public final AnimatedBallDropView ballDropView;

  public final View divider;

  public final AppCompatButton continueButton;

  public final TextView titleText;

  public final TextView subtitleText;

  public final ConstraintLayout orderContentContainer;

  public final ConstraintLayout detailsLayout;

  public final TextView priceText;

  public final TextView dateText;

  public final TextView drawText;

  public final ConstraintLayout footerLayout;

  public final RecyclerView ticketList;

  public final TextView hintText;

  /**
   * The two model fields are null by default and independent of each other, so one can be set
   * without the other.
   */
  public ProfileViewModel profileViewModel;

  public OrderSuccessViewModel orderSuccessViewModel;

  /**
   * There are fourteen positional views, six of them TextViews and four ConstraintLayouts, so
   * same-typed arguments can be swapped without a compile error.
   */
  public OrderSuccessBinding(Object _bindingComponent, View _root,
      ConstraintLayout animationContainer, AnimatedBallDropView ballDropView,
      View divider, AppCompatButton continueButton, TextView titleText,
      TextView subtitleText, ConstraintLayout orderContentContainer,
      ConstraintLayout detailsLayout, TextView priceText,
      TextView dateText, TextView drawText, ConstraintLayout footerLayout,
      RecyclerView ticketList, TextView hintText) {
    super(7, _root, _bindingComponent);
    this.animationContainer = animationContainer;
    this.ballDropView = ballDropView;
    this.divider = divider;
    this.continueButton = continueButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.orderContentContainer = orderContentContainer;
    this.detailsLayout = detailsLayout;
    this.priceText = priceText;
    this.dateText = dateText;
    this.drawText = drawText;
    this.footerLayout = footerLayout;
    this.ticketList = ticketList;
    this.hintText = hintText;
  }

  public abstract void setProfileViewModel(ProfileViewModel profileViewModel);

  public abstract void setOrderSuccessViewModel(OrderSuccessViewModel orderSuccessViewModel);

  /**
   * The AccountSummary is passed straight in; no field here keeps it.
   */
  public abstract void bindAccountSummary(AccountSummary accountSummary);

  public abstract void refreshViews();
}
