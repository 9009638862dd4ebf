/*
 * Binds an action sheet card holding an icon, a title, a subtitle, two buttons and two dividers,
 * whose visibilities are all computed from constant false values and whose texts and image are set
 * to null. A model passed to setTrackingViewModel is stored in extraData and sets dirty bit 0x1,
 * while invalidateAll sets bit 0x2. executeBindings rewrites every view when either bit is set,
 * but attaches the click listeners only under 0x2. Both buttons report to the same onClick, which
 * tells them apart by the number each listener was built with.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import actionsheet.ActionSheetViewModel;
import app.bindingutil.ViewExtensionsKt;
import callback.ClickHandler;
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;
import nl.jalsatra.miljoenenspel.R;
import textbinding.TextBindingAdapters;

public final class ActionSheetBinding extends CardViewBinding implements ClickHandler.ClickCallback {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    public long mDirtyFlags = -1L;
    public final TextView titleText;
    public final TextView subtitleText;
    public final View topDivider;
    public final AppCompatButton primaryButton;
    public final View buttonDivider;
    public final AppCompatButton secondaryButton;
    public final ClickHandler secondaryListener;
    public final ClickHandler primaryListener;

    static {
        // The pull handle is found by its id and placed at index 8 of the nine-slot array, after
        // the views at indexes 0 to 7 that the constructor reads by position.
        VIEW_IDS.put(R.id.pull_handle, 8);
    }

    public ActionSheetBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 9, null, VIEW_IDS));
    }

    private ActionSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (ImageView) bindings[1]
                , (ImageView) bindings[8]
        );
        ((LinearLayout) this.firstView).setTag(null);
        ((ImageView) this.secondView).setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) bindings[3];
        this.subtitleText.setTag(null);
        this.topDivider = (View) bindings[4];
        this.topDivider.setTag(null);
        this.primaryButton = (AppCompatButton) bindings[5];
        this.primaryButton.setTag(null);
        this.buttonDivider = (View) bindings[6];
        this.buttonDivider.setTag(null);
        this.secondaryButton = (AppCompatButton) bindings[7];
        this.secondaryButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        this.secondaryListener = new ClickHandler(this, 2);
        this.primaryListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing the flags under the lock means a change flagged while the views
            // are being written leaves a nonzero value for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The 0x3 mask covers both the view-model bit 0x1 and the invalidateAll bit 0x2, so either
        // one triggers a full rewrite.
        long changed = dirtyFlags & 0x3L;
        int buttonDividerVisibility = 0;
        boolean secondaryVisible;
        boolean primaryVisible;
        int topDividerVisibility;
        int secondaryButtonVisibility;
        int iconVisibility;
        int titleVisibility;
        int subtitleVisibility;
        int primaryButtonVisibility;
        if (changed != 0L) {
            // every optional section is bound to a constant false
            Boolean hidden = Boolean.FALSE;
            boolean topDividerVisible = ViewDataBinding.safeUnbox(hidden);
            secondaryVisible = ViewDataBinding.safeUnbox(hidden);
            boolean iconVisible = ViewDataBinding.safeUnbox(hidden);
            boolean titleVisible = ViewDataBinding.safeUnbox(hidden);
            primaryVisible = ViewDataBinding.safeUnbox(hidden);
            boolean subtitleVisible = ViewDataBinding.safeUnbox(hidden);
            // The higher bits ORed into the local copy only record which branch each flag took;
            // later steps test just 0x3 and 0x2, and the local copy never goes back into
            // mDirtyFlags.
            if (changed != 0L) {
                dirtyFlags |= topDividerVisible ? 0x2000L : 0x1000L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= secondaryVisible ? 0x20000L : 0x10000L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= iconVisible ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= titleVisible ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                if (primaryVisible) {
                    dirtyFlags |= 0x8L | 0x200L;
                } else {
                    dirtyFlags |= 0x4L | 0x100L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= subtitleVisible ? 0x8000L : 0x4000L;
            }
            // With every flag false, each of these resolves to View.GONE, so after a bind the
            // icon, title, subtitle, top divider and both buttons are hidden.
            topDividerVisibility = topDividerVisible ? View.VISIBLE : View.GONE;
            secondaryButtonVisibility = secondaryVisible ? View.VISIBLE : View.GONE;
            iconVisibility = iconVisible ? View.VISIBLE : View.GONE;
            titleVisibility = titleVisible ? View.VISIBLE : View.GONE;
            subtitleVisibility = subtitleVisible ? View.VISIBLE : View.GONE;
            primaryButtonVisibility = primaryVisible ? View.VISIBLE : View.GONE;
        } else {
            // These defaults are never written to a view, because the block that sets visibilities
            // needs the same 0x3 bits that would have taken the branch above.
            topDividerVisibility = 0;
            primaryButtonVisibility = 0;
            subtitleVisibility = 0;
            secondaryButtonVisibility = 0;
            secondaryVisible = false;
            iconVisibility = 0;
            titleVisibility = 0;
            primaryVisible = false;
        }
        long bothChanged = dirtyFlags & 0x3L;
        if (bothChanged != 0L) {
            // the divider between the buttons shows only when both buttons show
            boolean bothButtonsVisible = primaryVisible && secondaryVisible;
            if (bothChanged != 0L) {
                dirtyFlags |= bothButtonsVisible ? 0x800L : 0x400L;
            }
            // For example, primary true with secondary false still gives View.GONE here; only true
            // and true gives View.VISIBLE, and with the current constants it is GONE.
            buttonDividerVisibility = bothButtonsVisible ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0L) {
            // All content is cleared together: a null image for the icon, null texts for the title
            // and both buttons, and null for both markdown arguments of the subtitle.
            ViewExtensionsKt.setImageResourceOrClear((ImageView) this.secondView, null);
            ((ImageView) this.secondView).setVisibility(iconVisibility);
            this.titleText.setVisibility(titleVisibility);
            TextBindingAdapters.setText(this.titleText, null);
            this.subtitleText.setVisibility(subtitleVisibility);
            ViewExtensionsKt.setMarkdownWithClick(this.subtitleText, null, null);
            this.topDivider.setVisibility(topDividerVisibility);
            TextBindingAdapters.setText(this.primaryButton, null);
            this.primaryButton.setVisibility(primaryButtonVisibility);
            this.buttonDivider.setVisibility(buttonDividerVisibility);
            TextBindingAdapters.setText(this.secondaryButton, null);
            this.secondaryButton.setVisibility(secondaryButtonVisibility);
        }
        // Listeners are attached only under bit 0x2, which only invalidateAll sets, so setting a
        // new model rewrites the views without attaching the listeners again.
        if ((dirtyFlags & 0x2L) != 0L) {
            this.primaryButton.setOnClickListener(primaryListener);
            this.secondaryButton.setOnClickListener(secondaryListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // With no included layouts, pending state is this binding's own flags alone.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean P(int localFieldId, int fieldId, Object object) {
        // Returns false for every input, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public final boolean setTrackingViewModel(TrackingViewModel model) {
        // The model is kept in the inherited extraData field, which onClick reads back; a non-null
        // object that is not an ActionSheetViewModel fails this cast with a ClassCastException.
        this.extraData = (ActionSheetViewModel) (Object) model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(69);
        requestRebind();
        return true;
    }

    @Override
    public final void onClick(int sourceId) {
        // Branches on the listener's source id, 1 for primary and 2 for secondary; other ids do
        // nothing, and with null extraData a click on either button does nothing.
        if (sourceId != 1) {
            if (sourceId == 2) {
                ActionSheetViewModel extraData = (ActionSheetViewModel) this.extraData;
                if (extraData != null) {
                    throw null;
                }
            }
        } else {
            ActionSheetViewModel extraData = (ActionSheetViewModel) this.extraData;
            if (extraData != null) {
                throw null;
            }
        }
    }
}
