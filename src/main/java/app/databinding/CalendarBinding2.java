/*
 * Concrete binding for a calendar layout with a month label and a CalendarGridView. It holds no
 * bound variables, so it never writes to its views. The public constructor asks mapBindings for
 * three slots, with VIEW_IDS placing the month text at 1 and the grid at 2, and then hands both
 * typed views to CalendarBinding. invalidateAll marks the flags and schedules a rebind, and
 * executeBindings just clears them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;
import nl.jalsatra.android.tickets.draw.calendar.CalendarGridView;
import nl.jalsatra.miljoenenspel.R;

public final class CalendarBinding2 extends CalendarBinding {
    /**
     * Maps layout ids to slots in the array that mapBindings returns. These numbers must match the
     * indices the private constructor casts, or the casts pick the wrong views.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * A non-zero value means a rebind is pending. The constructor's invalidateAll replaces the
     * initial -1 with 1, and executeBindings resets the value to 0.
     */
    public long dirtyFlags = -1;

    static {
        VIEW_IDS.put(R.id.txtSelectedMonth, 1);
        VIEW_IDS.put(R.id.calendarGrid, 2);
    }

    public CalendarBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, (IncludedLayouts) null, VIEW_IDS));
    }

    private CalendarBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (CalendarGridView) bindings[2], (TextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag((Object) null);
        // Tagging the root with this binding lets DataBindingUtil.getBinding recover the binding
        // from the view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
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

    /**
     * Returns true for any argument, including null, and keeps no reference to it.
     */
    @Override
    public final boolean W(@Nullable TrackingViewModel viewModel) {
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
