/*
 * Abstract data-binding holder for a layout with a title, a description, one button and a
 * constraint container; a concrete subclass passes in the inflated views through this constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonTextBinding extends ViewDataBinding {

    public final AppCompatButton button;
    public final ConstraintLayout container;
    public final TextView description;
    public final TextView title;

    public ButtonTextBinding(Object bindingComponent, View view, TextView title, AppCompatButton button, TextView description, ConstraintLayout container) {
        // Passes zero as the library's local-field count, so no observable fields of a bound model
        // are tracked by this binding.
        super(bindingComponent, view, 0);
        this.title = title;
        this.button = button;
        this.description = description;
        this.container = container;
    }
}
