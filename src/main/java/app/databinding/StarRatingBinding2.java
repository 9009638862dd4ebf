/*
 * Holds seven StarViews for data binding and gives callers a static way to inflate the matching
 * layout and get this binding back.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.core.widget.StarView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import nl.jalsatra.miljoenenspel.R;

public abstract class StarRatingBinding2 extends ViewDataBinding {
  /**
   * Set to 0, matching the first super argument passed by the constructor.
   */
  public static final int LOCAL_FIELD_COUNT;
  
  public final StarView starFive;
  
  public final StarView starFour;
  
  public final StarView starOne;
  
  public final StarView starSeven;
  
  public final StarView starSix;
  
  public final StarView starThree;
  
  public final StarView starTwo;
  
  static {
    LOCAL_FIELD_COUNT = 0;
  }
  
  /**
   * Views are assigned in parameter order, the first to starOne and the seventh to starSeven, so
   * callers must pass them in that order.
   */
  public StarRatingBinding2(Object paramObject, View paramView, StarView paramStarView1, StarView paramStarView2, StarView paramStarView3, StarView paramStarView4, StarView paramStarView5, StarView paramStarView6, StarView paramStarView7) {
    super(0, paramView, paramObject);
    this.starOne = paramStarView1;
    this.starTwo = paramStarView2;
    this.starThree = paramStarView3;
    this.starFour = paramStarView4;
    this.starFive = paramStarView5;
    this.starSix = paramStarView6;
    this.starSeven = paramStarView7;
  }

  /** Inflates R.layout.view_ojt_star_background_2023 and binds it through the app's mapper. */
  public static StarRatingBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // DataBindingUtil.inflate is generic, so the result is cast to StarRatingBinding2 at the
    // return; with attachToParent true the inflated root is added to parent.
    return DataBindingUtil.inflate(inflater, R.layout.view_ojt_star_background_2023, parent, attachToParent);
  }
}
