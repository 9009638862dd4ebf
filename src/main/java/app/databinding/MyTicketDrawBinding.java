/*
 * Fills a draw row from a ProductOrderItem: a status text shown as markdown in titleView, a
 * buy-now label on button, and the visibility of layout. setItem stores the item in viewModel and
 * marks bit 0x1; L marks bit 0x2 and is called from the constructor, so the first D pass writes
 * the views even before any item is set. D takes and clears the bits under the lock, derives texts
 * and visibility from the item and its draw, and writes all three views.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindings.TextBindingAdapter;
import app.bindingutil.ViewExtensionsKt;
import model.ProductOrderItem;
import nl.jalsatra.android.core.api.draw.MsDraw;
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;
import nl.jalsatra.miljoenenspel.R;

import kotlin.jvm.internal.Intrinsics;

public final class MyTicketDrawBinding extends ItemButtonBinding  {

    /**
     * Pairs R.id.top_card with slot 4 of the bindings array; the private constructor reads that
     * slot as a CardView.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_card, 4);
    }
    public long mDirtyFlags = -1L;
    // views
    public final TextView titleView;

    public MyTicketDrawBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.N(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private MyTicketDrawBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // button and layout are handed to the superclass from slots 3 and 2; this class then
        // reaches them as this.button and this.layout.
        super(bindingComponent, root, (AppCompatButton) bindings[3], (LinearLayout) bindings[2]
        );
        // type check of the view that is not bound
        final CardView topCard = (CardView) bindings[4];
        this.button.setTag(null);
        this.layout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Marks the full refresh, so the first update writes all three views even when no item has
        // been set.
        L();
    }

    @Override
    public final boolean J() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void D() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The item is read after the flags are cleared, so a setItem that lands during this pass
        // sets bit 0x1 again and is applied on the next pass.
        final ProductOrderItem item = this.viewModel;
        final long dirtyFlagsForViewModel = dirtyFlags & 0x3L;
        String drawStatusText = null;
        String drawItemRowTvButtonBuyNowText = null;
        boolean BooleanViewModelIsSubscriptionEligible = false;
        int ViewGONEViewVISIBLE = 0;
        // The mask 0x3 is non-zero for a new item (0x1) or the full refresh (0x2). With a null
        // item both strings stay null and the eligibility input stays false.
        if (dirtyFlagsForViewModel != 0) {
            if (item != null) {
                // read viewModel.isSubscriptionEligible
                BooleanViewModelIsSubscriptionEligible = item.isSubscriptionEligible;
                final Context context = this.o.getContext();
                Intrinsics.checkNotNullParameter(context, "context");
                // Requires item.draw to be non-null, since it is dereferenced directly below.
                final MsDraw msDraw = item.draw;

                // This shows "no ticket" when sales are closed and either the draw is unpublished
                // or the overview has no items. Example: closed, published, with items gives "not
                // playing". When sales are open it is always "not playing".
                if (!msDraw.isStoreOpenForSales() && (!msDraw.isPublished() || item.productOrderOverview.getTickets().isEmpty())) {
                    drawStatusText = context.getString(R.string.no_ticket_for_draw);
                    Intrinsics.checkNotNullExpressionValue(drawStatusText, "{\n            context.ge\u2026icket_for_draw)\n        }");
                } else {
                    drawStatusText = context.getString(R.string.my_tickets_draw_not_playing);
                    Intrinsics.checkNotNullExpressionValue(drawStatusText, "{\n            context.ge\u2026aw_not_playing)\n        }");

                }
                // The buy-now label does not depend on any field of the item; it is set only when
                // an item is present, otherwise the button text is written as null.
                final Context context2 = this.o.getContext();
                Intrinsics.checkNotNullParameter(context2, "context");
                drawItemRowTvButtonBuyNowText = context2.getString(R.string.my_tickets_btn_buy_now_action);
                Intrinsics.checkNotNullExpressionValue(drawItemRowTvButtonBuyNowText, "context.getString(R.stri\u2026ckets_btn_buy_now_action)");
            }
            final boolean viewModelIsSubscriptionEligible = ViewDataBinding.T(BooleanViewModelIsSubscriptionEligible);
            if (dirtyFlagsForViewModel != 0) {
                if (viewModelIsSubscriptionEligible) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
            // GONE, unlike INVISIBLE, also removes the layout's space from the row, so the row
            // shrinks when the value from T is false.
            ViewGONEViewVISIBLE = (viewModelIsSubscriptionEligible ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextBindingAdapter.setText(this.button, drawItemRowTvButtonBuyNowText);
            this.layout.setVisibility(ViewGONEViewVISIBLE);
            ViewExtensionsKt.setMarkdownWithClick(this.titleView, drawStatusText, null);
        }
    }
    @Override
    public final void L() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        R();
    }
    @Override
    public final boolean P(final int localFieldId, final int fieldId, final Object object) {
        return false;
    }

    /**
     * Throws ClassCastException unless viewModel is null or a ProductOrderItem; otherwise the item
     * goes through setItem and true is returned.
     */
    @Override
    public final boolean W(final TrackingViewModel viewModel) {
        setItem((ProductOrderItem) (Object) viewModel);
        return true;
    }
    @Override
    public final void setItem(final ProductOrderItem item) {
        this.viewModel = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        o(69);
        R();
    }
}
