/*
 * Abstract binding for the password-expired screen's message, title and submit button; a subclass
 * implements setViewModel and the binding work.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.user.passwordexpired.PasswordExpiredViewModel;

public abstract class PasswordExpiredBinding extends ViewDataBinding {
  public final TextView messageView;
  
  public final AppCompatButton submitButton;
  
  public final AppCompatTextView titleView;
  
  /**
   * Public and non-final so setViewModel in a subclass can assign it; null until then.
   */
  public PasswordExpiredViewModel viewModel;
  
  /**
   * The three views arrive already resolved and are stored as final fields.
   */
  public PasswordExpiredBinding(Object paramObject, View paramView, TextView paramTextView, AppCompatButton paramAppCompatButton, AppCompatTextView paramAppCompatTextView) {
    super(0, paramView, paramObject);
    this.messageView = paramTextView;
    this.submitButton = paramAppCompatButton;
    this.titleView = paramAppCompatTextView;
  }
  
  public abstract void setViewModel(PasswordExpiredViewModel paramPasswordExpiredViewModel);
}
