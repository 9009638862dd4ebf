/*
 * Binding whose root view is itself the single TextView, kept by the base class as numberView. No
 * method here writes to the view: W accepts any model and returns true without storing it, P
 * reports no change, and executeBindings only clears the dirty bits, so hasPendingBindings is
 * false after each pass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;
import nl.jalsatra.miljoenenspel.R;

public final class SingleTextBinding3 extends TicketNumberBaseBinding  {

    public long mDirtyFlags = -1L;


    public SingleTextBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A one-slot mapBindings result; slot 0 is the root TextView.
        super(bindingComponent, root, (TextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        ((TextView) this.numberView).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean W(TrackingViewModel model) {
        return true;
    }

    @Override
    public final boolean P(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
