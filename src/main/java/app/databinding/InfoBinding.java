/*
 * Abstract binding for a subscription info row: two TextViews inside a ConstraintLayout, plus a
 * SubscriptionItem viewModel whose setter subclasses implement.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import model.SubscriptionItem;

public abstract class InfoBinding extends ViewDataBinding {
    public static final int defaultFlags = 0;
    public final TextView amount;
    public final TextView description;
    public final ConstraintLayout infoContainer;
    public SubscriptionItem viewModel;

    /**
     * The ConstraintLayout is the middle argument, and the TextViews on either side of it become
     * amount and description.
     */
    public InfoBinding(Object obj, View view, TextView textView, ConstraintLayout constraintLayout, TextView textView2) {
        super(0, view, obj);
        this.amount = textView;
        this.infoContainer = constraintLayout;
        this.description = textView2;
    }

    public abstract void setViewModel(SubscriptionItem subscriptionItem);
}
