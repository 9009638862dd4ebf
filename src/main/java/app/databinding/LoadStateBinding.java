/*
 * Abstract binding that holds an included TicketResultBinding as prizeContent and takes a
 * TicketSummaryItem through the subclass's setLoadState; a static factory inflates the matching
 * layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import model.TicketSummaryItem;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import nl.jalsatra.miljoenenspel.R;

public abstract class LoadStateBinding extends ViewDataBinding {

  public final TicketResultBinding prizeContent;

  public static final int DEFAULT_POSITION = 0;

  public LoadStateBinding(Object _bindingComponent, View _root,
      TicketResultBinding prizeContent) {
    super(1, _root, _bindingComponent);
    this.prizeContent = prizeContent;
  }

  public abstract void setLoadState(TicketSummaryItem loadState);

  public abstract void refreshState();

  /** Inflates R.layout.item_ticket_published_checked_result and binds it through the app's mapper. */
  public static LoadStateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // DataBindingUtil.inflate is generic, so its result is cast to LoadStateBinding here; the
    // layout's generated binding must extend this class or the cast throws ClassCastException.
    return DataBindingUtil.inflate(inflater, R.layout.item_ticket_published_checked_result, parent, attachToParent);
  }
}
