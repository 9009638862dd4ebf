/*
 * Minimal abstract binding that passes its root view and object straight to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleBinding extends ViewDataBinding {
    public SimpleBinding(View view, Object obj) {
        super(0, view, obj);
    }
}
