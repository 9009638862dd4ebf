package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

/** The wrapped toolbar (include_toolbar_wrapped) as the screens that include it see it: a ToolbarBinding6. */
public abstract class ToolbarBinding3 extends ToolbarBinding6 {
    public ToolbarBinding3(Object bindingComponent, View root, Toolbar toolbar, ConstraintLayout rootLayout, TextView emptyView) {
        super(bindingComponent, root, toolbar, rootLayout, emptyView);
    }
}
