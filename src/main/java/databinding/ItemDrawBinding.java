package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import app.databinding.RootOnlyBinding;

/** Binding of item_draw: its root is its only view. */
public final class ItemDrawBinding extends RootOnlyBinding {
    public ItemDrawBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
