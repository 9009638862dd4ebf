/*
 * Binds the account menu layout, which holds an included toolbar layout and a container view but
 * has no bound values of its own, so most of its work is passed on to the toolbar binding. The
 * constructor maps the three views, links the toolbar binding back to this one and calls
 * invalidateAll, which dirties both bindings and schedules a rebind. executeBindings then clears
 * this binding's flags and runs the toolbar's pending bindings. hasPendingBindings and
 * setLifecycleOwner likewise check or forward to the toolbar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;
import nl.jalsatra.android.user.account.menu.AccountMenuItemSubMenuViewModel;
import nl.jalsatra.miljoenenspel.R;

public final class AccountMenuBinding extends ListBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(3);
    public static final SparseIntArray VIEW_IDS;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x4, and P can
     * add 0x1.
     */
    public long mDirtyFlags = -1L;

    static {
        // mapBindings returns an array of 3 that the private constructor reads by position: the
        // root at index 0, the included toolbar at 1, and the container, found by its id, at 2.
        String[] layouts = {"include_toolbar"};
        INCLUDES.a(0, new int[]{1}, new int[]{R.layout.include_toolbar}, layouts);
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.section_menu_items_container, 2);
    }

    public AccountMenuBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_IDS));
    }

    private AccountMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (IncludeToolbarBinding) bindings[1]
                , (LinearLayout) bindings[2]
        );
        ViewDataBinding toolbarBinding = this.toolbar;
        if (toolbarBinding != null) {
            // Linking the toolbar binding back to this one ties the included layout to its parent
            // binding.
            toolbarBinding.mContainingBinding = this;
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // No view of this layout is written here, so a pass only clears the flags and flushes the
        // toolbar.
        toolbar.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here even when this binding's own flags
        // are zero.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean P(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        IncludeToolbarBinding toolbarBinding = (IncludeToolbarBinding) object;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setTrackingViewModel(TrackingViewModel model) {
        AccountMenuItemSubMenuViewModel viewModel = (AccountMenuItemSubMenuViewModel) model;
        return true;
    }

    @Override
    public final void bindViewModel() {}
}
