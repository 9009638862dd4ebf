/*
 * Abstract binding base that holds three views of a card-style layout. The three constructors
 * accept different view types. Only the second one also keeps a fourth view in extraData, which
 * otherwise stays null.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardViewBinding
  extends ViewDataBinding
{
  public final View firstView;
  public final View secondView;
  public final View thirdView;
  public Object extraData;
  
  public CardViewBinding(Object bindingComponent, View root, ImageView secondView, CardView firstView, ImageView thirdView)
  {
    super(0, root, bindingComponent);
    this.firstView = firstView;
    this.secondView = secondView;
    this.thirdView = thirdView;
  }
  
  public CardViewBinding(Object bindingComponent, View root, TextView firstView, ImageView secondView, TextView extraView, ImageView thirdView)
  {
    super(0, root, bindingComponent);
    this.firstView = firstView;
    this.secondView = secondView;
    this.extraData = extraView;
    this.thirdView = thirdView;
  }
  
  /**
   * Only this constructor passes a local field count chosen by the caller up to ViewDataBinding;
   * the other two pass 0.
   */
  public CardViewBinding(Object bindingComponent, View root, int localFieldCount, View firstView, View secondView, View thirdView)
  {
    super(localFieldCount, root, bindingComponent);
    this.firstView = firstView;
    this.secondView = secondView;
    this.thirdView = thirdView;
  }
}
