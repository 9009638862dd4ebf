package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import app.databinding.RootOnlyBinding;

/** Binding of item_draw_result_extra_prize_footnote: its root is its only view. */
public final class ItemDrawResultExtraPrizeFootnoteBinding extends RootOnlyBinding {
    public ItemDrawResultExtraPrizeFootnoteBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
