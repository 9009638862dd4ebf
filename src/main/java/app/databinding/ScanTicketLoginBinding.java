/*
 * Abstract binding base for a scan-ticket login screen with a status text, a login button, a root
 * ConstraintLayout and a nested ToolbarTitleBinding. It holds a ScanTicketLoginViewModel field and
 * leaves setViewModel to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.scan.ScanTicketLoginViewModel;

public abstract class ScanTicketLoginBinding extends ViewDataBinding {
  public final AppCompatButton loginButton;
  
  public final ToolbarTitleBinding loginForm;
  
  public final ConstraintLayout rootLayout;
  
  public final TextView statusText;
  
  public ScanTicketLoginViewModel viewModel;
  
  /**
   * The status text comes first and the root layout last, so subclasses must pass arguments in
   * this order.
   */
  public ScanTicketLoginBinding(Object bindingComponent, View root, TextView statusText, ToolbarTitleBinding loginForm, AppCompatButton loginButton, ConstraintLayout rootLayout) {
    super(2, root, bindingComponent);
    this.statusText = statusText;
    this.loginForm = loginForm;
    this.loginButton = loginButton;
    this.rootLayout = rootLayout;
  }
  
  public abstract void setViewModel(ScanTicketLoginViewModel viewModel);
}
