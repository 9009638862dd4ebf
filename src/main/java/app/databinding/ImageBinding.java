/*
 * Abstract binding base for a layout with one ImageView. It keeps a BankOptionItem in mItem,
 * declares setItem for subclasses and reserves no local field slots.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import verifyage.BankOptionItem;

public abstract class ImageBinding
  extends ViewDataBinding
{
  public static final int DEFAULT_VALUE;
  public BankOptionItem mItem;
  public final ImageView imageView;
  
  static
  {
    DEFAULT_VALUE = 0;
  }
  
  public ImageBinding(Object bindingComponent, View root, ImageView imageView)
  {
    super(0, root, bindingComponent);
    this.imageView = imageView;
  }
  
  public abstract void setItem(BankOptionItem item);
}
