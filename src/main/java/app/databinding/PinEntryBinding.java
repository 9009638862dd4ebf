/*
 * Abstract binding for a PIN screen. It holds eleven view references, including an included
 * ToolbarBinding6, a MaintenanceView and a PinEntryView, plus a PinEntryViewModel slot that the
 * subclass fills through setPinEntryViewModel. Two getters expose the PIN entry and the forgot
 * text view under other names.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.core.widget.MaintenanceView;
import nl.jalsatra.android.core.widget.PinEntryView;
import nl.jalsatra.android.user.pin.PinEntryViewModel;

public abstract class PinEntryBinding extends ViewDataBinding {

  public final ImageView logoView;

  public final ConstraintLayout container;

  public final TextView titleText;

  public final TextView subtitleText;

  public final ConstraintLayout keypad;

  /**
   * This is an included binding, not a View; the toolbar's own views are reached through it.
   */
  public final ToolbarBinding6 toolbar;

  public final TextView errorText;

  public final MaintenanceView maintenanceView;

  public final PinEntryView pinEntryView;

  public final TextView forgotText;

  public final TextView helpText;

  public PinEntryViewModel pinEntryViewModel;

  /**
   * Five of the eleven parameters are TextViews, so the caller's argument order must match this
   * list exactly.
   */
  public PinEntryBinding(Object _bindingComponent, View _root,
      ImageView logoView, ConstraintLayout container,
      TextView titleText, TextView subtitleText,
      ConstraintLayout keypad, ToolbarBinding6 toolbar,
      TextView errorText, MaintenanceView maintenanceView,
      PinEntryView pinEntryView, TextView forgotText, TextView helpText) {
    super(10, _root, _bindingComponent);
    this.logoView = logoView;
    this.container = container;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.keypad = keypad;
    this.toolbar = toolbar;
    this.errorText = errorText;
    this.maintenanceView = maintenanceView;
    this.pinEntryView = pinEntryView;
    this.forgotText = forgotText;
    this.helpText = helpText;
  }

  public abstract void setPinEntryViewModel(PinEntryViewModel pinEntryViewModel);

  /** The PIN entry and the log-in-with-name link, under the names the PIN screen reads. */
  public PinEntryView getPinEntry() { return pinEntryView; }
  /**
   * Returns the forgotText field itself, so a listener or text set through either name acts on the
   * same view.
   */
  public TextView getUsernameLogin() { return forgotText; }
}
