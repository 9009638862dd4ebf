/*
 * Abstract binding holding a text view, a ConstraintLayout and a nested ImageLinkBinding, plus a
 * CouponViewModel field; no setter for mCoupon is declared, so this class never assigns it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.coupon.CouponViewModel;

public abstract class ToolbarContentBinding extends ViewDataBinding {
  public CouponViewModel mCoupon;

  public final TextView textView;

  public final ConstraintLayout layout;

  public final ImageLinkBinding button;

  public ToolbarContentBinding(Object _bindingComponent, View _root,
      TextView textView, ConstraintLayout layout, ImageLinkBinding button) {
    super(2, _root, _bindingComponent);
    this.textView = textView;
    this.layout = layout;
    this.button = button;
  }
}
