package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import app.databinding.RootOnlyBinding;

/** Binding of item_draw_result_anim_jouw_loten: its root is its only view. */
public final class ItemDrawResultAnimJouwLotenBinding extends RootOnlyBinding {
    public ItemDrawResultAnimJouwLotenBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
