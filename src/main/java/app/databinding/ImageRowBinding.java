/*
 * Abstract binding that exposes a LinearLayout with six numbered image views and six numbered text
 * views, and carries no model or setter of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageRowBinding extends ViewDataBinding {
  public final ImageView imageFive;

  public final ImageView imageFour;

  public final ImageView imageOne;

  public final ImageView imageSix;

  public final ImageView imageThree;

  public final ImageView imageTwo;

  public final LinearLayout layout;

  public final TextView textFive;

  public final TextView textFour;

  public final TextView textOne;

  public final TextView textSix;

  public final TextView textThree;

  public final TextView textTwo;

  public ImageRowBinding(Object _bindingComponent, View _root,
      ImageView imageBinding1, ImageView imageBinding2, ImageView imageBinding3,
      ImageView imageBinding4, ImageView imageBinding5, ImageView imageBinding6,
      LinearLayout layout, TextView text1, TextView text2, TextView text3, TextView text4,
      TextView text5, TextView text6) {
    super(0, _root, _bindingComponent);
    // The constructor takes all six images first, then the layout, then the six texts; each lands
    // in the field with the same number, so imageBinding3 goes to imageThree and text3 to
    // textThree, whatever order the fields are declared in.
    this.imageOne = imageBinding1;
    this.imageTwo = imageBinding2;
    this.imageThree = imageBinding3;
    this.imageFour = imageBinding4;
    this.imageFive = imageBinding5;
    this.imageSix = imageBinding6;
    this.layout = layout;
    this.textOne = text1;
    this.textTwo = text2;
    this.textThree = text3;
    this.textFour = text4;
    this.textFive = text5;
    this.textSix = text6;
  }
}
