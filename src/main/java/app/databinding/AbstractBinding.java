/*
 * Abstract ViewDataBinding base that passes its root view and binding component up and defines
 * INVALID_ID as 0.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractBinding extends ViewDataBinding {
    public static final int
            INVALID_ID;

    static {
        INVALID_ID = 0;
    }

    public AbstractBinding(View _root, Object _bindingComponent) {
        super(0, _root, _bindingComponent);
    }
}
