/*
 * Abstract binding for a row of three images and two labels backed by a ResultInfoModel; a
 * subclass implements setModel and the binding work.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import nl.ResultInfoModel;

public abstract class ImageRowBinding2 extends ViewDataBinding {
  /**
   * Set to 0, the same value the constructor passes as its first super argument.
   */
  public static final int LOCAL_FIELD_COUNT;
  
  public final ImageView imageOne;
  
  public final ImageView imageThree;
  
  public final ImageView imageTwo;
  
  public final TextView labelOne;
  
  public final TextView labelTwo;
  
  /**
   * Public and non-final so setModel in a subclass can replace it.
   */
  public ResultInfoModel model;
  
  public final ConstraintLayout rootLayout;
  
  static {
    LOCAL_FIELD_COUNT = 0;
  }
  
  public ImageRowBinding2(Object paramObject, View paramView, ImageView paramImageView1, ImageView paramImageView2, ImageView paramImageView3, ConstraintLayout paramConstraintLayout, TextView paramTextView1, TextView paramTextView2) {
    super(0, paramView, paramObject);
    this.imageOne = paramImageView1;
    this.imageTwo = paramImageView2;
    this.imageThree = paramImageView3;
    this.rootLayout = paramConstraintLayout;
    this.labelOne = paramTextView1;
    this.labelTwo = paramTextView2;
  }
  
  public abstract void setModel(ResultInfoModel paramResultInfoModel);
}
