/*
 * Abstract binding base for an age verification message. It holds the TextView plus fields for an
 * Error and a VerifyAgeViewModel, declares setters for both for subclasses and reserves no local
 * field slots.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.user.verifyage.verify.VerifyAgeViewModel;

public abstract class VerifyAgeBinding6
  extends ViewDataBinding
{
  public nl.jalsatra.android.core.error.Error error;
  public VerifyAgeViewModel viewModel;
  public final TextView messageText;
  
  public VerifyAgeBinding6(Object bindingComponent, View root, TextView messageText)
  {
    super(0, root, bindingComponent);
    this.messageText = messageText;
  }
  
  public abstract void setError(nl.jalsatra.android.core.error.Error error);
  
  public abstract void setViewModel(VerifyAgeViewModel viewModel);
}
