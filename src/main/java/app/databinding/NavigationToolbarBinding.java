/*
 * Binds a navigation toolbar from three values held by setters: title goes to the title text view,
 * icon becomes the toolbar's navigation icon, and subtitle becomes its navigation content
 * description. Each setter stores its value, sets its own bit (title 0x1, icon 0x2, subtitle 0x4;
 * invalidateAll sets 0x8), notifies observers and requests a rebind. executeBindings applies each
 * property only when its own bit or 0x8 is set. It substitutes a chevron drawable when icon is
 * null and a "back" string when subtitle is null.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindings.TextBindingAdapter;
import resources.DrawableLoader;
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;
import nl.jalsatra.miljoenenspel.R;

public final class NavigationToolbarBinding extends NavigationToolbarBaseBinding {

    public long mDirtyFlags = -1L;

    public NavigationToolbarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    // Views are mapped once before the base class is constructed.
    private NavigationToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root ConstraintLayout, 1 the Toolbar and 2 the title TextView; none of
        // them needs an id entry.
        super(bindingComponent, root, (Toolbar) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[2]
            );
        this.toolbar.setTag(null);
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Returns false: no view model is accepted, and the toolbar is driven only through its
        // setters.
        return false;
    }

    @Override
    public final boolean P(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String title = this.title;
        Drawable icon = this.icon;
        String contentDescription = this.subtitle;
        boolean iconIsNull = false;
        boolean contentDescriptionIsNull = false;
        String navigationContentDescription = null;
        Drawable navigationIcon = null;

        // 0xa is the icon bit (0x2) or a full invalidation (0x8). Example: after only
        // setIcon(null), dirtyFlags is 0x2. The fallback chevron is loaded, while the 0xc and 0x9
        // blocks are skipped and the title and description stay as they were.
        if ((dirtyFlags & 0xaL) != 0) {
                iconIsNull = icon == null;
                // Bits 0x10 to 0x80 only record the results of the null checks on the local copy
                // and are never written back to mDirtyFlags.
                if (iconIsNull) {
                        dirtyFlags |= 0x80L;
                } else {
                        dirtyFlags |= 0x40L;
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
                contentDescriptionIsNull = contentDescription == null;
                if (contentDescriptionIsNull) {
                        dirtyFlags |= 0x20L;
                } else {
                        dirtyFlags |= 0x10L;
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
                // Falls back to the default "back" description when none is set.
                navigationContentDescription = contentDescriptionIsNull
                        ? this.toolbar.getResources().getString(R.string.content_description_back)
                        : contentDescription;
        }
        // A non-null icon is used as given. Only a null icon loads R.drawable.ic_chevron_left_24dp
        // through DrawableLoader, using the toolbar's context.
        if ((dirtyFlags & 0xaL) != 0) {
                navigationIcon = iconIsNull
                        ? DrawableLoader.load(this.toolbar.getContext(), R.drawable.ic_chevron_left_24dp)
                        : icon;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.toolbar.setNavigationContentDescription(navigationContentDescription);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.toolbar.setNavigationIcon(navigationIcon);
        }
        // 0x9 is the title bit (0x1) or a full invalidation (0x8).
        if ((dirtyFlags & 0x9L) != 0) {
            TextBindingAdapter.setText(this.titleView, title);
        }
    }

    @Override
    public final void setTitle(String title) {
        this.title = title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public final void setIcon(Drawable icon) {
        this.icon = icon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        requestRebind();
    }

    @Override
    public final void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        requestRebind();
    }
}
