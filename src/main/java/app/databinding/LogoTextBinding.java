/*
 * Keeps an icon view and a title view in step with mIcon and mTitle through a bit set of pending
 * changes. setIcon marks 0x1, setTitle marks 0x2, and L marks 0x4 to force a full refresh and is
 * called from the constructor. D updates only the views whose bits are set, and J reports whether
 * any bit is pending.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindings.TextBindingAdapter;
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;
import nl.jalsatra.miljoenenspel.R;

public final class LogoTextBinding extends TitleIconBinding  {
    public long mDirtyFlags = -1L;
    // views
    public final ImageView iconView;
    public final TextView titleView;

    public LogoTextBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.N(bindingComponent, root, 3, null, null));
    }
    private LogoTextBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(root, bindingComponent);
        ((FrameLayout) bindings[0]).setTag(null);
        this.iconView = (ImageView) bindings[1];
        this.iconView.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        L();
    }

    @Override
    public final boolean J() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void D() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock before mIcon and mTitle are read, so a
        // setter racing with this pass re-marks its bit and is applied on the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final Drawable icon = this.mIcon;
        final String title = this.mTitle;
        final long dirtyFlagsForTitle = dirtyFlags & 0x6L;
        // 0x5 means a new icon or the full refresh; 0x6 means a new title or the full refresh.
        // Example: after only setTitle the flags are 0x2, so 0x2 & 0x5 = 0 skips the icon and 0x2
        // & 0x6 = 2 sets the title.
        if ((dirtyFlags & 0x5L) != 0) {
            this.iconView.setImageDrawable(icon);
        }
        if (dirtyFlagsForTitle != 0) {
            TextBindingAdapter.setText(this.titleView, title);
        }
    }
    @Override
    public final void L() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        R();
    }
    @Override
    public final boolean P(final int localFieldId, final int fieldId, final Object object) {
        return false;
    }

    @Override
    public final boolean W(final TrackingViewModel viewModel) {
        return false;
    }
    @Override
    public final void setIcon(final Drawable icon) {
        this.mIcon = icon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        o(1);
        R();
    }
    @Override
    public final void setTitle(final String title) {
        this.mTitle = title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        o(2);
        R();
    }
}
