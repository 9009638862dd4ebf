package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import nl.jalsatra.miljoenenspel.R;

/**
 * Binding of a layout whose root is its only view and that binds no expressions: the mapped slots are the root
 * alone, and a pass only clears the pending flag.
 */
public abstract class RootOnlyBinding extends ViewDataBinding {

    public long mDirtyFlags = -1L;

    protected RootOnlyBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        ((View) mapBindings(bindingComponent, root, 1, null, null)[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean P(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
