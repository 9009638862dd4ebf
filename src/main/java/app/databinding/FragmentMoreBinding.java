package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of fragment_more: its root is its only view. */
public final class FragmentMoreBinding extends RootOnlyBinding {
    public FragmentMoreBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
