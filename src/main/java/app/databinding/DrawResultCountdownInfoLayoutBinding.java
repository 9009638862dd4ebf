/*
 * Abstract holder for a countdown info layout's root, title text and value text views. Subclasses
 * pass the views in, and this constructor stores them after calling the ViewDataBinding
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class DrawResultCountdownInfoLayoutBinding extends ViewDataBinding {

    public static final int defaultLayoutId = 0;

    public final ConstraintLayout root;

    public final TextView countdownTitle;

    public final AppCompatTextView countdownValue;

    public DrawResultCountdownInfoLayoutBinding(Object _bindingComponent, View _root, ConstraintLayout root, TextView countdownTitle, AppCompatTextView countdownValue) {
        // The superclass gets defaultLayoutId, which is 0, first, then the root view and the
        // binding component, the reverse of this constructor's own order.
        super(defaultLayoutId, _root, _bindingComponent);
        this.root = root;
        this.countdownTitle = countdownTitle;
        this.countdownValue = countdownValue;
    }

}
