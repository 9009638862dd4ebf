/*
 * Forwards each swipe-to-refresh gesture to the owning TicketListFragment by calling its refresh
 * method whenever the layout reports onRefresh.
 */
package app.tickets;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.jvm.internal.Intrinsics;

public final class TicketRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final TicketListFragment fragment;

    /**
     * The fragment must be non-null: onRefresh checks it and throws otherwise.
     */
    public TicketRefreshListener(TicketListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        TicketListFragment this$0 = this.fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.refresh();
    }
}
