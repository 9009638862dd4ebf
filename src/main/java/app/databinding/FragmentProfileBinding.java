package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of fragment_profile: its root is its only view. */
public final class FragmentProfileBinding extends RootOnlyBinding {
    public FragmentProfileBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
