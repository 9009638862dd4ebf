/*
 * Abstract data binding for a draw result row that holds nine TextView references (six ball texts,
 * a bonus ball, a date and an amount) and a DrawResultIncomingViewModel slot, which a concrete
 * subclass fills through setDrawResultIncomingViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.result.incoming.DrawResultIncomingViewModel;

public abstract class DrawResultIncomingBinding extends ViewDataBinding {

  public final TextView firstBallText;

  public final TextView secondBallText;

  public final TextView thirdBallText;

  public final TextView fourthBallText;

  public final TextView fifthBallText;

  public final TextView sixthBallText;

  public final TextView bonusBallText;

  public final TextView dateText;

  public final TextView amountText;

  /**
   * Public and non-final so the subclass setter can store the model here; it is null by default,
   * so code reading it must allow for null.
   */
  public DrawResultIncomingViewModel drawResultIncomingViewModel;

  public DrawResultIncomingBinding(Object _bindingComponent, View _root,
      TextView firstBallText, TextView secondBallText,
      TextView thirdBallText, TextView fourthBallText,
      TextView fifthBallText, TextView sixthBallText,
      TextView bonusBallText, TextView dateText, TextView amountText) {
    // The views are copied into final fields after the super call, so each reference is fixed for
    // the binding's lifetime; all nine parameters share the TextView type, so passing them in the
    // wrong order still compiles.
    super(7, _root, _bindingComponent);
    this.firstBallText = firstBallText;
    this.secondBallText = secondBallText;
    this.thirdBallText = thirdBallText;
    this.fourthBallText = fourthBallText;
    this.fifthBallText = fifthBallText;
    this.sixthBallText = sixthBallText;
    this.bonusBallText = bonusBallText;
    this.dateText = dateText;
    this.amountText = amountText;
  }

  /**
   * The subclass decides how the model is stored and applied to the views.
   */
  public abstract void setDrawResultIncomingViewModel(
      DrawResultIncomingViewModel drawResultIncomingViewModel);
}
