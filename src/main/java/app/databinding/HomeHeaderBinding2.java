/*
 * Concrete binding for the home header layout. mapBindings fills three slots: the root
 * ConstraintLayout at 0, header_text at 1 and txt_draw_is_delayed at 2. Only slot 2 is passed on
 * to HeaderBinding. No variables are bound, so executeBindings only clears the dirty flags that
 * invalidateAll set. W casts its argument to HomeViewModel but keeps nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;
import nl.jalsatra.android.home.HomeViewModel;
import nl.jalsatra.miljoenenspel.R;

public final class HomeHeaderBinding2 extends HeaderBinding {
    /**
     * The slot numbers here must match the indices the private constructor casts; for example,
     * txt_draw_is_delayed at 2 becomes the TextView given to HeaderBinding.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        VIEW_IDS.put(R.id.header_text, 1);
        VIEW_IDS.put(R.id.txt_draw_is_delayed, 2);
    }

    public HomeHeaderBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, (IncludedLayouts) null, VIEW_IDS));
    }

    private HomeHeaderBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Here invalidateAll sets 2 rather than 1. Any non-zero value keeps hasPendingBindings
            // true until executeBindings runs.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean W(@Nullable TrackingViewModel viewModel2) {
        // The cast throws ClassCastException for a non-null argument of another type. A null
        // argument passes, and the method still returns true.
        HomeViewModel homeViewModel = (HomeViewModel) viewModel2;
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean P(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
