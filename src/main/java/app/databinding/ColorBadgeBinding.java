/*
 * Fills a fixed badge layout: an icon and a second ImageView tinted with one theme color, a root
 * layout painted with another, and two text views that are emptied and hidden. D() draws its
 * values from ThemeColors.ColorResolver with a fixed argument 0 and from ViewDataBinding.S(0), so
 * the model given to W() only marks work as pending. Bit 1 comes from W() and bit 2 from L(); D()
 * clears both under the lock and redraws when either was set.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.bindingutil.ViewExtensionsKt;
import bindings.TextBindingAdapter;
import compat.ThemeColors;
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;
import nl.jalsatra.miljoenenspel.R;

public final class ColorBadgeBinding extends DetailSectionBinding {
    public long dirtyFlags;

    public ColorBadgeBinding(androidx.databinding.c_2 bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.N(bindingComponent, view, 5, null, null));
    }

    // The layout's views are mapped once and handed to the base binding.
    private ColorBadgeBinding(androidx.databinding.c_2 bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ImageView) bindings[4], (ImageView) bindings[1], (ConstraintLayout) bindings[0], (TextView) bindings[3], (TextView) bindings[2]);
        // -1 is replaced with 2 by the L() call that ends the constructor.
        this.dirtyFlags = -1;
        this.icon.setTag((Object) null);
        ((ImageView) this.divider).setTag((Object) null);
        this.layout.setTag((Object) null);
        this.title.setTag((Object) null);
        ((TextView) this.sepaMandate).setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        L();
    }

    @Override
    public final void D() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        long modelDirty = dirty & 3;
        int tintColor;
        int titleVisibility;
        int iconVisibility;
        int backgroundColor;
        int dividerVisibility;
        // Mask 3 is bit 1 from W() or bit 2 from L().
        if (modelDirty != 0) {
            Context context = o.getContext();
            Object lock = ThemeColors.lock;
            tintColor = ThemeColors.ColorResolver.getColor(context, 0);
            int iconResource = ViewDataBinding.S(0);
            backgroundColor = ThemeColors.ColorResolver.getColor(o.getContext(), 0);
            // These ORs change only the local copy, since dirtyFlags was cleared above; every
            // later test uses mask 3, so they do not alter what is drawn.
            if (modelDirty != 0) {
                dirty |= 4;
            }
            if ((dirty & 3) != 0) {
                dirty |= 0x40;
            }
            int hasIcon;
            // hasIcon is 1 for a nonzero resource; it makes the second ImageView VISIBLE (0),
            // otherwise GONE (8).
            if (iconResource != 0) {
                hasIcon = 1;
            } else {
                hasIcon = 0;
            }
            if ((dirty & 3) != 0) {
                dirty |= hasIcon != 0 ? 32L : 16L;
            }
            // Both text views are hidden (8 is View.GONE) on every pass that reaches this branch.
            titleVisibility = 8;
            iconVisibility = hasIcon != 0 ? 0 : 8;
            dividerVisibility = 8;
        } else {
            // These zeros are never applied: with neither bit set the update block below is
            // skipped.
            iconVisibility = 0;
            tintColor = 0;
            titleVisibility = 0;
            dividerVisibility = 0;
            backgroundColor = 0;
        }
        if ((dirty & 3) != 0) {
            ViewExtensionsKt.setImageTint(this.icon, tintColor);
            ViewExtensionsKt.setImageResourceOrClear((ImageView) this.divider, 0);
            ((ImageView) this.divider).setVisibility(iconVisibility);
            ViewExtensionsKt.setImageTint((ImageView) this.divider, tintColor);
            // A new ColorDrawable is built on each redraw rather than recolouring the old
            // background.
            this.layout.setBackground(new ColorDrawable(backgroundColor));
            TextBindingAdapter.setText(this.title, null);
            this.title.setTextColor(tintColor);
            this.title.setVisibility(titleVisibility);
            TextBindingAdapter.setText((TextView) this.sepaMandate, null);
            ((TextView) this.sepaMandate).setTextColor(tintColor);
            ((TextView) this.sepaMandate).setVisibility(dividerVisibility);
        }
    }

    @Override
    public final boolean J() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void L() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        R();
    }

    @Override
    public final boolean P(int i, int i2, Object obj) {
        return false;
    }

    @Override
    public final boolean W(TrackingViewModel trackingViewModel) {
        // Any TrackingViewModel is stored in recyclerList without a cast, bit 1 is set and true is
        // returned.
        TrackingViewModel trackedViewModel = trackingViewModel;
        this.recyclerList = trackedViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        o(69);
        R();
        return true;
    }
}
