/*
 * Base binding that keeps the number's TextView for its subclass and callers. With zero local
 * fields it observes no values.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/** A ticket number shown in a single TextView. */
public abstract class TicketNumberBaseBinding extends ViewDataBinding {
    public final TextView numberView;

    public TicketNumberBaseBinding(Object bindingComponent, View root, TextView numberView) {
        super(0, root, bindingComponent);
        this.numberView = numberView;
    }
}
