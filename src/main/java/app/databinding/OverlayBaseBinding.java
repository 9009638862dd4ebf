/*
 * Abstract binding base with no fields or setters; unlike EmptyBaseBinding its constructor takes
 * the root view before the binding component.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class OverlayBaseBinding extends ViewDataBinding {
  public OverlayBaseBinding(View _root, Object _bindingComponent) {
    super(0, _root, _bindingComponent);
  }
}
