/*
 * Binds one result ball: each setter stores its value, sets its bit in mDirtyFlags and requests a
 * rebind, and executeBindings then updates only the views whose bits are set. The constructor
 * clears the views' tags, registers the binding on the root and invalidates everything, so the
 * first pass sets the text, background and size together. Text color goes straight to the number
 * view without a rebind.
 */
package databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.databinding.IconLabelBinding;
import bindings.TextBindingAdapter;
import nl.jalsatra.miljoenenspel.R;

/** One ball of a selected-number row: the ball drawable (as the root's background, at the icon size) and its number. */
public final class SelectedNumberBallViewResultBinding extends IconLabelBinding {

    private final FrameLayout mboundView0;
    private final TextView mboundView1;
    /**
     * Holds a bit for each changed value; it is -1 until the constructor's invalidateAll sets it
     * to 0x8.
     */
    public long mDirtyFlags = -1L;

    public SelectedNumberBallViewResultBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private SelectedNumberBallViewResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask in executeBindings includes 0x8, so the next pass redoes the label, the
            // background and the size.
            mDirtyFlags = 0x8L;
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
    public void setLabelText(String labelText) {
        this.mLabelText = labelText;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public void setIconDrawable(Drawable iconDrawable) {
        this.mIconDrawable = iconDrawable;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void setIconSize(int iconSize) {
        this.mIconSize = iconSize;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // Unlike the other setters, this one sends no property-change notice.
        requestRebind();
    }

    @Override
    public void setTextColor(int textColor) {
        this.mboundView1.setTextColor(textColor);
    }

    @Override
    public boolean P(int localFieldId, int fieldId, Object object) {
        return false;
    }

    /** Bits: 0x1 label, 0x2 icon, 0x4 icon size, 0x8 full invalidate. A size of 0 leaves the layout size alone. */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and clearing the flags under the lock means a setter that runs during the pass
        // marks its bit for the next pass, so the change is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextBindingAdapter.setText(this.mboundView1, mLabelText);
        }
        // Example: setIconDrawable alone leaves the flags at 0x2, which 0xa matches, so only the
        // background changes.
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView0.setBackground(mIconDrawable);
        }
        if ((dirtyFlags & 0xcL) != 0 && mIconSize > 0) {
            ViewGroup.LayoutParams params = this.mboundView0.getLayoutParams();
            // Layout params that are still null also leave the size unchanged.
            if (params != null) {
                params.width = mIconSize;
                params.height = mIconSize;
                this.mboundView0.setLayoutParams(params);
            }
        }
    }
}
