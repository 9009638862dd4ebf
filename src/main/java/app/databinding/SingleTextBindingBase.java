/*
 * Holds the layout's only view, which the subclass that inflates the layout hands in.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/** A single TextView as the whole layout. */
public abstract class SingleTextBindingBase extends ViewDataBinding {
    public final TextView textView;

    public SingleTextBindingBase(Object bindingComponent, View root, TextView textView) {
        // Zero local fields: this base observes no values itself.
        super(0, root, bindingComponent);
        this.textView = textView;
    }
}
