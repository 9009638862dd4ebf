/*
 * Runs one of several click actions, picked by an integer id fixed at construction, against a
 * receiver object stored with it. Ids 0 and 2, and every id other than 1, cast the receiver to an
 * activity type and finish it. Id 1 treats the receiver as a ticket list item and starts the
 * results overview screen with the item's order overview, draw date range and numbers. The
 * receiver must be of the type its id expects, or the cast throws ClassCastException on the first
 * click.
 */
package app.product.viewmodel;

import android.content.Context;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import nl.jalsatra.android.scan.detail.ticketresult.TicketDetailActivity;
import nl.jalsatra.android.tickets.draw.DrawListActivity;
import nl.jalsatra.android.tickets.overview.TicketsResultOverviewActivity;
import screens.ClosableActivity;
import app.tickets.TicketsAdapter;

public final class ClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick; it is never range-checked, so any id other than 0, 1 or 2 takes
     * the default branch.
     */
    public final /* synthetic */ int classId;
    /**
     * Is cast to a different type in each branch, so a listener built with a mismatched id and
     * receiver fails only when clicked.
     */
    public final /* synthetic */ Object receiver;

    public /* synthetic */ ClickListener(Object obj, int i) {
        this.classId = i;
        this.receiver = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.classId;
        Object obj = this.receiver;
        switch (i) {
            case 0:
                TicketDetailActivity this$0 = (TicketDetailActivity) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.finish();
                return;
            case 1:
                TicketsAdapter.TicketsPublishedCheckedItem item = (TicketsAdapter.TicketsPublishedCheckedItem) obj;
                int viewType = TicketsAdapter.TicketsPublishedCheckedViewHolder.viewType;
                Intrinsics.checkNotNullParameter(item, "$item");
                int defaultFlag = TicketsResultOverviewActivity.DEFAULT_FLAG;
                // Takes the context from the clicked view, so the item does not have to hold one.
                Context context = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "it.context");
                TicketsResultOverviewActivity.Launcher.start$default(context, item.productOrderOverview, item.drawDateRange, item.numbers, false, false, false, 112);
                return;
            case 2:
                DrawListActivity drawListActivity = (DrawListActivity) obj;
                Intrinsics.checkNotNullParameter(drawListActivity, "this$0");
                drawListActivity.finish();
                return;
            default:
                ClosableActivity closableActivity = (ClosableActivity) obj;
                Intrinsics.checkNotNullParameter(closableActivity, "this$0");
                closableActivity.finish();
                return;
        }
    }
}
