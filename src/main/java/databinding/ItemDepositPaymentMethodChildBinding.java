package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import app.databinding.RootOnlyBinding;

/** Binding of item_deposit_payment_method_child: its root is its only view. */
public final class ItemDepositPaymentMethodChildBinding extends RootOnlyBinding {
    public ItemDepositPaymentMethodChildBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
