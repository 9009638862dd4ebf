package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** Button label of the subscription bet; the subclass holds its views. */
public abstract class SubscribeBetButtonLabelBinding extends ViewDataBinding {
    public SubscribeBetButtonLabelBinding(View root, Object bindingComponent) {
        super(0, root, bindingComponent);
    }
}
