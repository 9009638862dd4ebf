package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import app.databinding.RootOnlyBinding;

/** Binding of item_draw_result_seperator: its root is its only view. */
public final class ItemDrawResultSeperatorBinding extends RootOnlyBinding {
    public ItemDrawResultSeperatorBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
