package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cards.ItemViewModel;

public abstract class ImageCardBinding extends ViewDataBinding {
  public static final int NO_ID;

  public ItemViewModel mViewModel;

  public final ImageView imageView;

  public final TextView textView;

  public final View view;

  public final ImageView imageView2;

  static {
    NO_ID = 0;
  }

  /**
   * background is stored as view and icon as imageView2. Both image arguments share a type, so
   * swapping them compiles.
   */
  public ImageCardBinding(Object _bindingComponent, View _root,
      ImageView imageView, TextView textView, View background, ImageView icon) {
    // No observed-field slots.
    super(0, _root, _bindingComponent);
    this.imageView = imageView;
    this.textView = textView;
    this.view = background;
    this.imageView2 = icon;
  }

  public abstract void setViewModel(ItemViewModel viewModel);
}
