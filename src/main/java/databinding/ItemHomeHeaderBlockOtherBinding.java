package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import app.databinding.RootOnlyBinding;

/** Binding of item_home_header_block_other: its root is its only view. */
public final class ItemHomeHeaderBlockOtherBinding extends RootOnlyBinding {
    public ItemHomeHeaderBlockOtherBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
