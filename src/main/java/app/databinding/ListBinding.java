/*
 * Abstract binding base for a list screen: an included toolbar binding above a LinearLayout. It
 * reserves one local field slot and leaves bindViewModel to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ListBinding
  extends ViewDataBinding
{
  public final ToolbarBinding6 toolbar;
  public final LinearLayout listLayout;
  
  public ListBinding(Object bindingComponent, View root, ToolbarBinding6 innerBinding, LinearLayout listLayout)
  {
    super(1, root, bindingComponent);
    this.toolbar = innerBinding;
    this.listLayout = listLayout;
  }
  
  public abstract void bindViewModel();
}
