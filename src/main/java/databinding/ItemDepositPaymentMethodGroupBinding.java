package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import app.databinding.RootOnlyBinding;

/** Binding of item_deposit_payment_method_group: its root is its only view. */
public final class ItemDepositPaymentMethodGroupBinding extends RootOnlyBinding {
    public ItemDepositPaymentMethodGroupBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
