/*
 * Abstract binding that exposes two image views, a title text view and a plain content view, plus
 * an abstract setter for an ItemViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import menu.ItemViewModel;

public abstract class ImageCardBinding extends ViewDataBinding {
  public static final int NO_ID;

  public ItemViewModel mViewModel;

  public final ImageView iconView;

  public final TextView titleView;

  public final View contentView;

  public final ImageView secondaryIconView;

  static {
    NO_ID = 0;
  }

  public ImageCardBinding(Object _bindingComponent, View _root,
      ImageView imageView, TextView textView, View background, ImageView icon) {
    super(0, _root, _bindingComponent);
    // Parameters are stored by position, so background becomes contentView and icon becomes
    // secondaryIconView.
    this.iconView = imageView;
    this.titleView = textView;
    this.contentView = background;
    this.secondaryIconView = icon;
  }

  public abstract void setViewModel(ItemViewModel viewModel);
}
