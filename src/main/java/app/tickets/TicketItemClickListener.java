/*
 * Opens the result overview for a published ticket item when it is clicked, passing the item's
 * order overview, draw date range and numbers. The last flag passed to the launcher is true only
 * when the adapter's result cache repository reports that the draw identifier and barcode list of
 * the captured order have not been checked yet.
 */
package app.tickets;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import nl.jalsatra.android.core.data.local.DrawDateRange;
import nl.jalsatra.android.product.MJSProductOrderOverview;
import nl.jalsatra.android.tickets.overview.TicketsResultOverviewActivity;

public final class TicketItemClickListener implements View.OnClickListener {

    public final TicketsAdapter.TicketsPublishedItem item;

    public final TicketsAdapter adapter;

    public final MJSProductOrderOverview productOrderOverview;

    public TicketItemClickListener(TicketsAdapter.TicketsPublishedItem item, TicketsAdapter adapter, MJSProductOrderOverview productOrderOverview) {
        this.item = item;
        this.adapter = adapter;
        this.productOrderOverview = productOrderOverview;
    }

    @Override
    public final void onClick(View view) {
        TicketsAdapter.TicketsPublishedItem item = this.item;
        Intrinsics.checkNotNullParameter(item, "$item");
        TicketsAdapter this$0 = this.adapter;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        MJSProductOrderOverview productOrderOverview = this.productOrderOverview;
        Intrinsics.checkNotNullParameter(productOrderOverview, "$productOrderOverview");
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "it.context");
        // The screen opens with the item's own order overview.
        MJSProductOrderOverview orderOverview = item.productOrderOverview;
        DrawDateRange drawDateRange = item.drawDateRange;
        ArrayList<String> numbers = item.numbers;
        // The cache lookup reads the draw and barcodes from the order captured at construction,
        // which is a separate reference from item.productOrderOverview.
        String identifier = productOrderOverview.getDraw().getIdentifier();
        ArrayList barcodes = productOrderOverview.getBarcodes();
        // Example: if isChecked returns false for this identifier and barcode list, the last
        // argument is true; once it returns true, the same item opens with false.
        TicketsResultOverviewActivity.Launcher.start(context, orderOverview, drawDateRange, numbers, false, false,
                !this$0.getProductOrdersViewModel().getResultCacheRepository().isChecked(identifier, barcodes));
    }
}
