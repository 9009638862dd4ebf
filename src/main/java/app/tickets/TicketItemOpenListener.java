/*
 * Opens the result overview for a published ticket item on click, using the item's order overview,
 * draw date range and numbers with all three boolean flags false. Unlike TicketItemClickListener,
 * it never consults the result cache.
 */
package app.tickets;

import android.content.Context;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import nl.jalsatra.android.tickets.overview.TicketsResultOverviewActivity;

public final class TicketItemOpenListener implements View.OnClickListener {

    public final TicketsAdapter.TicketsPublishedItem item;

    public TicketItemOpenListener(TicketsAdapter.TicketsPublishedItem item) {
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        TicketsAdapter.TicketsPublishedItem item = this.item;
        Intrinsics.checkNotNullParameter(item, "$item");
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "it.context");
        TicketsResultOverviewActivity.Launcher.start(context, item.productOrderOverview, item.drawDateRange, item.numbers, false, false, false);
    }
}
