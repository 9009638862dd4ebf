package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** Subscription ball row: the included row of selected number balls and its flag. */
public abstract class SubscribeBetBallRowBinding extends ViewDataBinding {
    public final SelectedNumberRowBinding callback;
    public Boolean flag;

    public SubscribeBetBallRowBinding(Object bindingComponent, View root, SelectedNumberRowBinding callback) {
        super(0, root, bindingComponent);
        this.callback = callback;
    }

    public abstract void setFlag(Boolean flag);
}
