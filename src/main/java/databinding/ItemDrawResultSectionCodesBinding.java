package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import app.databinding.RootOnlyBinding;

/** Binding of item_draw_result_section_codes: its root is its only view. */
public final class ItemDrawResultSectionCodesBinding extends RootOnlyBinding {
    public ItemDrawResultSectionCodesBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
