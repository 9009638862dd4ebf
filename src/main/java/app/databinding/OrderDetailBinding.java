/*
 * Abstract binding for an order detail layout. It holds 25 view references: root and header
 * ConstraintLayouts, ten text views, ten row layouts, an icon and two more text views. It also has
 * a MyLotteryViewModel slot that the subclass fills through setOrderSummary.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import mylottery.MyLotteryViewModel;

public abstract class OrderDetailBinding extends ViewDataBinding {

  /**
   * Holds whatever the subclass's setOrderSummary stores; it is null by default, so readers must
   * handle null.
   */
  public MyLotteryViewModel orderSummary;

  public static final int DEFAULT_STATE = 0;

  public final ConstraintLayout rootLayout;

  public final ConstraintLayout headerLayout;

  public final TextView titleText;

  public final TextView dateText;

  public final TextView priceText;

  public final TextView quantityText;

  public final TextView totalText;

  public final TextView statusText;

  public final TextView amountText;

  public final TextView drawText;

  public final TextView nameText;

  public final TextView codeText;

  public final ConstraintLayout rowOne;

  public final ConstraintLayout rowTwo;

  public final ConstraintLayout rowThree;

  public final ConstraintLayout rowFour;

  public final ConstraintLayout rowFive;

  public final ConstraintLayout rowSix;

  public final ConstraintLayout rowSeven;

  public final ConstraintLayout rowEight;

  public final ConstraintLayout rowNine;

  public final ConstraintLayout rowTen;

  public final ImageView iconView;

  public final TextView footerText;

  public final TextView noteText;

  /**
   * There are twenty-five positional views, twelve of them TextViews and twelve ConstraintLayouts,
   * so the call site must keep this exact order; swapping two views of the same type compiles and
   * stores the wrong view in each field.
   */
  public OrderDetailBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, ConstraintLayout headerLayout,
      TextView titleText, TextView dateText, TextView priceText,
      TextView quantityText, TextView totalText, TextView statusText,
      TextView amountText, TextView drawText, TextView nameText,
      TextView codeText, ConstraintLayout rowOne,
      ConstraintLayout rowTwo, ConstraintLayout rowThree,
      ConstraintLayout rowFour, ConstraintLayout rowFive,
      ConstraintLayout rowSix, ConstraintLayout rowSeven,
      ConstraintLayout rowEight, ConstraintLayout rowNine,
      ConstraintLayout rowTen, ImageView iconView, TextView footerText,
      TextView noteText) {
    super(20, _root, _bindingComponent);
    this.rootLayout = rootLayout;
    this.headerLayout = headerLayout;
    this.titleText = titleText;
    this.dateText = dateText;
    this.priceText = priceText;
    this.quantityText = quantityText;
    this.totalText = totalText;
    this.statusText = statusText;
    this.amountText = amountText;
    this.drawText = drawText;
    this.nameText = nameText;
    this.codeText = codeText;
    // The rows are separate fields rather than an array, so code that walks every row has to name
    // each field from rowOne to rowTen.
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.rowThree = rowThree;
    this.rowFour = rowFour;
    this.rowFive = rowFive;
    this.rowSix = rowSix;
    this.rowSeven = rowSeven;
    this.rowEight = rowEight;
    this.rowNine = rowNine;
    this.rowTen = rowTen;
    this.iconView = iconView;
    this.footerText = footerText;
    this.noteText = noteText;
  }

  public abstract void setOrderSummary(MyLotteryViewModel orderSummary);
}
