/*
 * Binds a title, an optional navigation icon and an optional subtitle to a toolbar layout. Each
 * setter marks its own bit (title 0x1, icon 0x2, subtitle 0x4), and invalidateAll marks 0x8.
 * executeBindings then updates only the parts whose mask is hit: 0x9 for the title text, 0xa for
 * the navigation icon and 0xc for the navigation content description. A null icon falls back to a
 * left chevron drawable, and a null subtitle falls back to the back content description string.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindings.TextBindingAdapter;
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;
import nl.jalsatra.miljoenenspel.R;
import resources.DrawableLoader;

public final class ToolbarBinding7 extends IncludedBarBinding {

    /**
     * Only the divider has an id entry, in slot 3; the toolbar, root and text view sit in slots 1,
     * 0 and 2.
     */
    public static final SparseIntArray viewsWithIds;

    /**
     * Starts with every bit set, so the binding reports pending work until invalidateAll replaces
     * the value with 0x8.
     */
    public long dirtyFlags = -1L;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.divider, 3);
    }

    public ToolbarBinding7(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewsWithIds));
    }
    private ToolbarBinding7(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (Toolbar) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[2]
            );
        this.toolbar.setTag(null);
        this.rootLayout.setTag(null);
        this.emptyView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String title = this.title;
        Drawable icon = this.icon;
        String subtitle1 = this.subtitle;
        boolean iconNull = false;
        boolean subtitleNull = false;
        Drawable iconNavigationIcon = null;

        long iconFlags = dirtyFlags & 0xaL;
        if (iconFlags != 0) {
            // read icon == null
            iconNull = icon == null;

            if (iconFlags != 0) {
                if(iconNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        long subtitleFlags = dirtyFlags & 0xcL;
        if (subtitleFlags != 0) {
            // Example: setSubtitle(null) sets 0x4, so this is true and the description becomes the
            // back string, while the icon is left alone because 0x4 & 0xa is 0.
            subtitleNull = subtitle1 == null;

            if (subtitleFlags != 0) {
                if(subtitleNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        long descriptionFlags = dirtyFlags & 0xcL;
        if (descriptionFlags != 0) {
            // without a subtitle the navigation button falls back to the "back" description
            if (subtitleNull) {
                subtitle1 = toolbar.getResources().getString(R.string.content_description_back);
            }
        } else {
            // Cleared when the subtitle is not dirty; it is not applied then, because
            // descriptionFlags is 0.
            subtitle1 = null;
        }
        long navigationIconFlags = dirtyFlags & 0xaL;
        if (navigationIconFlags != 0) {
            // A null icon loads the default chevron through the toolbar's context; any other
            // drawable is used directly.
            iconNavigationIcon = iconNull ? DrawableLoader.getDrawable(toolbar.getContext(), R.drawable.ic_chevron_left_24dp) : icon;
        }
        if (descriptionFlags != 0) {
            this.toolbar.setNavigationContentDescription(subtitle1);
        }
        if (navigationIconFlags != 0) {
            this.toolbar.setNavigationIcon(iconNavigationIcon);
        }
        // The title goes into the text view from slot 2, not into the Toolbar's own title.
        if ((dirtyFlags & 0x9L) != 0) {
            TextBindingAdapter.setText(this.emptyView, title);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 is covered by the 0x9, 0xa and 0xc masks, so a full rebind sets the title,
                // the icon and the description.
                this.dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts no view model: always returns false and stores nothing.
     */
    @Override
    public final boolean W(TrackingViewModel variableValue) {
        return false;
    }
    /**
     * Each setter stores its value, marks only its own bit and schedules a rebind, so a new title
     * leaves the icon and the description untouched on the next pass.
     */
    @Override
    public final void setTitle(String Title) {
        this.title = Title;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }
    @Override
    public final void setIcon(Drawable Icon) {
        this.icon = Icon;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        requestRebind();
    }
    @Override
    public final void setSubtitle(String Subtitle) {
        this.subtitle = Subtitle;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        requestRebind();
    }

    /**
     * Observes no fields, so a change callback never marks this binding dirty.
     */
    @Override
    public final boolean P(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
