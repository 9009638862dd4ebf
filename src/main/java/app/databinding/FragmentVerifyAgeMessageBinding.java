package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of fragment_verify_age_message: its root is its only view. */
public final class FragmentVerifyAgeMessageBinding extends RootOnlyBinding {
    public FragmentVerifyAgeMessageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
