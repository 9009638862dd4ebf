/*
 * Binds a toolbar from three plain fields, title, icon and subtitle. Each setter stores its value,
 * sets its own dirty bit, and calls o and R. D substitutes defaults for null values: the
 * ic_chevron_left_transparent_24dp drawable for a missing icon, and the empty_string resource for
 * a missing subtitle in the navigation content description. The title goes to the action text
 * view. No LiveData is observed, so P and setViewModel return false.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;
import nl.jalsatra.miljoenenspel.R;

public final class ToolbarBinding2 extends ToolbarBinding {
  // Dirty flags: 0x1 title, 0x2 icon, 0x4 subtitle, 0x8 static values.
  public long mDirtyFlags = -1L;

  public ToolbarBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
  }
  private ToolbarBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (Toolbar) bindings[1]
        , (TextView) bindings[2]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.toolbar.setTag(null);
    this.actionText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    L();
  }

  @Override
  public final void D() {
    long dirtyFlags;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0L;
    }
    String title = this.title;
    Drawable iconValue = this.icon;
    String subtitleValue = this.subtitle;
    String stringDescriptionOrEmpty = null;
    Drawable navigationIcon = null;
    boolean iconIsEmpty = false;
    boolean subtitleIsEmpty = false;

    // 0xa is the icon bit 0x2 plus static 0x8, 0xc is the subtitle bit 0x4 plus 0x8, and 0x9 is
    // the title bit 0x1 plus 0x8, so L's 0x8 makes the first pass apply all three.
    if ((dirtyFlags & 0xaL) != 0L) {
        iconIsEmpty = iconValue == null;
        if ((dirtyFlags & 0xaL) != 0L) {
            if (iconIsEmpty) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
    }
    if ((dirtyFlags & 0xcL) != 0L) {
        subtitleIsEmpty = subtitleValue == null;
        if ((dirtyFlags & 0xcL) != 0L) {
            if (subtitleIsEmpty) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
    }
    if ((dirtyFlags & 0xcL) != 0L) {
        // Example: a null subtitle gives the empty_string resource as the navigation description,
        // while the toolbar's own content description below is still set to null.
        stringDescriptionOrEmpty = subtitleIsEmpty ? this.toolbar.getResources().getString(R.string.empty_string) : subtitleValue;
    }
    if ((dirtyFlags & 0xaL) != 0L) {
        // A null icon is replaced with ic_chevron_left_transparent_24dp loaded from the toolbar's
        // context; an icon that is set is used as given.
        navigationIcon = iconIsEmpty ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.toolbar.getContext(), R.drawable.ic_chevron_left_transparent_24dp) : iconValue;
    }
    if ((dirtyFlags & 0xcL) != 0L) {
        // The toolbar's content description takes the subtitle as given, and only when
        // ViewDataBinding.y is at least 4.
        if (ViewDataBinding.y >= 4) {
            this.toolbar.setContentDescription(subtitleValue);
        }
        this.toolbar.setNavigationContentDescription(stringDescriptionOrEmpty);
    }
    if ((dirtyFlags & 0xaL) != 0L) {
        this.toolbar.setNavigationIcon(navigationIcon);
    }
    if ((dirtyFlags & 0x9L) != 0L) {
        g4.d_2.a(this.actionText, title);
    }
  }

  @Override
  public final boolean J() {
    synchronized(this) {
        if (mDirtyFlags != 0L) {
            return true;
        }
        return false;
    }
  }

  /**
   * Sets only the static bit 0x8, which every mask in D contains.
   */
  @Override
  public final void L() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
    }
    R();
  }

  @Override
  public final boolean P(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final boolean setViewModel(TrackingViewModel viewModel) {
    return false;
  }

  /**
   * Marks only bit 0x1, so the next D rewrites the action text and leaves the icon and
   * descriptions alone.
   */
  @Override
  public final void setTitle(String title) {
    this.title = title;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    o(18);
    R();
  }
  /**
   * Marks bit 0x2, so the next D recomputes only the navigation icon, including the chevron
   * fallback for null.
   */
  @Override
  public final void setIcon(Drawable icon) {
    this.icon = icon;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    o(33);
    R();
  }
  /**
   * Marks bit 0x4, so the next D rewrites both the toolbar and the navigation content
   * descriptions.
   */
  @Override
  public final void setSubtitle(String subtitle) {
    this.subtitle = subtitle;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    o(34);
    R();
  }
}
