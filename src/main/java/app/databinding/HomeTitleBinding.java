/*
 * Binding for a layout whose ConstraintLayout root receives no bound values: D() only clears the
 * pending bits, so a pass writes nothing to any view. The constructor maps two slots, clears the
 * tag of the slot 0 root and leaves the R.id.title view in slot 1 unread, then calls L() to mark a
 * pass pending. As a HomeBinding2, it can fill HomeBinding3's headerBinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;
import nl.jalsatra.android.home.HomeViewModel;
import nl.jalsatra.miljoenenspel.R;

public final class HomeTitleBinding extends HomeBinding2 {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewsWithIds.put(R.id.title, 1);
    }

    public HomeTitleBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, viewsWithIds));
    }

    private HomeTitleBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        L();
    }

    /**
     * Clears dirtyFlags under the lock, so J() reports false after a pass.
     */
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
     * Sets bit 2 as the only pending bit, replacing the all-ones start value.
     */
    @Override
    public final void L() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        R();
    }

    @Override
    public final boolean P(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean W(TrackingViewModel model) {
        HomeViewModel homeViewModel = (HomeViewModel) model;
        return true;
    }

    @Override
    public final void setViewModel(HomeViewModel homeViewModel) {
    }
}
