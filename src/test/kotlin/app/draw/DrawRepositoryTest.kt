/*
 * Runs DrawRepository against the backend's draw data in DrawArea and compares its answers with
 * that data. The first test checks a window of three weeks each side of today, the main prize of
 * the last published draw in it and the jackpot of the next open draw; the second checks which
 * draws allDraws keeps over a year back and three months ahead.
 */
package app.draw

import backend.BackendTest
import backend.DrawArea
import nl.jalsatra.android.core.api.draw.MsDraw
import nl.jalsatra.android.core.openapi.apis.DrawApi
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.threeten.bp.LocalDate
import org.threeten.bp.ZonedDateTime

/** The draw repository gets the draw calendar, results and jackpot from the gateway's draw API. */
@RunWith(RobolectricTestRunner::class)
class DrawRepositoryTest : BackendTest() {
    private val repository by lazy { DrawRepository(endpointService, client) }

    @Test
    fun drawsResultsAndJackpotAreTheGatewaysOwn() {
        val today = LocalDate.now()
        val page = await(repository.getDraws(today.minusWeeks(3), today.plusWeeks(3), 0, 50, DrawApi.Sort_draws.ASC))
        // Expected ids are the backend's draws within three weeks each side of today, in the
        // backend's own order, matched against the ascending page.
        val window = DrawArea.draws.filter { it.time.toLocalDate() in java.time.LocalDate.now().let { d -> d.minusWeeks(3)..d.plusWeeks(3) } }
        assertEquals(window.map { it.id }, page.draws!!.map { it.drawId })

        // last throws NoSuchElementException if no draw in the window is published.
        val published = window.last { it.isPublished }
        val result = await(repository.getDrawResults(listOf(MsDraw(published.id, ZonedDateTime.now(), DrawStatus.Published)))).single()
        // The MAIN PRIZE category's win pattern must equal the draw's winning number; single
        // throws if that category is missing or repeated.
        assertEquals(published.winningNumber, result.result!!.single { it.prizeSchemeCategoryMarketingVersion == "MAIN PRIZE" }.winPattern)

        val jackpot = await(repository.getJackpotInformation())
        val next = DrawArea.nextOpenDraw()!!
        assertEquals(next.id, jackpot.draw!!.drawId)
        assertEquals(DrawArea.jackpot(next), jackpot.jackpotInformation!!.amount)
    }

    /** Paged a few draws at a time, the year's past draws are kept with only the first open ones. */
    @Test
    fun allDrawsKeepsThePastDrawsAndTheFirstOpenOnesAcrossPages() {
        val today = java.time.LocalDate.now()
        val window = DrawArea.draws.filter { it.time.toLocalDate() in today.minusYears(1)..today.plusMonths(3) }
        // Expected order: every non-open draw of the window first, then only the first three draws
        // open for sales.
        val expected = window.filter { it.status != "OPEN_FOR_SALES" } + window.filter { it.status == "OPEN_FOR_SALES" }.take(3)

        // The identifiers must match expected in order, whatever the number of pages fetched.
        assertEquals(expected.map { it.id }, await(repository.allDraws(3, 5)).map { it.identifier })
    }
}
