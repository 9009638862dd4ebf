package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds one image view; ImageOnlyBinding extends it and binds no variables.
 */
public abstract class ImageViewBindingBase extends ViewDataBinding {
  public static final int layoutId = 0;
  
  public final AppCompatImageView imageView;
  
  public ImageViewBindingBase(Object bindingComponent, View root, AppCompatImageView imageView) {
    super(0, root, bindingComponent);
    this.imageView = imageView;
  }
}
