package nl.jalsatra.android.result

import android.content.Context
import app.draw.DrawStatus
import app.pelletec.DrawResultReceiver
import app.pelletec.DrawResultRevealViewModel
import backend.BackendTest
import backend.DrawArea
import io.reactivex.Single
import nl.jalsatra.android.core.NloApplication
import nl.jalsatra.android.core.api.draw.MsDraw
import nl.jalsatra.android.result.incoming.DrawResultIncomingViewModel
import nl.jalsatra.android.result.incoming.DrawResultState
import nl.jalsatra.android.tickets.draw.DrawListViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.threeten.bp.ZonedDateTime
import java.time.ZoneId

/** The draw jobs' view models, built from the app graph, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class DrawJobsTest : BackendTest() {
    private val c by lazy { NloApplication.component }

    @Before
    fun fetchConfig() {
        await(c.configServiceProvider.get().fetchConfig())
    }

    private fun settle(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) { ShadowLooper.idleMainLooper(); Thread.sleep(5) }
    }

    private fun resultPage() = DrawResultViewModel(
        app, c.analyticsServiceProvider.get(), c.scanRepositoryProvider.get(), c.sessionServiceProvider.get(),
        c.drawRepositoryProvider.get(), c.cmsRepositoryProvider.get(), c.configCallProvider.get(), c.errorMapperProvider.get(),
        c.configStoreProvider.get(), c.endpointServiceProvider.get(),
    ).apply { drawDates.observeForever { }; scanButtonEnabled.observeForever { } }

    private fun incoming() = DrawResultIncomingViewModel(
        app, c.analyticsServiceProvider.get(), c.drawRepositoryProvider.get(), c.cmsRepository2Provider.get(),
        c.configCallProvider.get(), c.errorMapperProvider.get(),
    ).apply { drawState.observeForever { } }

    /** The result page shows the newest published draw's winning number and main prize; picking an older draw shows its own. */
    @Test
    fun resultPageShowsTheLatestDrawAndPicksOlderOnes() {
        val published = DrawArea.draws.filter { it.isPublished }.reversed()
        val page = resultPage()
        settle { page.drawOutcome.value != null }

        assertEquals(published.map { it.id }, page.publishedDraws.value!!.map { it.identifier }.take(published.size))
        assertEquals(published[0].winningNumber, page.drawOutcome.value!!.mainPrizeDrawResult()!!.winPattern)
        assertEquals("€1000000,00", page.titleSpannable.value.toString())

        page.selectDraw(3, false)
        settle { page.drawOutcome.value!!.draw.identifier == published[3].id }
        assertEquals(published[3].winningNumber, page.drawOutcome.value!!.mainPrizeDrawResult()!!.winPattern)
    }

    /** A draw held half an hour ago, its result still to come: the incoming overlay shows it as pending, with the CMS texts. */
    @Test
    fun aDrawUnderWayShowsTheIncomingOverlay() {
        val held = DrawArea.addDraw(java.time.ZonedDateTime.now(ZoneId.of("Europe/Amsterdam")).minusMinutes(30))
        DrawArea.delayed += held.id

        val overlay = incoming()
        overlay.loadDraws()
        settle { overlay.drawState.value != null }
        val state = overlay.drawState.value!!
        assertEquals(held.id, state.draw!!.identifier)
        assertTrue(state is DrawResultState.DelayedState)
        assertEquals("The result is delayed", overlay.pendingTitle)
        assertEquals("The draw is under way", overlay.waitingTitle)
    }

    /** The draw history pages through the past five years' draws, newest first. */
    @Test
    fun drawHistoryListsPastDrawsNewestFirst() {
        val list = DrawListViewModel(
            c.analyticsServiceProvider.get(), c.sessionServiceProvider.get(), c.checkedDrawResultsStoreProvider.get(),
            c.productOrderRepositoryProvider.get(), c.drawResultsHolderProvider.get(), c.drawSourceProvider.get(),
            c.errorMapperProvider.get(), c.configCallProvider.get(),
        ).apply { drawPagedList.observeForever { } }
        settle { list.drawPagedList.value?.isNotEmpty() == true }

        val past = DrawArea.draws.filter { !it.time.toLocalDate().isAfter(java.time.LocalDate.now()) }.reversed()
        assertEquals(past.map { it.id }, list.drawPagedList.value!!.map { it.identifier })
    }

    /** The reveal gets the draw's outcome with its winning province from the CMS. */
    @Test
    fun revealGetsTheOutcomeAndWinningProvince() {
        val published = DrawArea.draws.last { it.isPublished }
        val reveal = DrawResultRevealViewModel(app, c.cmsRepository2Provider.get(), c.drawRepositoryProvider.get())
        val draw = MsDraw(published.id, ZonedDateTime.now().minusDays(1), DrawStatus.Published)
        val outcome = reveal.drawRepository.getDrawOutcomes(draw, null)
        DrawResultReceiver(reveal, draw)(await(Single.zip(outcome, reveal.cmsRepository.cmsApi.getCmsDrawResults()) { a, b -> a to b }))

        val (cms, result) = reveal.drawResults.value!!
        assertEquals(published.winningProvince, cms!!.winningProvince.name)
        assertEquals(published.winningNumber, result!!.mainPrizeDrawResult()!!.winPattern)
    }

    /** With mock data on, the app's own draws answer without a server; the debug flags force the overlay's two states. */
    @Test
    fun mockDataAndForcedOverlays() {
        stopBackend()
        app.getSharedPreferences("prefs_behavior_global", Context.MODE_PRIVATE).edit().putBoolean("global_use_mock_data", true).commit()
        val page = resultPage()
        settle { page.drawOutcome.value != null }
        assertEquals(listOf("20240907MJS", "20240831MJS", "20240824MJS"), page.publishedDraws.value!!.map { it.identifier })
        assertEquals("11111A", page.drawOutcome.value!!.mainPrizeDrawResult()!!.winPattern)

        val flags = app.getSharedPreferences("prefs_behavior_develop", Context.MODE_PRIVATE)
        flags.edit().putBoolean("stl_force_draw_result_waiting_overlay", true).commit()
        val waiting = incoming().apply { loadDraws() }
        settle { waiting.drawState.value != null }
        assertTrue(waiting.drawState.value is DrawResultState.DuringDrawState)

        flags.edit().putBoolean("stl_force_draw_result_waiting_overlay", false).putBoolean("stl_force_draw_result_pending_overlay", true).commit()
        val pending = incoming().apply { loadDraws() }
        settle { pending.drawState.value != null }
        assertTrue(pending.drawState.value is DrawResultState.DelayedState)
    }
}
