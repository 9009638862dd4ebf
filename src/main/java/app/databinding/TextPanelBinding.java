/*
 * Abstract binding holder for a panel with title, subtitle and detail text views, a constraint
 * layout and an included ball-row binding, carrying two view models that subclasses set through
 * the abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.tickets.BallDrawViewModel;
import model.TicketDetailItem;

public abstract class TextPanelBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  /**
   * Both model fields start null until a subclass setter assigns them.
   */
  public BallDrawViewModel textViewModel;

  public TicketDetailItem linkViewModel;

  /**
   * A nested binding object rather than a view, so the included layout keeps its own binding.
   */
  public final BallRowBinding includedLayout;

  public final TextView titleView;

  public final ConstraintLayout panel;

  public final TextView subtitleView;

  public final TextView detailView;

  static {
    DEFAULT_VALUE = 0;
  }

  public TextPanelBinding(Object _bindingComponent, View _root,
      BallRowBinding includedLayout, TextView titleView, ConstraintLayout panel,
      TextView subtitleView, TextView detailView) {
    super(1, _root, _bindingComponent);
    this.includedLayout = includedLayout;
    this.titleView = titleView;
    this.panel = panel;
    this.subtitleView = subtitleView;
    this.detailView = detailView;
  }

  public abstract void setLinkViewModel(TicketDetailItem linkViewModel);

  public abstract void setTextViewModel(BallDrawViewModel textViewModel);
}
