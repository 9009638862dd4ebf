/*
 * Binds a toolbar and a title text view from three plain fields. title goes to the title text,
 * icon becomes the navigation icon with a chevron as default, and subtitle becomes the navigation
 * content description with a back label as default. Each setter stores its field, sets one bit
 * (0x1 title, 0x2 icon, 0x4 subtitle) and requests a rebind, while invalidateAll sets 0x8.
 * executeBindings writes each view only when its own bit or 0x8 is set.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;
import nl.jalsatra.miljoenenspel.R;

public final class ToolbarBinding10 extends ToolbarTitleBinding  {

    public long mDirtyFlags = -1L;


    public ToolbarBinding10(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots found by tag: 0 is the root ConstraintLayout, 1 the toolbar, 2 the title
        // view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ToolbarBinding10(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (Toolbar) bindings[1], (TextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.toolbar.setTag(null);
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Full-rebind bit; it lies in all three masks 0xa, 0xc and 0x9, so every view is
                // rewritten.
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
        return false;
    }

    @Override
    public final void setTitle(@Nullable java.lang.String Title) {
        // The field is set before the bit, so the pass it requests reads the new title.
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }
    @Override
    public final void setNavigationIcon(@Nullable Drawable NavigationIcon) {
        this.icon = NavigationIcon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        requestRebind();
    }
    @Override
    public final void setSubtitle(@Nullable java.lang.String Subtitle) {
        this.subtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        requestRebind();
    }
    @Override
    public final boolean P(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = this.title;
        boolean toolbarTitleSubtitleNull = false;
        Drawable toolbarTitleIcon = this.icon;
        boolean iconNull = false;
        java.lang.String toolbarTitleSubtitle = this.subtitle;
        Drawable toolbarNavigationIcon = null;

        // 0xa is the icon bit or a full rebind; the null test feeds the default-icon choice below.
        if ((dirtyFlags & 0xaL) != 0) {

                // read toolbarTitle.icon == null
                iconNull = (toolbarTitleIcon) == (null);
            if((dirtyFlags & 0xaL) != 0) {
                if(iconNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }

        if ((dirtyFlags & 0xcL) != 0) {

                // read toolbarTitle.subtitle == null
                toolbarTitleSubtitleNull = (toolbarTitleSubtitle) == (null);
            if((dirtyFlags & 0xcL) != 0) {
                if(toolbarTitleSubtitleNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        // Example: setSubtitle(null) gives 0x4; 0x4 & 0xc is nonzero, so the content description
        // becomes the back string, while 0x4 & 0xa and 0x4 & 0x9 are zero, which leaves the icon
        // and the title untouched.
        if ((dirtyFlags & 0xcL) != 0) {
                // read toolbarTitle.subtitle == null ? @string/content_description_back : toolbarTitle.subtitle
                if (toolbarTitleSubtitleNull) {
                    // Only a null subtitle is replaced; a non-null one is used as the content
                    // description unchanged.
                    toolbarTitleSubtitle = toolbar.getResources().getString(R.string.content_description_back);
                }
        }
        else {
                toolbarTitleSubtitle = null;
        }

        // A null icon falls back to ic_chevron_left_24dp, loaded through AppCompatResources with
        // the toolbar's context.
        if ((dirtyFlags & 0xaL) != 0) {
                // read toolbarTitle.icon == null ? @drawable/ic_chevron_left_24dp : toolbarTitle.icon
                toolbarNavigationIcon = ((iconNull) ? (AppCompatResources.getDrawable(toolbar.getContext(), R.drawable.ic_chevron_left_24dp)) : (toolbarTitleIcon));
        }
        if ((dirtyFlags & 0xcL) != 0) {
                // The subtitle field ends up as the navigation button's content description, not
                // as visible toolbar text.
                toolbar.setNavigationContentDescription(toolbarTitleSubtitle);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.toolbar.setNavigationIcon(toolbarNavigationIcon);
        }
        // 0x9 is the title bit or a full rebind; a null title is passed to setText as is.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
    }
}
