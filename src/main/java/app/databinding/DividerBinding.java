/*
 * Binds an ItemViewModel to a card row with a primary icon, a title, a content view and a
 * secondary icon. setViewModel stores the model and sets bit 0x2, and invalidateAll sets 0x4.
 * executeBindings recomputes every view only when one of those bits (mask 0x6) is set. Selection
 * decides visibility: the content view is shown only for a selected item, and each icon is shown
 * only for an unselected one, gated by showSecondaryIcon or its negation. Bits from 0x8 upward are
 * set only on the local copy of the flags, to record which branch each boolean took.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindings.TextBindingAdapter;
import app.bindingutil.ViewExtensionsKt;
import menu.ItemViewModel;
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;
import nl.jalsatra.miljoenenspel.R;

public final class DividerBinding extends ImageCardBinding {

    /**
     * Only the divider has an id entry, at slot 5. Slots 0 to 4 are the root and the four bound
     * views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.divider, 5);
    }
    public long mDirtyFlags = -1L;

    public DividerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    // Views are mapped once before the base class is constructed.
    private DividerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1]
            , (TextView) bindings[4]
            , (View) bindings[3]
            , (ImageView) bindings[2]
            );
        this.iconView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        this.contentView.setTag(null);
        this.secondaryIconView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Casts the model to ItemViewModel; a model of any other type fails with a
        // ClassCastException.
        setViewModel((ItemViewModel) (Object) model);
        return true;
    }

    @Override
    public final void setViewModel(ItemViewModel rpModel) {
        this.mViewModel = rpModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(69);
        requestRebind();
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
        ItemViewModel rpModel = this.mViewModel;
        // 8 is the value of View.GONE. iconVisibility starts at 0, View.VISIBLE, and is reassigned
        // only inside the 0x6 block.
        int gone = 8;
        int iconVisibility = 0;
        String rpModelLabel;
        int rpModelIconRes;
        boolean selected;
        boolean showSecondaryIcon;
        int contentVisibility;
        boolean showPrimaryIcon;

        if ((dirtyFlags & 0x6L) != 0) {
            boolean rpModelSelected;
            // A null model binds as an unselected item with no label and icon resource 0 for both
            // image views.
            if (rpModel != null) {
                rpModelSelected = rpModel.selected;
                rpModelLabel = rpModel.getLabel();
                rpModelIconRes = rpModel.iconRes;
            } else {
                rpModelIconRes = 0;
                rpModelLabel = null;
                rpModelSelected = false;
            }
            selected = ViewDataBinding.T(rpModelSelected);
            showSecondaryIcon = ViewDataBinding.T(false);
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= selected ? 0x10L : 0x8L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= showSecondaryIcon ? 0x100L : 0x80L;
            }
            contentVisibility = selected ? View.VISIBLE : View.GONE;
            showPrimaryIcon = !showSecondaryIcon;
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= showPrimaryIcon ? 0x400L : 0x200L;
            }
        } else {
            rpModelIconRes = 0;
            contentVisibility = 0;
            showSecondaryIcon = false;
            showPrimaryIcon = false;
            rpModelLabel = null;
            selected = false;
        }
        boolean notSelected;
        // 0x500 is 0x400 | 0x100, which is set when showPrimaryIcon or showSecondaryIcon is true.
        // Only in those cases is the negated selection needed.
        if ((dirtyFlags & 0x500L) != 0) {
            notSelected = !selected;
        } else {
            notSelected = false;
        }
        int secondaryIconVisibility;
        if ((dirtyFlags & 0x6L) != 0) {
            // Icons are only shown while the item is not selected.
            boolean secondaryIconVisible;
            if (showSecondaryIcon) {
                secondaryIconVisible = notSelected;
            } else {
                secondaryIconVisible = false;
            }
            // notSelected is reused for the primary icon and stays true only when the primary icon
            // is shown and the item is not selected. Example: with showSecondaryIcon false and
            // selected false, iconVisibility is VISIBLE while secondaryIconVisibility and
            // contentVisibility are GONE. Selecting the item makes the content VISIBLE and the
            // icon GONE.
            if (!showPrimaryIcon) {
                notSelected = false;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= secondaryIconVisible ? 0x40L : 0x20L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= notSelected ? 0x1000L : 0x800L;
            }
            secondaryIconVisibility = secondaryIconVisible ? View.VISIBLE : View.GONE;
            iconVisibility = notSelected ? View.VISIBLE : gone;
        } else {
            secondaryIconVisibility = 0;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Both image views receive the same icon resource and differ only in visibility.
            ViewExtensionsKt.setImageResourceOrClear(this.iconView, rpModelIconRes);
            this.iconView.setVisibility(iconVisibility);
            TextBindingAdapter.setText(this.titleView, rpModelLabel);
            this.contentView.setVisibility(contentVisibility);
            ViewExtensionsKt.setImageResourceOrClear(this.secondaryIconView, rpModelIconRes);
            this.secondaryIconView.setVisibility(secondaryIconVisibility);
        }
    }
}
