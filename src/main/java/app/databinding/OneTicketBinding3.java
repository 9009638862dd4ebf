/*
 * Binds a SubscriptionItem to two text views: its title goes to amount, and its subscription
 * message goes to description as markdown with the item's linkClickHandler. Dirty bit 1 comes from
 * setViewModel and bit 4 from L(). D() writes both views when either bit is set, and since nothing
 * is observed, P() returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.c_2;

import app.bindingutil.ViewExtensionsKt;
import bindings.TextBindingAdapter;
import model.LinkClickHandler;
import model.SubscriptionItem;
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;
import nl.jalsatra.miljoenenspel.R;

public final class OneTicketBinding3 extends InfoBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bits: 1 view model set and 4 full rebind, both guarded by synchronized(this).
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.one_ticket, 3);
    }

    public OneTicketBinding3(c_2 bindingComponent, View root) {
        this(bindingComponent, root, N(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private OneTicketBinding3(c_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (ConstraintLayout) bindings[0], (TextView) bindings[2]);
        // -1 is replaced by 4 in L() at the end of the constructor.
        this.mDirtyFlags = -1L;
        this.amount.setTag(null);
        this.infoContainer.setTag(null);
        this.description.setTag(null);
        root.setTag(R.id.dataBinding, this);
        L();
    }

    @Override
    public final void D() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SubscriptionItem viewModel = this.viewModel;
        // Mask 5 is 4 | 1, covering both a full rebind and a new view model.
        long j = dirtyFlags & 5;
        String message;
        String text;
        LinkClickHandler linkClickHandler;
        // A null view model still reaches the writes below, which then pass null text, a null
        // message and a null handler to both views.
        if (j != 0 && viewModel != null) {
            message = viewModel.getSubscriptionMessage(this.o.getContext());
            text = viewModel.getTitle(this.o.getContext());
            linkClickHandler = viewModel.linkClickHandler;
        } else {
            message = null;
            text = null;
            linkClickHandler = null;
        }
        if (j != 0) {
            TextBindingAdapter.setText(this.amount, text);
            ViewExtensionsKt.setMarkdownWithClick(this.description, message, linkClickHandler);
        }
    }

    @Override
    public final boolean J() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void L() {
        synchronized (this) {
            // 4 is inside mask 5, so the first D() after construction writes both views even
            // before a view model is set.
            this.mDirtyFlags = 4L;
        }
        R();
    }

    @Override
    public final boolean P(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean W(TrackingViewModel trackingViewModel) {
        return false;
    }

    @Override
    public final void setViewModel(SubscriptionItem viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        o(60);
        R();
    }
}
