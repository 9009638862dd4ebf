/*
 * Builds a function that folds the API's draw results for a draw and an optional related draw into
 * one DrawOutcome. The jackpot status and prize rows come from the result whose drawId matches the
 * draw. The next jackpot information comes from the result matching the related draw.
 */
package repository

import nl.jalsatra.android.core.api.draw.DrawJackpotStatus
import nl.jalsatra.android.core.api.draw.DrawOutcome
import nl.jalsatra.android.core.api.draw.DrawResult as ApiDrawResult
import nl.jalsatra.android.core.api.draw.MsDraw
import nl.jalsatra.android.core.openapi.models.DrawResult

/**
 * first throws NoSuchElementException when no result matches draw.identifier, so the list must
 * contain the main draw. The related draw's result may be absent.
 */
fun DrawOutcomeMapper(repository: DrawRepository, draw: MsDraw, relatedDraw: MsDraw?) = { drawResults: List<DrawResult> ->
    DrawOutcome(
        draw = draw,
        jackpotStatus = drawResults.first { it.drawId == draw.identifier }.run {
            // The status takes the amount, result status and valkansNr from jackpotInformation,
            // with null in the second slot. Each row's digit is the last character of its win
            // pattern parsed as an int: "xx7" gives 7, and a non-digit ending gives null. A null
            // result list yields no rows.
            DrawJackpotStatus(
                jackpotInformation?.amount,
                null,
                jackpotInformation?.resultStatus,
                jackpotInformation?.valkansNr
            )
        },
        nextDraw = relatedDraw,
        nextJackpotInformation = drawResults.firstOrNull { it.drawId == relatedDraw?.identifier }?.jackpotInformation,
        drawResults = drawResults.first { it.drawId == draw.identifier }.result?.map { result ->
            ApiDrawResult(
                digit = result.winPattern?.let { it.takeLast(1).toIntOrNull() },
                winPattern = result.winPattern,
                amount = result.winningsPerTicket,
                fractionAmount = null,
                monetaryFullAmount = null,
                message = null,
                marketingMessage = null,
                prizeSchemeCategoryDescription = result.prizeSchemeCategoryDescription,
                prizeSchemeCategoryMarketingVersion = result.prizeSchemeCategoryMarketingVersion,
                specialWinnings = null,
                drawDateTime = draw.drawDateTime
            )
        } ?: emptyList(),
        differenceInResultCount = 0
    )
}
