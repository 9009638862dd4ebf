/*
 * Abstract binding that declares typed fields for four circle texts, four labels, three connector
 * views, a Group and two Layers, stores them from its constructor, and inflates its layout through
 * DataBindingUtil so the registered concrete subclass is returned. It has no model and no setters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import nl.jalsatra.miljoenenspel.R;

public abstract class StepProgressLayoutBinding extends ViewDataBinding {
  public static final int NO_ID;

  public final TextView circleOneLabel;

  public final TextView circleTwoLabel;

  public final TextView circleThreeLabel;

  public final TextView circleFourLabel;

  public final View connectorOne;

  public final View connectorTwo;

  public final View connectorThree;

  public final Group endBlock;

  public final Layer groupOneLayer;

  public final Layer groupTwoLayer;

  public final TextView labelOne;

  public final TextView labelTwo;

  public final TextView labelThree;

  public final TextView labelFour;

  static {
    NO_ID = 0;
  }

  public StepProgressLayoutBinding(Object _bindingComponent, View _root,
      TextView circleOneLabel, TextView circleTwoLabel, TextView circleThreeLabel,
      TextView circleFourLabel, View connectorOne, View connectorTwo, View connectorThree,
      Group endBlock, Layer groupOneLayer, Layer groupTwoLayer, TextView labelOne,
      TextView labelTwo, TextView labelThree, TextView labelFour) {
    super(0, _root, _bindingComponent);
    // Parameters map one-to-one onto same-named fields; this order is the one StepProgressBinding
    // follows when it unpacks its slot array, so both must change together.
    this.circleOneLabel = circleOneLabel;
    this.circleTwoLabel = circleTwoLabel;
    this.circleThreeLabel = circleThreeLabel;
    this.circleFourLabel = circleFourLabel;
    this.connectorOne = connectorOne;
    this.connectorTwo = connectorTwo;
    this.connectorThree = connectorThree;
    this.endBlock = endBlock;
    this.groupOneLayer = groupOneLayer;
    this.groupTwoLayer = groupTwoLayer;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
  }

  /** Inflates R.layout.view_navigation_stepper and binds it through the app's mapper. */
  public static StepProgressLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the new root is added to parent; the generic result is cast to
    // StepProgressLayoutBinding on return, which throws ClassCastException if the layout maps to
    // another binding type.
    return DataBindingUtil.inflate(inflater, R.layout.view_navigation_stepper, parent, attachToParent);
  }
}
