package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import app.databinding.RootOnlyBinding;

/** Binding of selected_number_ball_view_result_three: its root is its only view. */
public final class SelectedNumberBallViewResultThreeBinding extends RootOnlyBinding {
    public SelectedNumberBallViewResultThreeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
