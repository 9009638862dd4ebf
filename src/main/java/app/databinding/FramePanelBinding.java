/*
 * Abstract data-binding holder for a panel layout: it keeps final references to a frame container,
 * a divider, a title text view and a footer view, and leaves binding of the panel view model to a
 * subclass through the abstract setter.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.panel.PanelViewModel;

public abstract class FramePanelBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  /**
   * Not final, unlike the view fields, so it can change after construction.
   */
  public PanelViewModel panelViewModel;

  public final FrameLayout container;

  public final View divider;

  public final TextView titleView;

  public final View footer;

  static {
    DEFAULT_VALUE = 0;
  }

  public FramePanelBinding(Object _bindingComponent, View _root,
      FrameLayout container, View divider, TextView titleView, View footer) {
    super(0, _root, _bindingComponent);
    this.container = container;
    this.divider = divider;
    this.titleView = titleView;
    this.footer = footer;
  }

  public abstract void setPanelViewModel(PanelViewModel panelViewModel);
}
