/*
 * Abstract binding holding a single AppCompatButton, which subclasses pass in together with the
 * root view and binding component for ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonBinding extends ViewDataBinding {
  public static final int NONE = 0x0;

  public final AppCompatButton actionButton;

  public ButtonBinding(Object bindingComponent, View root, AppCompatButton buttonView) {
    super(0, root, bindingComponent);
    this.actionButton = buttonView;
  }
}
