/*
 * Abstract binding that holds a button and a nested ContentCardBinding, declares setters for a
 * TicketSummaryItem and a BallDrawViewModel, and has a static inflate that returns whichever
 * concrete subclass DataBindingUtil produces for its layout.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import model.TicketSummaryItem;
import app.tickets.BallDrawViewModel;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import nl.jalsatra.miljoenenspel.R;

public abstract class ActionButtonBinding extends ViewDataBinding {
  public static final int NO_ID;

  public final AppCompatButton actionButton;

  public final ContentCardBinding contentCard;

  static {
    NO_ID = 0;
  }

  public ActionButtonBinding(Object _bindingComponent, View _root,
      AppCompatButton btnLookAhead, ContentCardBinding ticketTextBinding) {
    super(1, _root, _bindingComponent);
    // Arguments are stored by position: btnLookAhead becomes actionButton and ticketTextBinding
    // becomes contentCard, so a subclass must pass them in this order.
    this.actionButton = btnLookAhead;
    this.contentCard = ticketTextBinding;
  }

  public abstract void setActionModel(TicketSummaryItem actionModel);

  public abstract void setStateModel(BallDrawViewModel stateModel);

  /** Inflates R.layout.item_ticket_published_result and binds it through the app's mapper. */
  public static ActionButtonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return DataBindingUtil.inflate(inflater, R.layout.item_ticket_published_result, parent, attachToParent);
  }
}
