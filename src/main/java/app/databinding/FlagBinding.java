/*
 * Abstract binding holding a FlagListener callback fixed at construction and a nullable Boolean
 * flag that subclasses set through setFlag.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FlagBinding extends ViewDataBinding {

    public static final int NO_FLAG = '\0';
    public final FlagListener callback;
    public Boolean flag;

    public FlagBinding(Object bindingComponent, View view, FlagListener callback) {
        // The library is told to track one observable local field for this layout.
        super(bindingComponent, view, 1);
        this.callback = callback;
    }

    public abstract void setFlag(Boolean newFlag);
}
