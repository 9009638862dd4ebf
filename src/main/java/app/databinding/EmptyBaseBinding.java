/*
 * Abstract binding base with no view fields or setters; it only forwards the root view and binding
 * component to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyBaseBinding extends ViewDataBinding {
  public EmptyBaseBinding(Object _bindingComponent, View _root) {
    super(0, _root, _bindingComponent);
  }
}
