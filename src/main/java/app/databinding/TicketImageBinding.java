/*
 * Concrete binding for a ticket image layout made of a WebView, several ImageViews and a
 * FrameLayout, built from an array of root views. It binds no data: D only clears dirtyFlags, P
 * ignores every change, and W returns true.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;
import nl.jalsatra.miljoenenspel.R;

public final class TicketImageBinding extends WebContentBinding {
    /**
     * Two views are located by id: top_ticket goes to slot 6 and bottom_ticket to slot 7 of the
     * eight slots requested from O.
     */
    public static final SparseIntArray idViews;
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        idViews = sparseIntArray;
        sparseIntArray.put(R.id.top_ticket, 6);
        idViews.put(R.id.bottom_ticket, 7);
    }

    public TicketImageBinding(androidx.databinding.c_2 component, View[] element) {
        this(component, element, ViewDataBinding.O(component, element, 8, idViews));
    }

    private TicketImageBinding(androidx.databinding.c_2 component, View[] element, Object[] bindings) {
        // Slot 6, the top_ticket view found through idViews, is passed last, and bindings[5], the
        // WebView, is passed first.
        super(component, element[0], (WebView) bindings[5], (View) bindings[0], (ImageView) bindings[2], (ImageView) bindings[3], (ImageView) bindings[4], (FrameLayout) bindings[1], (ImageView) bindings[6]);
        ((WebView) this.contentGroup).setTag((Object) null);
        this.headerView.setTag((Object) null);
        ((ImageView) this.headerView).setTag((Object) null);
        ((ImageView) this.firstItem).setTag((Object) null);
        ((ImageView) this.secondItem).setTag((Object) null);
        ((FrameLayout) this.wrapper).setTag((Object) null);
        V(element);
        L();
    }

    @Override
    public final void D() {
        synchronized (this) {
            this.dirtyFlags = 0;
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
            // Sets 1 rather than ORing it in. D reads no bit and only clears the field.
            this.dirtyFlags = 1;
        }
        R();
    }

    @Override
    public final boolean P(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean W(TrackingViewModel variable) {
        return true;
    }
}
