package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.user.fenvora.FenvoRaViewModel;

/**
 * Binding for the Auth0 MFA screen: a cancel link, a confirm button, AppCompatTextViews for message,
 * more-info link and title, and the view model assigned later.
 */
public abstract class FenvoRaBinding extends ViewDataBinding {

  public final TextView cancelButton;

  public final AppCompatButton confirmButton;

  public final AppCompatTextView messageText;

  public final AppCompatTextView moreInfoText;

  public final AppCompatTextView titleText;

  public FenvoRaViewModel viewModel;

  public FenvoRaBinding(Object _bindingComponent, View _root,
      TextView titleText, AppCompatButton confirmButton,
      AppCompatTextView codeText, AppCompatTextView hintText,
      AppCompatTextView resendText) {
    super(1, _root, _bindingComponent);
    this.cancelButton = titleText;
    this.confirmButton = confirmButton;
    this.messageText = codeText;
    this.moreInfoText = hintText;
    this.titleText = resendText;
  }

  public abstract void setFenvoRaViewModel(FenvoRaViewModel fenvoRaViewModel);
}
