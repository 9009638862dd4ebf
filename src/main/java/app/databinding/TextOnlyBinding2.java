/*
 * Binding for a layout whose only mapped view is a root TextView. The constructor maps one slot
 * with no id table, clears that view's tag, tags the root with this binding and calls L(). D()
 * writes nothing and only clears the pending bits, so J() turns false after a pass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;
import nl.jalsatra.miljoenenspel.R;

public final class TextOnlyBinding2 extends PlainBinding {
    public long dirtyFlags = -1L;

    public TextOnlyBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null));
    }

    private TextOnlyBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(view, bindingComponent);
        ((TextView) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        L();
    }

    @Override
    public final void D() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean J() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    /**
     * Sets bit 1 as the only pending bit, dropping the all-ones start value of dirtyFlags.
     */
    @Override
    public final void L() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        R();
    }

    @Override
    public final boolean P(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean W(TrackingViewModel model) {
        return true;
    }
}
