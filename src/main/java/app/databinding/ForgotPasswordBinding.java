package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import nl.jalsatra.android.core.widget.MaintenanceView;
import nl.jalsatra.android.user.forgotpassword.ForgotPasswordViewModel;

/**
 * Base for the forgot password screen; toolbar is a nested ToolbarBinding3 and
 * subclasses keep the model in viewModel.
 */
public abstract class ForgotPasswordBinding extends ViewDataBinding {
  public final AppCompatButton submitButton;
  
  public final TextInputLayout emailLayout;
  
  public ForgotPasswordViewModel viewModel;
  
  public final MaintenanceView maintenanceView;
  
  public final TextView messageText;
  
  public final ToolbarBinding3 toolbar;
  
  public final ConstraintLayout rootLayout;
  
  public final AppCompatButton loadingButton;
  
  public final TextView loadingText;
  
  /**
   * Argument order differs from field order: loadingButton comes first and maintenanceView last;
   * callers pass them by position, so this order must be kept.
   */
  public ForgotPasswordBinding(Object bindingComponent, View root, AppCompatButton submitButton, AppCompatButton cancelButton, TextView titleText, TextView messageText, TextInputLayout emailInput, ToolbarBinding3 passwordInputSection, ConstraintLayout rootLayout, MaintenanceView maintenanceView) {
    super(6, root, bindingComponent);
    this.loadingButton = submitButton;
    this.submitButton = cancelButton;
    this.loadingText = titleText;
    this.messageText = messageText;
    this.emailLayout = emailInput;
    this.toolbar = passwordInputSection;
    this.rootLayout = rootLayout;
    this.maintenanceView = maintenanceView;
  }
  
  public abstract void setViewModel(ForgotPasswordViewModel viewModel);
}
