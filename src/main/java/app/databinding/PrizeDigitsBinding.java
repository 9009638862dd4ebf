/*
 * Declares the base binding for a row of ten prize digit views with two labels and a container.
 * The constructor fixes all views at creation, and subclasses take the prize view model through
 * the abstract setter.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.draw2.PrizeViewModel;
import nl.jalsatra.android.core.widget.PrizeDigitView;

public abstract class PrizeDigitsBinding extends ViewDataBinding {
/**
 * This base class stores no logic for this field; only subclasses assign it and use it.
 */
public PrizeViewModel mDigitsViewModel;
public final PrizeDigitView digit1;
public final PrizeDigitView digit2;
public final PrizeDigitView digit3;
public final PrizeDigitView digit4;
public final PrizeDigitView digit5;
public final PrizeDigitView digit6;
public final PrizeDigitView digit7;
public final PrizeDigitView digit8;
public final PrizeDigitView digit9;
public final PrizeDigitView digit10;
public final TextView labelFirst;
public final TextView labelSecond;
public final LinearLayout digitsContainer;
/**
 * The views arrive in parameter order digit1 to digit10 and then the labels and container, so a
 * subclass must pass them in the same order.
 */
public PrizeDigitsBinding(Object bindingComponent, View root
, PrizeDigitView digit1
, PrizeDigitView digit2
, PrizeDigitView digit3
, PrizeDigitView digit4
, PrizeDigitView digit5
, PrizeDigitView digit6
, PrizeDigitView digit7
, PrizeDigitView digit8
, PrizeDigitView digit9
, PrizeDigitView digit10
, TextView labelFirst
, TextView labelSecond
, LinearLayout digitsContainer
) {
super(3, root, bindingComponent);
this.digit1 = digit1;
this.digit2 = digit2;
this.digit3 = digit3;
this.digit4 = digit4;
this.digit5 = digit5;
this.digit6 = digit6;
this.digit7 = digit7;
this.digit8 = digit8;
this.digit9 = digit9;
this.digit10 = digit10;
this.labelFirst = labelFirst;
this.labelSecond = labelSecond;
this.digitsContainer = digitsContainer;
}
/**
 * Subclasses store the model and schedule a rebind; this class only declares the hook.
 */
public abstract void setDigitsViewModel(PrizeViewModel digitsViewModel);
}
