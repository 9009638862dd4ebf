package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

/** Included toolbar bar: toolbar, title text, and the title, icon and subtitle it shows (see ToolbarBinding6). */
public abstract class IncludedBarBinding extends IncludeToolbarBinding {
    public IncludedBarBinding(Object bindingComponent, View root, Toolbar toolbar, ConstraintLayout rootLayout, TextView emptyView) {
        super(bindingComponent, root, toolbar, rootLayout, emptyView);
    }
}
