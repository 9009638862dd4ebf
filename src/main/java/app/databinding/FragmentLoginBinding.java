package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of fragment_login: its root is its only view. */
public final class FragmentLoginBinding extends RootOnlyBinding {
    public FragmentLoginBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
