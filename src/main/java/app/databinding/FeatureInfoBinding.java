/*
 * Abstract base for a feature info layout, holding its root ConstraintLayout, a title TextView and
 * a SubscriptionItem model field; subclasses implement setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import model.SubscriptionItem;

public abstract class FeatureInfoBinding extends ViewDataBinding {

    public static final int defaultLayoutId = 0;

    public final ConstraintLayout root;

    public final TextView title;

    /**
     * Public and non-final, so it can be assigned without going through setViewModel.
     */
    public SubscriptionItem model;

    public FeatureInfoBinding(Object _bindingComponent, View _root, ConstraintLayout root, TextView title) {
        super(defaultLayoutId, _root, _bindingComponent);
        this.root = root;
        this.title = title;
    }

    public abstract void setViewModel(SubscriptionItem model);

}
