package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.user.fenvora.FenvoRaViewModel;

/**
 * Binding for the Auth0 MFA screen: a title, a confirm button, AppCompatTextViews for code, hint
 * and resend, and the view model assigned later.
 */
public abstract class FenvoRaBinding extends ViewDataBinding {

  public final TextView titleText;

  public final AppCompatButton confirmButton;

  public final AppCompatTextView codeText;

  public final AppCompatTextView hintText;

  public final AppCompatTextView resendText;

  public FenvoRaViewModel fenvoRaViewModel;

  public FenvoRaBinding(Object _bindingComponent, View _root,
      TextView titleText, AppCompatButton confirmButton,
      AppCompatTextView codeText, AppCompatTextView hintText,
      AppCompatTextView resendText) {
    super(1, _root, _bindingComponent);
    this.titleText = titleText;
    this.confirmButton = confirmButton;
    this.codeText = codeText;
    this.hintText = hintText;
    this.resendText = resendText;
  }

  public abstract void setFenvoRaViewModel(FenvoRaViewModel fenvoRaViewModel);
}
