package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import app.databinding.RootOnlyBinding;

/** Binding of view_loading: its root is its only view. */
public final class ViewLoadingBinding extends RootOnlyBinding {
    public ViewLoadingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
