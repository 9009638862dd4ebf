/*
 * Declares the views of a switch row (title, icon, root layout, switch and description) and four
 * bound values: title, description, handler and switch state. A subclass implements the setters
 * for these values. Two getters expose the switch and the row under the names the settings screen
 * uses.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import ui.LinkStyle;

public abstract class SwitchItemBinding extends ViewDataBinding {
  /**
   * The four bound values have no initializer, so they stay null until set through the abstract
   * setters below.
   */
  public String titleText;

  public String descriptionText;

  public LinkStyle handler;

  public Boolean switchChecked;

  public final TextView titleView;

  public final ImageView iconView;

  public final ConstraintLayout rootLayout;

  public final SwitchCompat switchView;

  public final TextView descriptionView;

  public SwitchItemBinding(Object _bindingComponent, View _root,
      TextView titleView, ImageView iconView, ConstraintLayout rootLayout, SwitchCompat switchView,
      TextView descriptionView) {
    super(0, _root, _bindingComponent);
    this.titleView = titleView;
    this.iconView = iconView;
    this.rootLayout = rootLayout;
    this.switchView = switchView;
    this.descriptionView = descriptionView;
  }

  /**
   * Takes a boxed Boolean, so null is a possible switch state for implementations to handle.
   */
  public abstract void setSwitchChecked(Boolean switchChecked);

  public abstract void setTitleText(String titleText);

  public abstract void setDescriptionText(String descriptionText);

  public abstract void setHandler(LinkStyle handler);

  /** The row's switch and its whole row, under the names the settings screen reads. */
  public SwitchCompat getSettingSwitch() { return switchView; }
  public ConstraintLayout getSettingRoot() { return rootLayout; }
}
