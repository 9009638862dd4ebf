/*
 * Abstract binding base that stores a title text and an action button from its layout. Concrete
 * subclasses add all binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class TitleButtonBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;
    @NonNull
    public final AppCompatButton actionButton;
    @NonNull
    public final TextView titleText;

    static {
        // Set in the static block, so this is not a compile-time constant and callers read it at
        // run time.
        DEFAULT_FLAGS = 0;
    }

    public TitleButtonBinding(Object _bindingComponent, View _root, TextView titleText, AppCompatButton actionButton) {
        super(0, _root, _bindingComponent);
        this.titleText = titleText;
        this.actionButton = actionButton;
    }
}
