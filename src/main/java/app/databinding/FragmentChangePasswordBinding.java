package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of fragment_change_password: its root is its only view. */
public final class FragmentChangePasswordBinding extends RootOnlyBinding {
    public FragmentChangePasswordBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
