package nl.jalsatra.android.home

import backend.BackendTest
import draw.countdown.startSalesCloseCountdown
import nl.jalsatra.android.draw.DrawsViewModel
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.threeten.bp.Duration
import org.threeten.bp.ZonedDateTime

/** The countdown of the Home tab's next draw (HomeScreensTest reaches the rest of the tab from the launcher). */
@RunWith(RobolectricTestRunner::class)
class HomeTabTest : BackendTest() {
    private val graph by lazy { graph() }

    @Test
    fun countdownRunsToSalesCloseThenRefreshes() {
        val drawsViewModel = DrawsViewModel(graph.configCallProvider.get(), graph.analyticsServiceProvider.get())
        val draws = await(graph.drawRepository().api.allMsDraws(5, null))
        val open = draws.first { it.isOpenForSales }
        drawsViewModel.startSalesCloseCountdown(open)
        val left = Duration.between(ZonedDateTime.now(), open.salesCloseDateTime).seconds
        assertTrue(left - drawsViewModel.drawResults.value!!.totalSeconds in -1..0)

        // A draw whose sales have closed ends the countdown at the first tick: the home screen refreshes.
        var refreshed = false
        drawsViewModel.refreshTrigger.observeForever { refreshed = true }
        drawsViewModel.startSalesCloseCountdown(draws.last { it.isPublished })
        assertTrue(awaitTrue { refreshed })
    }
}
