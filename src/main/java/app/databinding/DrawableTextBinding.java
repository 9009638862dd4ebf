/*
 * Binds an icon Drawable and a text string to an image view and a text view. setIcon and
 * setContentDescription each store the value, raise their own dirty bit under the lock, notify
 * listeners and request a rebind. executeBindings then clears all bits at once and touches only
 * the views whose own bit, or the full-invalidation bit, is set.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindings.TextBindingAdapter;
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;
import nl.jalsatra.miljoenenspel.R;

public final class DrawableTextBinding extends IconTextBinding {
    /**
     * Maps the divider's view id to slot 3, so mapBindings places the divider in that slot of the
     * bindings array.
     */
    public static final SparseIntArray viewIdMap;

    static {
        (viewIdMap = new SparseIntArray()).put(R.id.divider, 3);
    }

    /**
     * Bits: 0x2 means the text changed, 0x4 means the icon changed, and 0x8 is set by
     * invalidateAll.
     */
    public long dirtyFlags;

    public DrawableTextBinding(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, DrawableTextBinding.viewIdMap));
    }

    private DrawableTextBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // Slot 1 is the image view and slot 2 the title; slot 0 is the root ConstraintLayout,
        // whose tag is cleared below.
        super(bindingComponent, view, (ImageView) bindings[1], (TextView) bindings[2]);
        final View divider = (View) bindings[3];
        this.dirtyFlags = 0xFFFFFFFFFFFFFFFFL;
        super.imageView.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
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
        final String contentDescription = this.mContentDescription;
        final Drawable icon = this.mIcon;
        // 0xA = 0x2 | 0x8 and 0xC = 0x4 | 0x8. For example, after only setIcon the flags are 0x4:
        // 0x4 & 0xC is nonzero, so the icon is updated, while 0x4 & 0xA = 0, so the title is left
        // alone.
        final long textChanged = dirtyFlags & 0xAL;
        if ((dirtyFlags & 0xCL) != 0x0L) {
            super.imageView.setImageDrawable(icon);
        }
        if (textChanged != 0x0L) {
            // The content description string is what gets written as the visible title text.
            TextBindingAdapter.setText(super.titleView, contentDescription);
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
            // Only 0x8 is set, and it falls inside both masks, so the next pass refreshes both the
            // icon and the text.
            this.dirtyFlags = 0x8L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean P(final int n, final int n2, final Object o) {
        return false;
    }

    @Override
    public final boolean W(final TrackingViewModel trackingViewModel) {
        return false;
    }

    @Override
    public final void setIcon(Drawable icon) {
        // The value is stored before the lock is taken; executeBindings reads it later, during the
        // rebind.
        super.mIcon = icon;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(52);
        this.requestRebind();
    }

    @Override
    public final void setContentDescription(String contentDescription) {
        super.mContentDescription = contentDescription;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(53);
        this.requestRebind();
    }
}
