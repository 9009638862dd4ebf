package repository

import nl.jalsatra.android.core.api.draw.DrawJackpotStatus
import nl.jalsatra.android.core.api.draw.DrawOutcome
import nl.jalsatra.android.core.api.draw.DrawResult as ApiDrawResult
import nl.jalsatra.android.core.api.draw.MsDraw
import nl.jalsatra.android.core.openapi.models.DrawResult

/**
 * first throws NoSuchElementException when no result matches the main draw's identifier. The
 * related jackpot is only null when there is no match. A null result list gives empty results.
 */
fun DrawOutcomeMapper(repository: DrawRepository, draw: MsDraw, relatedDraw: MsDraw?) = { drawResults: List<DrawResult> ->
    DrawOutcome(
        draw = draw,
        myJackpot = drawResults.first { it.drawId == draw.identifier }.run {
            // The second argument is always null here. Amount, status and valkansNr are null when
            // jackpotInformation is absent.
            DrawJackpotStatus(
                jackpotInformation?.amount,
                null,
                jackpotInformation?.resultStatus,
                jackpotInformation?.valkansNr
            )
        },
        relatedDraw = relatedDraw,
        myRelatedJackpot = drawResults.firstOrNull { it.drawId == relatedDraw?.identifier }?.jackpotInformation,
        results = drawResults.first { it.drawId == draw.identifier }.result?.map { result ->
            ApiDrawResult(
                drawResultCategory = result.winPattern?.let { it.takeLast(1).toIntOrNull() },
                winPattern = result.winPattern,
                winningsPerTicket = result.winningsPerTicket,
                numberOfWinners = 1L,
                numberOfTicketsWithWinningsOfCategory = 0L,
                jackpotIndicator = null,
                amountPerWinnerExcludingExtraJackpot = null,
                categoryDescription = result.prizeSchemeCategoryDescription,
                versionNo = result.prizeSchemeCategoryMarketingVersion,
                validScratchNumbers = null,
                validFromDateTime = draw.drawDateTime
            )
        } ?: emptyList(),
        0
    )
}
