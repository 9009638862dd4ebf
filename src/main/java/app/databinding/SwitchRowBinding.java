/*
 * Concrete row binding that turns a style, a checked flag, a title and a description into view
 * state: which of the switch, icon and description views show, the switch's checked state, texts
 * and content descriptions. Each setter stores its value, sets one dirty bit and requests a
 * rebind; executeBindings snapshots and clears the bits, then updates only the views whose inputs
 * changed. The bits are handler 1, switchChecked 2, titleText 4, descriptionText 8, and 16 for
 * invalidateAll, which every mask below includes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.CheckedBindingAdapter;
import bindings.TextBindingAdapter;
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;
import nl.jalsatra.miljoenenspel.R;
import ui.LinkStyle;

public final class SwitchRowBinding extends SwitchItemBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.end_container, 6);
    }

    public SwitchRowBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 to 4 are the tagged root, title, switch, icon and description views, and
        // 5 and 6 are the divider and end container found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private SwitchRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1]
            , (ImageView) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (SwitchCompat) bindings[2]
            , (TextView) bindings[4]
            );
        View divider = (View) bindings[5];
        ConstraintLayout endContainer = (ConstraintLayout) bindings[6];
        this.titleView.setTag(null);
        this.iconView.setTag(null);
        this.rootLayout.setTag(null);
        this.switchView.setTag(null);
        this.descriptionView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a setter that runs during this
            // pass marks a fresh bit and triggers another rebind rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        LinkStyle style = handler;
        Boolean checked = switchChecked;
        String title = titleText;
        String description = descriptionText;
        int isSwitch;
        int isLink;
        int isLabel;
        int descriptionVisibility;
        int switchVisibility;
        // visibilities: 0 = View.VISIBLE, 8 = View.GONE
        if ((dirtyFlags & 0x15L) != 0L) {
            // Mask 0x15 covers style, title and full invalidation: isSwitch is needed both for
            // switch visibility and, when only the title changed, for choosing the root's content
            // description.
            if (style == LinkStyle.Switch) {
                isSwitch = 1;
            } else {
                isSwitch = 0;
            }
            if ((dirtyFlags & 0x11L) != 0L) {
                dirtyFlags |= isSwitch != 0 ? 1024L : 512L;
            }
            if ((dirtyFlags & 0x15L) != 0L) {
                dirtyFlags |= isSwitch != 0 ? 16384L : 8192L;
            }
            long styleFlags = dirtyFlags & 0x11L;
            // The switch is GONE for any style but Switch, null included; the value is applied
            // only when the style bit or invalidation is set.
            switchVisibility = styleFlags != 0L && isSwitch == 0 ? 8 : 0;
            if (styleFlags != 0L) {
                if (style == LinkStyle.Link) {
                    isLink = 1;
                } else {
                    isLink = 0;
                }
                if (style == LinkStyle.Label) {
                    isLabel = 1;
                } else {
                    isLabel = 0;
                }
                if (styleFlags != 0L) {
                    dirtyFlags |= isLink != 0 ? 64L : 32L;
                }
                if ((dirtyFlags & 0x11L) != 0L) {
                    dirtyFlags |= isLabel != 0 ? 4096L : 2048L;
                }
                // The description is VISIBLE only for Label; Link, Switch and null all hide it.
                descriptionVisibility = isLabel != 0 ? 0 : 8;
            } else {
                isLabel = 0;
                isLink = 0;
                descriptionVisibility = 0;
            }
        } else {
            isLabel = 0;
            isSwitch = 0;
            isLink = 0;
            descriptionVisibility = 0;
            switchVisibility = 0;
        }
        // safeUnbox turns a null Boolean into false, so an unset switchChecked shows the switch
        // off.
        boolean switchOn = (dirtyFlags & 0x12L) != 0L ? ViewDataBinding.safeUnbox(checked) : false;
        long styleFlags = dirtyFlags & 0x11L;
        int iconVisibility;
        if (styleFlags != 0L) {
            if (isLink != 0) {
                // From here isLabel means Link or Label, so the icon is VISIBLE for those two and
                // GONE for Switch or null; for example Link shows the icon and hides the switch
                // and description.
                isLabel = 1;
            }
            if (styleFlags != 0L) {
                dirtyFlags |= isLabel != 0 ? 256L : 128L;
            }
            if (isLabel == 0) {
                iconVisibility = 8;
            } else {
                iconVisibility = 0;
            }
        } else {
            iconVisibility = 0;
        }
        long titleFlags = 0x15L & dirtyFlags;
        String rowDescription = null;
        // Non-switch rows use the title as the root's content description, while switch rows set
        // it to null and the switch itself gets the title below.
        if (titleFlags != 0L && isSwitch == 0) {
            rowDescription = title;
        }
        if ((0x14L & dirtyFlags) != 0L) {
            TextBindingAdapter.setText(this.titleView, title);
            // Content descriptions are set only when SDK_INT is 4 or higher, here and for the root
            // further down.
            if (ViewDataBinding.SDK_INT >= 4) {
                this.switchView.setContentDescription(title);
            }
        }
        // Visibilities are written only when style or invalidation is dirty, so a title-only
        // change leaves the 0 defaults from above unused.
        if ((0x11L & dirtyFlags) != 0L) {
            this.iconView.setVisibility(iconVisibility);
            this.switchView.setVisibility(switchVisibility);
            this.descriptionView.setVisibility(descriptionVisibility);
        }
        if (titleFlags != 0L && ViewDataBinding.SDK_INT >= 4) {
            this.rootLayout.setContentDescription(rowDescription);
        }
        if ((dirtyFlags & 0x12L) != 0L) {
            CheckedBindingAdapter.setChecked(this.switchView, switchOn);
        }
        if ((dirtyFlags & 0x18L) != 0L) {
            TextBindingAdapter.setText(this.descriptionView, description);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean P(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean W(TrackingViewModel model) {
        return false;
    }

    @Override
    public final void setSwitchChecked(Boolean switchChecked) {
        // Every setter keeps the same order: store the value, set its bit under the lock, notify
        // its property id, then request the rebind that runs executeBindings.
        this.switchChecked = switchChecked;
        synchronized(this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(22);
        requestRebind();
    }

    @Override
    public final void setDescriptionText(String descriptionText) {
        this.descriptionText = descriptionText;
        synchronized(this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(54);
        requestRebind();
    }

    @Override
    public final void setTitleText(String titleText) {
        this.titleText = titleText;
        synchronized(this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(55);
        requestRebind();
    }

    @Override
    public final void setHandler(LinkStyle linkStyle) {
        this.handler = linkStyle;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(56);
        requestRebind();
    }
}
