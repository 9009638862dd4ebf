package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of include_tile_home_during_draw: its root is its only view. */
public final class IncludeTileHomeDuringDrawBinding extends RootOnlyBinding {
    public IncludeTileHomeDuringDrawBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
