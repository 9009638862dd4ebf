/*
 * Binds a list row (an icon, two texts and a button), sends taps on the row and on the button to
 * one action handler, and tints the icon from a highlighted flag. invalidateAll raises bits in
 * dirtyFlags under the instance lock. executeBindings takes and clears those bits in one locked
 * step, then applies only the view updates whose bits were set. Clicks reach onClick through the
 * two ClickHandler fields, each tagged with its own id.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import action.ActionHandler;
import app.bindingutil.ViewExtensionsKt;
import callback.ClickHandler;
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;
import nl.jalsatra.miljoenenspel.R;

public final class ActionButtonsBinding extends ListContentBinding implements ClickHandler.ClickCallback {
    /**
     * Tagged with id 1 and attached to the root layout, so a tap anywhere on the row arrives in
     * onClick as case 1.
     */
    public final ClickHandler clickListener1;

    /**
     * Tagged with id 2 and attached to the button held in the divider field, so a tap on it
     * arrives in onClick as case 2.
     */
    public final ClickHandler clickListener2;
    /**
     * Pending-change bits: invalidateAll sets 0x4, and the tint step also reacts to 0x2. Every
     * read and write happens inside synchronized(this).
     */
    public long dirtyFlags;

    public ActionButtonsBinding(DataBindingComponent component, View[] views) {
        this(component, views, ViewDataBinding.O(component, views, 5, null));
    }

    private ActionButtonsBinding(DataBindingComponent component, View[] views, Object[] bindings) {
        // Slots from the bindings array are passed in the superclass parameter order, not in slot
        // order: slot 3 is the root layout, 0 the icon, 4 the button, 2 the title and 1 the
        // content text.
        super(component, views[0],
                (ConstraintLayout) bindings[3],
                (ImageView) bindings[0],
                (AppCompatButton) bindings[4],
                (TextView) bindings[2],
                (TextView) bindings[1]);

        this.dirtyFlags = 0xFFFFFFFFFFFFFFFFL;
        super.rootLayout.setTag(null);
        super.iconImage.setTag(null);
        ((AppCompatButton) super.divider).setTag(null);
        super.titleText.setTag(null);
        ((TextView) super.contentView).setTag(null);
        setRootTag(views);
        // Both listeners are created before invalidateAll, so the first binding pass finds them
        // ready to attach.
        clickListener1 = new ClickHandler(this, 1);
        clickListener2 = new ClickHandler(this, 2);
        // Replaces the all-ones value with 0x4 and requests a rebind, so the first pass both
        // attaches the listeners and sets the tint.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        // The flags are copied and cleared in one locked step, so a bit raised during the pass is
        // kept for the next pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Read once so the whole pass works from one value; safeUnbox below turns a null into
        // false.
        final Boolean highlighted = (Boolean) super.listView;
        // This is nonzero when bit 0x2 or 0x4 is set. For example, after invalidateAll the flags
        // are 0x4, 0x4 & 6 = 4, and the tint is recomputed.
        final long highlightChanged = flags & 6L;
        int tint;
        if (highlightChanged != 0L) {
            final boolean isHighlighted = ViewDataBinding.safeUnbox(highlighted);
            if (highlightChanged != 0L) {
                flags |= isHighlighted ? 16L : 8L;
            }
            // the highlighted state picks the icon tint
            tint =
                    isHighlighted ? ViewDataBinding.getColorFromResource(super.iconImage, R.color.colorSecondaryVariant)
                            : ViewDataBinding.getColorFromResource(super.iconImage, R.color.neutral_light_gray_1);
        } else {
            // This branch runs only when flags & 6 is zero, and the tint is applied only under
            // that same mask, so this zero never reaches the icon.
            tint = 0x0;
        }
        // Listeners are attached only on a full invalidation, and they stay in place across later
        // passes.
        if ((flags & 4L) != 0L) {
            super.rootLayout.setOnClickListener(this.clickListener1);
            ((AppCompatButton) super.divider).setOnClickListener(this.clickListener2);
        }
        if ((flags & 6L) != 0L) {
            ViewExtensionsKt.setImageTint(super.iconImage, tint);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from invalidateAll until the next executeBindings clears the bits.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x4L;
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
    public final void onClick(final int i) {
        boolean b = false;
        ActionHandler actionHandler = null;
        switch (i) {
            case 1: {
                actionHandler = (ActionHandler) this.pendingData;
                b = (actionHandler != null);
                if (b) {
                    actionHandler.onAction();
                }
                break;
            }
            case 2: {
                actionHandler = (ActionHandler) this.pendingData;
                b = (actionHandler != null);
                if (b) {
                    actionHandler.onAction();
                }
                break;
            }
        }
    }
}
