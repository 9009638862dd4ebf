/*
 * Wraps a layout whose top view can be either a ConstraintLayout or a TextView; each constructor
 * stores its view argument in root, so callers read one field whatever the layout type.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderBinding extends ViewDataBinding {
  public final View root;

  public HeaderBinding(Object bindingComponent, View rootView, ConstraintLayout layout) {
    super(0, rootView, bindingComponent);
    this.root = layout;
  }

  public HeaderBinding(Object bindingComponent, View rootView, TextView textView) {
    super(0, rootView, bindingComponent);
    this.root = textView;
  }
}
