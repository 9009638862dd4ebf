/*
 * Holds the views of a card layout for data binding, assigned by one of two constructors that take
 * differently built layouts; subclasses supply the binding behaviour.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardBaseBinding extends ViewDataBinding {
  public final View cardView;
  
  public final ImageView iconView;
  
  /**
   * Declared Object and left non-final because only the first constructor assigns it; after the
   * second one it stays null.
   */
  public Object subtitle;
  
  public final TextView titleView;
  
  public CardBaseBinding(Object paramObject, View paramView, ImageView paramImageView, TextView paramTextView1, TextView paramTextView2, TextView paramTextView3) {
    super(0, paramView, paramObject);
    this.iconView = paramImageView;
    this.cardView = paramTextView1;
    this.titleView = paramTextView2;
    this.subtitle = paramTextView3;
  }
  
  public CardBaseBinding(Object paramObject, View paramView, CardView paramCardView, AppCompatButton paramAppCompatButton, ImageView paramImageView) {
    super(0, paramView, paramObject);
    this.cardView = paramCardView;
    // An AppCompatButton is a TextView, so it can fill the same title field that the first
    // constructor fills with a plain TextView.
    this.titleView = paramAppCompatButton;
    this.iconView = paramImageView;
  }
}
