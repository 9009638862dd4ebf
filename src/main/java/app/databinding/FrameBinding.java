/*
 * Abstract base binding that holds a single FrameLayout, assigned once in the constructor and
 * exposed to callers as a public final field.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding extends ViewDataBinding {
    public final FrameLayout frameLayout;

    public FrameBinding(Object localBindingComponent, View root, FrameLayout frameLayout) {
        super(0, root, localBindingComponent);
        this.frameLayout = frameLayout;
    }
}
