package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import model.TicketSummaryItem;

/**
 * Wraps a nested TicketResultBinding as its error banner; the load state it takes is a
 * TicketSummaryItem.
 */
public abstract class LoadStateBinding extends ViewDataBinding {

  public final TicketResultBinding errorBanner;

  public static final int DEFAULT_POSITION = 0;

  public LoadStateBinding(Object _bindingComponent, View _root,
      TicketResultBinding errorBanner) {
    super(1, _root, _bindingComponent);
    this.errorBanner = errorBanner;
  }

  public abstract void setLoadState(TicketSummaryItem loadState);

  public abstract void refreshState();
}
