/*
 * Holds the tickets list's look-ahead button so callers can set its click handling. It binds no
 * data and follows no observable values.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

/** Look-ahead button of the tickets list. */
public abstract class LookAheadBinding extends ViewDataBinding {
    public final AppCompatButton btnLookAhead;

    public LookAheadBinding(Object bindingComponent, View root, AppCompatButton btnLookAhead) {
        super(0, root, bindingComponent);
        this.btnLookAhead = btnLookAhead;
    }
}
