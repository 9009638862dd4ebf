/*
 * Abstract binding base for picking ticket numbers: ten buttons, one for each digit 0 to 9, plus a
 * count text. It holds a SelectTicketNumbersViewModel field and leaves setViewModel to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.result.selectnumber.SelectTicketNumbersViewModel;

public abstract class SelectTicketNumbersBinding extends ViewDataBinding {
  public final TextView countText;
  
  public final AppCompatButton numberButton0;
  
  public final AppCompatButton numberButton1;
  
  public final AppCompatButton numberButton2;
  
  public final AppCompatButton numberButton3;
  
  public final AppCompatButton numberButton4;
  
  public final AppCompatButton numberButton5;
  
  public final AppCompatButton numberButton6;
  
  public final AppCompatButton numberButton7;
  
  public final AppCompatButton numberButton8;
  
  public final AppCompatButton numberButton9;
  
  public SelectTicketNumbersViewModel viewModel;
  
  /**
   * The buttons are taken in digit order 0 to 9, followed by countText. All ten share one type, so
   * a subclass passing them out of order still compiles but attaches a digit to the wrong button.
   * For example, swapping arguments 3 and 4 makes numberButton3 point at the view meant for digit
   * 4.
   */
  public SelectTicketNumbersBinding(Object bindingComponent, View root, AppCompatButton numberButton0, AppCompatButton numberButton1, AppCompatButton numberButton2, AppCompatButton numberButton3, AppCompatButton numberButton4, AppCompatButton numberButton5, AppCompatButton numberButton6, AppCompatButton numberButton7, AppCompatButton numberButton8, AppCompatButton numberButton9, TextView countText) {
    super(1, root, bindingComponent);
    this.numberButton0 = numberButton0;
    this.numberButton1 = numberButton1;
    this.numberButton2 = numberButton2;
    this.numberButton3 = numberButton3;
    this.numberButton4 = numberButton4;
    this.numberButton5 = numberButton5;
    this.numberButton6 = numberButton6;
    this.numberButton7 = numberButton7;
    this.numberButton8 = numberButton8;
    this.numberButton9 = numberButton9;
    this.countText = countText;
  }
  
  /**
   * Implementations must store the model in viewModel for the buttons and count to be bound from
   * it.
   */
  public abstract void setViewModel(SelectTicketNumbersViewModel viewModel);
}
