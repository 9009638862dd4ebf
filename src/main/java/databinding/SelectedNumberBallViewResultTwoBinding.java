package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import app.databinding.RootOnlyBinding;

/** Binding of selected_number_ball_view_result_two: its root is its only view. */
public final class SelectedNumberBallViewResultTwoBinding extends RootOnlyBinding {
    public SelectedNumberBallViewResultTwoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
