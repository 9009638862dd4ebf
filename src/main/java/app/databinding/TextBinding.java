/*
 * Binding for a layout made of a single TextView, which is handed to TitleBinding as titleView. It
 * binds no data, so a pass just clears the pending flags.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;
import nl.jalsatra.miljoenenspel.R;

public final class TextBinding extends TitleBinding {
    public long dirtyFlags;

    public TextBinding(final DataBindingComponent bindingComponent, final View view) {
        // mapBindings returns a one-slot array, and slot 0 is the TextView passed to the
        // superclass.
        super(bindingComponent, view, (TextView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
        this.dirtyFlags = 0xFFFFFFFFFFFFFFFFL;
        super.titleView.setTag((Object) null);
        // Stores this binding on the root view under the dataBinding id, so it can be found from
        // that view.
        view.setTag(R.id.dataBinding, (Object) this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets 0x1, so hasPendingBindings reports true until the next executeBindings clears
            // it.
            this.dirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean P(final int n, final int n2, final Object o) {
        return false;
    }

    @Override
    public final boolean W(final TrackingViewModel trackingViewModel) {
        return true;
    }
}
