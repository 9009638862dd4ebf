/*
 * Zero-argument action for one check-draw-result row that, when invoked, schedules a
 * ResultRefreshRunnable built from the stored tickets view model and overview on that row's action
 * button.
 */
package app.ticketresult

import kotlin.jvm.internal.Lambda
import nl.jalsatra.android.product.MJSProductOrderOverview
import nl.jalsatra.android.tickets.overview.TicketsResultOverviewViewModel
import runnables.ResultRefreshRunnable
import app.ticketresult.TicketsResultOverviewAdapter.CheckDrawResultHolder

class ResultRefreshAction(
    private val holder: CheckDrawResultHolder,
    private val viewModel: TicketsResultOverviewViewModel,
    private val overview: MJSProductOrderOverview
) : Lambda<kotlin.Unit>(0), kotlin.jvm.functions.Function0<kotlin.Unit> {

    // Posts the refresh runnable on the action button after one second.
    override fun invoke() {
      // postDelayed queues the runnable on the button's UI thread message queue, so invoke returns
      // at once and the refresh runs later.
      holder.binding.actionButton.postDelayed(
          ResultRefreshRunnable(
              5,
              viewModel,
              overview
          ), 1000L
      )
    }
}
