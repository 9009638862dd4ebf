/*
 * Abstract binding that only holds references to a message screen's views (logo, action button,
 * title, message, divider, footer and version text) and has no variables or setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class MessageScreenBinding extends ViewDataBinding {

  public final ImageView logoView;

  public final AppCompatButton actionButton;

  public final TextView titleText;

  public final TextView messageText;

  public final View divider;

  public final TextView footerText;

  public final TextView versionText;

  public MessageScreenBinding(Object _bindingComponent, View _root,
      ImageView logoView, AppCompatButton actionButton,
      TextView titleText, TextView messageText, View divider,
      TextView footerText, TextView versionText) {
    // The views are passed by position and four of them are TextViews, so swapping two of those
    // still compiles but stores the wrong view in each field.
    super(0, _root, _bindingComponent);
    this.logoView = logoView;
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.messageText = messageText;
    this.divider = divider;
    this.footerText = footerText;
    this.versionText = versionText;
  }
}
