package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of fragment_pin_entry: its root is its only view. */
public final class FragmentPinEntryBinding extends RootOnlyBinding {
    public FragmentPinEntryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
