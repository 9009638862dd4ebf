/*
 * Abstract binding base that stores the one action button of its layout; a concrete subclass
 * supplies all binding logic.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonBinding2 extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;
    @NonNull
    public final AppCompatButton actionButton;

    static {
        DEFAULT_FLAGS = 0;
    }

    public ButtonBinding2(Object _bindingComponent, View _root, AppCompatButton actionButton) {
        super(0, _root, _bindingComponent);
        this.actionButton = actionButton;
    }
}
