package nl.jalsatra.android.result

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.draw.DrawStatus
import app.pelletec.DrawResultReceiver
import app.pelletec.DrawResultRevealViewModel
import backend.BackendTest
import backend.DrawArea
import draw.result.DrawResultFragment
import format.Formats
import gameinfo.GameInfoFragment
import io.reactivex.Single
import nl.jalsatra.android.core.NloApplication
import nl.jalsatra.android.core.api.draw.MsDraw
import nl.jalsatra.android.home.HomeActivity
import nl.jalsatra.android.result.incoming.DrawResultIncomingActivity
import nl.jalsatra.android.tickets.draw.DrawListActivity
import nl.jalsatra.android.user.opens
import nl.jalsatra.android.user.settle
import nl.jalsatra.android.user.showing
import nl.jalsatra.miljoenenspel.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime
import start.collectingUndeliveredErrors
import start.debugBuild
import start.followFromLauncher
import start.installPlayServices
import start.startActivity
import start.visibleTexts
import java.time.ZoneId

/** The draw jobs as a player meets them: from the launcher and the app's links, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class DrawJobsTest : BackendTest() {

    /** A returning player's app, started from its icon. */
    private fun startApp() {
        installPlayServices()
        app.getSharedPreferences(app.packageName + "_preferences", 0).edit().putBoolean("onboarding_seen", true).commit()
        followFromLauncher()
    }

    /** A returning player's app, started from its icon, then opening [link] as the system hands it to the app. */
    private fun openLink(link: String): HomeActivity {
        startApp()
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
        val target = app.packageManager.resolveActivity(intent, 0)!!.activityInfo
        return startActivity(intent.setComponent(ComponentName(target.packageName, target.name))) as HomeActivity
    }

    /** The draw result page, from the app's draw-result link. */
    private fun resultPage() = openLink("miljoenenspel://uitslag").opens() as DrawResultActivity

    private fun balls(page: DrawResultActivity): String {
        val balls = page.showing<DrawResultFragment>().binding.overviewBalls
        val texts = with(balls) { listOf(overviewBallText1, overviewBallText2, overviewBallText3, overviewBallText4, overviewBallText5, overviewBallText6) }
        settle { texts.all { it.text.isNotEmpty() } }
        return texts.joinToString("") { it.text }
    }

    private fun texts(screen: Activity) = visibleTexts(screen.window.decorView)

    /** Before any result is published, the result page opens without an error. */
    @Test
    fun aResultPageWithoutPublishedDrawsOpens() {
        DrawArea.delayed += DrawArea.draws.filter { it.isPublished }.map { it.id }
        collectingUndeliveredErrors { thrown ->
            val result = resultPage().showing<DrawResultFragment>()
            settle { result.viewModel.draws.value != null }
            assertEquals(emptyList<Throwable>(), thrown)
        }
    }

    /**
     * The draw-result link opens the result page on the newest published draw's winning number; a draw picked in the
     * calendar (a long press on the dates) shows its own.
     */
    @Test
    fun aDrawResultLinkShowsTheLatestDraw() {
        val page = resultPage()
        assertEquals(DrawArea.draws.last { it.isPublished }.winningNumber, balls(page))

        val result = page.showing<DrawResultFragment>()
        result.binding.carouselView.performLongClick()
        settle { result.childFragmentManager.findFragmentByTag("calendar") != null }
        val calendar = result.childFragmentManager.findFragmentByTag("calendar")!!.requireView().findViewById<RecyclerView>(R.id.calendar)
        calendar.measure(0, 0); calendar.layout(0, 0, 1080, 1920)
        calendar.getChildAt(1).performClick()
        val picked = DrawArea.draw(result.viewModel.publishedDraws.value!![1].identifier)!!
        settle { balls(page) == picked.winningNumber }
    }

    /** The calendar open when the result page is made again (a rotation) closes, and the page stays. */
    @Test
    fun theCalendarOpenWhenThePageIsMadeAgainCloses() {
        val page = Robolectric.buildActivity(DrawResultActivity::class.java, resultPage().intent).setup()
        balls(page.get())
        val result = page.get().showing<DrawResultFragment>()
        result.binding.carouselView.performLongClick()
        settle { result.childFragmentManager.findFragmentByTag("calendar") != null }
        page.recreate()
        val again = page.get().showing<DrawResultFragment>()
        settle { again.childFragmentManager.findFragmentByTag("calendar") == null }
    }

    /**
     * A draw held yesterday whose result is late: the incoming screen (opened with the intent the result page builds;
     * the page itself opens it only for the oldest draw of its list, see the forced overlay below) shows it as delayed,
     * with the CMS text. A closed draw counts as delayed only once its result is due (21:30 of its day).
     */
    @Test
    fun aDrawWhoseResultIsLateShowsTheIncomingOverlay() {
        val held = DrawArea.addDraw(java.time.ZonedDateTime.now(ZoneId.of("Europe/Amsterdam")).minusDays(1))
        DrawArea.delayed += held.id
        startApp()
        val overlay = startActivity(Intent(app, DrawResultIncomingActivity::class.java))
        settle { "The result is delayed" in texts(overlay) }

        // Half an hour after a draw held at noon of the draw's own zone, its result is still due.
        val noon = ZonedDateTime.now(ZoneOffset.ofHours(12 - ZonedDateTime.now(ZoneOffset.UTC).hour))
        assertEquals(false, MsDraw(null, noon.minusMinutes(30), DrawStatus.ClosedForSales).isDelayed)
        assertEquals(true, MsDraw(null, noon.minusDays(1), DrawStatus.ClosedForSales).isDelayed)
    }

    /** The result page's list button opens the draw history: the past draws, newest first. */
    @Test
    fun drawHistoryListsPastDrawsNewestFirst() {
        val page = resultPage()
        balls(page)
        page.showing<DrawResultFragment>().binding.btnList.performClick()
        val screen = page.opens() as DrawListActivity
        val rows = screen.findViewById<RecyclerView>(R.id.items)
        settle { (rows.adapter?.itemCount ?: 0) > 0 }

        val past = DrawArea.draws.filter { !it.time.toLocalDate().isAfter(java.time.LocalDate.now()) }.reversed()
        assertEquals(past.size, rows.adapter!!.itemCount)
        rows.measure(0, 0); rows.layout(0, 0, 1080, 1920)
        val first = past[0].time.toLocalDate().let { org.threeten.bp.LocalDate.of(it.year, it.monthValue, it.dayOfMonth) }
        assertEquals(first.format(Formats.weekdayDayMonthYearFormat), (rows.getChildAt(0) as TextView).text.toString())
    }

    /** The reveal gets the draw's outcome with its winning province from the CMS. */
    @Test
    fun revealGetsTheOutcomeAndWinningProvince() {
        val c = NloApplication.component
        await(c.configServiceProvider.get().fetchConfig())
        val published = DrawArea.draws.last { it.isPublished }
        val reveal = DrawResultRevealViewModel(app, c.cmsRepository2Provider.get(), c.drawRepositoryProvider.get())
        val draw = MsDraw(published.id, ZonedDateTime.now().minusDays(1), DrawStatus.Published)
        val outcome = reveal.drawRepository.getDrawOutcomes(draw, null)
        DrawResultReceiver(reveal, draw)(await(Single.zip(outcome, reveal.cmsRepository.cmsApi.getCmsDrawResults()) { a, b -> a to b }))

        val (cms, result) = reveal.drawResults.value!!
        assertEquals(published.winningProvince, cms!!.winningProvince.name)
        assertEquals(published.winningNumber, result!!.mainPrizeDrawResult()!!.winPattern)
    }

    /** The game-info link shows the game's explanation; its play button leads to playing. */
    @Test
    fun theGameInfoLinkShowsTheExplanationAndLeadsToPlay() {
        val home = openLink("miljoenenspel://app/spelinfo")
        val info = home.showing<GameInfoFragment>()
        assertTrue(texts(home).containsAll(listOf(app.getString(R.string.game_info_overview_title), app.getString(R.string.game_info_overview_summary_explanation))))
        info.binding.actionButton.performClick()
        assertEquals("nl.jalsatra.android.play.PlayActivity", shadowOf(home).nextStartedActivity.component!!.className)
    }

    /** In a debug build, with mock data on, the app's own draws fill the result page; the debug flags force the incoming screen's two states. */
    @Test
    fun mockDataAndForcedPendingOverlay() = debugBuild {
        app.getSharedPreferences("prefs_behavior_global", Context.MODE_PRIVATE).edit().putBoolean("global_use_mock_data", true).commit()
        app.getSharedPreferences("prefs_behavior_develop", Context.MODE_PRIVATE).edit().putBoolean("stl_force_draw_result_pending_overlay", true).commit()
        val page = resultPage()
        assertEquals("11111A", balls(page))
        val overlay = page.opens() as DrawResultIncomingActivity
        settle { "The result is delayed" in texts(overlay) }

        // The waiting flag forces the state before the result: the draw under way, with its countdown.
        app.getSharedPreferences("prefs_behavior_develop", Context.MODE_PRIVATE).edit()
            .putBoolean("stl_force_draw_result_pending_overlay", false).putBoolean("stl_force_draw_result_waiting_overlay", true).commit()
        val waiting = startActivity(Intent(app, DrawResultIncomingActivity::class.java))
        settle { "The draw is under way" in texts(waiting) }
    }
}
