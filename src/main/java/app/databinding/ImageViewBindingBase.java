/*
 * Abstract binding base that holds one AppCompatImageView. A static helper inflates
 * R.layout.view_ojt_star through DataBindingUtil and returns the result typed as this base.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import nl.jalsatra.miljoenenspel.R;

public abstract class ImageViewBindingBase extends ViewDataBinding {
  public static final int layoutId = 0;
  
  public final AppCompatImageView imageView;
  
  public ImageViewBindingBase(Object bindingComponent, View root, AppCompatImageView imageView) {
    super(0, root, bindingComponent);
    this.imageView = imageView;
  }

  /** Inflates R.layout.view_ojt_star and binds it through the app's mapper. */
  public static ImageViewBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The generic result is inferred as ImageViewBindingBase, so a binding of any other type for
    // this layout fails with ClassCastException here.
    return DataBindingUtil.inflate(inflater, R.layout.view_ojt_star, parent, attachToParent);
  }
}
