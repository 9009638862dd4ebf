package nl.jalsatra.android.home

import backend.BackendTest
import backend.CmsArea
import backend.DrawArea
import draw.countdown.startSalesCloseCountdown
import nl.jalsatra.android.draw.DrawsViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.threeten.bp.Duration
import org.threeten.bp.ZonedDateTime

/** The Home tab's view models: the next draws, their state and countdown, the jackpot and the CMS blocks. */
@RunWith(RobolectricTestRunner::class)
class HomeTabTest : BackendTest() {
    private val graph by lazy { graph() }

    private fun homeViewModel() = with(graph) {
        HomeViewModel(app, configCallProvider.get(), analyticsServiceProvider.get(), configStoreProvider.get(),
            tokenServiceProvider.get(), endpointServiceProvider.get(), sessionServiceProvider.get(), cmsRepository2Provider.get(),
            drawRepository(), errorMapperProvider.get(), subscriptionRequestFactoryProvider.get())
    }

    @Test
    fun showsTheNextDrawsTheJackpotAndTheCmsBlocks() {
        val home = homeViewModel()
        home.onRefresh(true)

        val draws = await(home.homePageLiveData)
        val next = DrawArea.nextOpenDraw()!!
        assertEquals(next.id, draws.upcomingOpenDraw!!.identifier)
        assertEquals(DrawArea.draws.last { it.isPublished }.id, draws.publishedDraw!!.identifier)
        @Suppress("UNCHECKED_CAST")
        val blocks = (CmsArea.items.getValue("homepagemjs") as Map<String, Any?>)["Blocks"] as List<Map<String, Any?>>
        assertEquals(blocks.map { it["Title"] }, await(home.blocks).map { it.title })
        assertEquals(home.entry2TicketCount, graph.configCallProvider.get().value.game.homeEntry2.ticketAmount)

        val blocksViewModel = HomeBlocksViewModel(graph.configCallProvider.get(), graph.analyticsServiceProvider.get(), graph.drawRepository(), app)
        blocksViewModel.fetchJackpot()
        assertEquals(DrawArea.jackpot(next), await(blocksViewModel.jackpotAmount))

        // The play button carries the open draw and the chosen number of tickets to the play screen.
        home.setSelectedDrawIndex(2)
        assertEquals(draws.upcomingOpenDraw to 2, home.selectedDraw.value)
    }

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
