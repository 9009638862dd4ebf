/*
 * Binding for a layout with a close button, background view, toolbar and content container under a
 * relative-layout root, none bound to expressions. The constructor maps five slots by view id,
 * passes the background layout and the close button to the superclass, tags the root and marks the
 * binding dirty, while executeBindings only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;
import nl.jalsatra.miljoenenspel.R;

public final class ToolbarContainerBinding extends ContainerBinding {

    /**
     * Slots 1 to 4 come from view ids; slot 0 is the root RelativeLayout whose tag the constructor
     * clears.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.btn_close, 1);
        sViewsWithIds.put(R.id.background_view, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.container, 4);
    }

    public ToolbarContainerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ToolbarContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives slot 2 (background_view) as a ConstraintLayout before slot 1
        // (btn_close) as a plain View.
        super(bindingComponent, root
            , (ConstraintLayout) bindings[2]
            , (View) bindings[1]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean P(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean W(TrackingViewModel model) {
        // Returns true for any model.
        return true;
    }
}
