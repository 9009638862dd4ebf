/*
 * Base binding that takes root before component and gives ViewDataBinding zero local observable
 * fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseBinding extends ViewDataBinding {
    public static final int NO_ID = 0;

    public BaseBinding(View root, Object bindingComponent) {
        super(bindingComponent, root, NO_ID);
    }
}
