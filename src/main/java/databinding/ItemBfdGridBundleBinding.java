package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import app.databinding.RootOnlyBinding;

/** Binding of item_bfd_grid_bundle: its root is its only view. */
public final class ItemBfdGridBundleBinding extends RootOnlyBinding {
    public ItemBfdGridBundleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
