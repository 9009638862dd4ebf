/*
 * Abstract binding that holds one price TextView and a public PaymentMethodViewModel view state;
 * subclasses must implement setViewState to accept a new state.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import payment.PaymentMethodViewModel;

public abstract class PriceBinding extends ViewDataBinding {
   public PaymentMethodViewModel viewState;
   public final TextView priceLabel;

   public PriceBinding(Object bindingComponent, View root, TextView priceLabel) {
      super(3, root, bindingComponent);
      this.priceLabel = priceLabel;
   }

   public abstract void setViewState(PaymentMethodViewModel viewState);
}
