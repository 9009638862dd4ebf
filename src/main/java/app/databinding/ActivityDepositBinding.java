package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of activity_deposit: its root is its only view. */
public final class ActivityDepositBinding extends RootOnlyBinding {
    public ActivityDepositBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
