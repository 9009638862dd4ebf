package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import nl.jalsatra.android.result.DrawResultViewModel;

/** Prize list header of the draw result (include_draw_results_prizes): description text, end-number text, and the view model it shows (held in position). */
public abstract class DrawResultBaseBinding extends ViewDataBinding {
    public final TextView viewModel;
    public final TextView itemView;
    public DrawResultViewModel position;

    public DrawResultBaseBinding(Object bindingComponent, View root, TextView viewModel, TextView itemView) {
        super(2, root, bindingComponent);
        this.viewModel = viewModel;
        this.itemView = itemView;
    }
}
