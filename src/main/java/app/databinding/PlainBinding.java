/*
 * Minimal abstract binding with no view fields; subclasses hand only the root view and obj upward.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlainBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    public PlainBinding(View view, Object obj) {
        super(0, view, obj);
    }
}
