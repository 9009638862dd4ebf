/*
 * Binds an action card layout. The constructor resolves six view slots, hands the card, button and
 * icon to the base class, and stores the initial dirty mask through L. D snapshots and clears that
 * mask under the lock. It then runs only the branches whose bits are set: the button's text
 * binding and the icon view's background. J reports pending work while the mask is non-zero, and P
 * and W return false without setting bits.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import bindings.TextBindingAdapter;
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;
import nl.jalsatra.miljoenenspel.R;

public final class ActionCardBinding extends CardBaseBinding {

    /**
     * Maps layout ids to slots in the array the constructor reads: container_action, btn_container
     * and bottom_space land in slots 3, 4 and 5. Changing a number here means moving the matching
     * cast as well.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.container_action, 3);
        viewIds.put(R.id.btn_container, 4);
        viewIds.put(R.id.bottom_space, 5);
    }

    public long dirtyFlags = -1L;

    public ActionCardBinding(androidx.databinding.c_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.N(bindingComponent, root, 6, null, viewIds));
    }

    private ActionCardBinding(androidx.databinding.c_2 bindingComponent, View root, Object[] b) {
        // Slots 1 to 3 go to the base class as icon, title button and card, and slot 0 is the
        // RelativeLayout root; the 6 passed to N is one past the highest slot, b[5].
        super(bindingComponent, root, (CardView) b[3], (AppCompatButton) b[2], (ImageView) b[1]);
        View bottomSpace = (View) b[5];
        LinearLayout buttonContainer = (LinearLayout) b[4];
        ((AppCompatButton) titleView).setTag(null);
        iconView.setTag(null);
        ((RelativeLayout) b[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        L();
    }

    @Override
    public final void D() {
        long dirtyFlags;
        Drawable iconResource;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The icon drawable is read from the inherited subtitle field.
        iconResource = (Drawable) this.subtitle;

        // Mask 5 is bits 1 and 4 and mask 6 is bits 2 and 4. L stores 4, so the first pass after L
        // runs both branches.
        if ((((dirtyFlags & 5L) != 0L))) {
            TextBindingAdapter.setText((AppCompatButton) this.titleView, null);
        }

        if ((((dirtyFlags & 6L) != 0L))) {
            this.iconView.setBackground(iconResource);
        }
    }

    @Override
    public final boolean J() {
        synchronized (this) {
            if ((this.dirtyFlags != 0L)) return true;
            return false;
        }
    }

    @Override
    public final void L() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        R();
    }

    @Override
    public final boolean P(int localFieldId, int fieldId, Object obj) {
        return false;
    }

    @Override
    public final boolean W(TrackingViewModel model) {
        return false;
    }
}
