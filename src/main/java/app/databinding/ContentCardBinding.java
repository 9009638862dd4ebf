/*
 * Declares the views of a ticket summary card layout as final fields that the constructor fills
 * once: title, subtitle and footer texts, two cards, a divider, a content container and an
 * included BallRowBinding. It also holds a mutable TicketSummaryItem presenter that concrete
 * subclasses receive through setPresenter.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import model.TicketSummaryItem;

public abstract class ContentCardBinding extends ViewDataBinding {
  public final ConstraintLayout contentLayout;

  public final TextView footerView;

  public final CardView footerCard;

  public final CardView firstCard;

  public final View divider;

  public final BallRowBinding includeToolbar;

  public final TextView subtitleView;

  public final TextView titleView;

  public TicketSummaryItem presenter;

  public ContentCardBinding(Object bindingComponent, View root, BallRowBinding includeToolbar, TextView titleView, CardView firstCard, TextView subtitleView, ConstraintLayout contentLayout, View divider, TextView footerView, CardView footerCard) {
    super(1, root, bindingComponent);
    this.includeToolbar = includeToolbar;
    this.titleView = titleView;
    this.firstCard = firstCard;
    this.subtitleView = subtitleView;
    this.contentLayout = contentLayout;
    this.divider = divider;
    this.footerView = footerView;
    this.footerCard = footerCard;
  }

  /**
   * The presenter field is public and non-final, so implementations can store the item there after
   * construction.
   */
  public abstract void setPresenter(TicketSummaryItem presenter);
}
