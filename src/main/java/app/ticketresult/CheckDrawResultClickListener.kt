package app.ticketresult

import android.view.View
import nl.jalsatra.android.tickets.overview.TicketsResultOverviewViewModel

/** The "check result" button under a published draw's tickets: disables itself and runs the check. */
class CheckDrawResultClickListener(
    private val item: TicketsResultOverviewAdapter.CheckDrawResult,
    private val viewModel: TicketsResultOverviewViewModel,
    private val holder: TicketsResultOverviewAdapter.CheckDrawResultHolder,
) : View.OnClickListener {
    override fun onClick(view: View) {
        view.isEnabled = false
        ResultRefreshAction(holder, viewModel, item.overview!!).invoke()
    }
}
