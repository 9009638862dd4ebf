package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** The play screen's toolbar (include_toolbar_play) as the play screen sees it: a binding it gives its title. */
public abstract class ToolbarPlayBinding extends ViewDataBinding {
    public ToolbarPlayBinding(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }

    public abstract void setTitle(String title);
}
