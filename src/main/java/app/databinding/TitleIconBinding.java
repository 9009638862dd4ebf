/*
 * Abstract binding holding a title string and an icon drawable in plain fields, with abstract
 * setters for both; its constructor takes the root view before the binding component.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TitleIconBinding extends ViewDataBinding {
  public String mTitle;

  public Drawable mIcon;

  public TitleIconBinding(View _root, Object _bindingComponent) {
    super(0, _root, _bindingComponent);
  }

  public abstract void setIcon(Drawable icon);

  public abstract void setTitle(String title);
}
