/*
 * Shows a BankOptionItem's icon in an ImageView and its name in a TextView inside a
 * ConstraintLayout root. setItem and L() record pending work as bits in dirtyFlags (bit 1 and bit
 * 2), and D() takes and clears those bits under the object's lock before updating both views when
 * either bit is set. W() forwards to setItem, and J() reports whether bits are still pending.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import bindings.TextBindingAdapter;
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;
import nl.jalsatra.miljoenenspel.R;
import verifyage.BankOptionItem;

public final class BadgeBinding extends ImageBinding {

    public final TextView amountView;
    public long dirtyFlags;

    public BadgeBinding(androidx.databinding.c_2 bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.N(bindingComponent, view, 3, null, null));
    }

    // The layout's views are mapped once and handed to the base binding.
    private BadgeBinding(androidx.databinding.c_2 bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ImageView) bindings[1]);
        // -1 is only a starting value; the L() call at the end of the constructor overwrites it
        // with 2.
        this.dirtyFlags = -1;
        this.imageView.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.amountView = (TextView) bindings[2];
        this.amountView.setTag((Object) null);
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
        BankOptionItem bankOptionItem = mItem;
        // Mask 3 covers bit 1 from setItem and bit 2 from L(); after L() then setItem the flags
        // are 3, so both views are refreshed once.
        long itemDirty = dirty & 3;
        Drawable drawable;
        String name;
        // With pending bits but a null item, drawable and name stay null and both views are
        // cleared.
        if (itemDirty != 0 && bankOptionItem != null) {
            drawable = bankOptionItem.getIcon();
            name = bankOptionItem.getName();
        } else {
            drawable = null;
            name = null;
        }
        if (itemDirty != 0) {
            this.imageView.setImageDrawable(drawable);
            TextBindingAdapter.setText(this.amountView, name);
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
        // The cast goes through Object, so an argument that is not a BankOptionItem throws
        // ClassCastException; any other argument is stored and the method returns true.
        setItem((BankOptionItem) (Object) trackingViewModel);
        return true;
    }


    @Override
    public final void setItem(BankOptionItem bankOptionItem) {
        mItem = bankOptionItem;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        o(69);
        R();
    }
}
