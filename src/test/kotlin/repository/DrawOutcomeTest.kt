package repository

import app.draw.DrawStatus
import app.draw.DrawRepository as DrawApi
import app.util.FileLoadService
import backend.BackendTest
import backend.DrawArea
import nl.jalsatra.android.core.api.draw.MsDraw
import nl.jalsatra.android.core.openapi.models.JackpotInformationModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.threeten.bp.ZonedDateTime

/** A draw's outcome: its prizes and jackpot from the gateway's results, the main prize being the winning number. */
@RunWith(RobolectricTestRunner::class)
class DrawOutcomeTest : BackendTest() {
    @Test
    fun outcomeHoldsTheWinningNumberPrizesAndJackpot() {
        val repository = DrawRepository(DrawApi(endpointService, client), endpointService, FileLoadService(app))
        val published = DrawArea.draws.last { it.isPublished }
        val draw = MsDraw(published.id, ZonedDateTime.now().minusDays(1), DrawStatus.Published)

        val outcome = await(repository.getDrawOutcomes(draw, null))

        assertEquals(published.winningNumber, outcome.mainPrizeDrawResult()!!.winPattern)
        // Whole lists are compared, so the count and the order of the prizes both have to match.
        assertEquals(DrawArea.prizes.map { it.second }, outcome.drawResults.map { it.amount })
        val dropped = if (published.jackpotFell) JackpotInformationModel.ResultStatus.DROPPED else JackpotInformationModel.ResultStatus.NOT_DROPPED
        assertEquals(dropped, outcome.jackpotStatus.resultStatus)
    }
}
