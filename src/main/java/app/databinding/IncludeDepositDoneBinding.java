package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of include_deposit_done: its root is its only view. */
public final class IncludeDepositDoneBinding extends RootOnlyBinding {
    public IncludeDepositDoneBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
