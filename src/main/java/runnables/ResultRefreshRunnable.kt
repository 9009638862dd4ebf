package runnables

import nl.jalsatra.android.product.MJSProductOrderOverview
import nl.jalsatra.android.tickets.overview.TicketsResultOverviewViewModel

/** The check of a draw's results, run after the check button's delay: reveals [overview]'s results. */
class ResultRefreshRunnable(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val viewModel: TicketsResultOverviewViewModel,
    private val overview: MJSProductOrderOverview,
) : Runnable {
    override fun run() = viewModel.showDrawResult(overview)
}
