package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The toolbar of include_toolbar. It has the views of include_toolbar_wrapped, so one binding serves both layouts
 * and is also the ToolbarBinding3 that the wrapped layout's includers cast to.
 */
public abstract class IncludeToolbarBinding extends ToolbarBinding3 {
    public IncludeToolbarBinding(Object bindingComponent, View root, Toolbar toolbar, ConstraintLayout rootLayout, TextView emptyView) {
        super(bindingComponent, root, toolbar, rootLayout, emptyView);
    }
}
