/*
 * Abstract binding base that holds only a root ConstraintLayout passed to its constructor, with no
 * bound variables or setters.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class RootLayoutBinding extends ViewDataBinding {
  public static final int layoutId = 0;
  
  public final ConstraintLayout rootLayout;
  
  public RootLayoutBinding(Object bindingComponent, View root, ConstraintLayout rootLayout) {
    super(0, root, bindingComponent);
    this.rootLayout = rootLayout;
  }
}
