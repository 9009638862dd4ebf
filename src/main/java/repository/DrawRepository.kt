/*
 * Fetches draws and their results through the draw endpoints and maps the raw responses into the
 * app's draw models. getDraws fills in missing date bounds only in the Test environment.
 * getDrawOutcomes requests results for a draw plus its optional related draw. getDrawHistory pages
 * through the last five years.
 */
package repository

import app.config.Environment
import app.draw.DrawRepository as DrawEndpoints
import app.draw.DrawResponse as DrawResponse2
import app.util.EndpointService
import app.util.FileLoadService
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import io.reactivex.Single
import nl.jalsatra.android.core.openapi.infrastructure.UUIDAdapter
import nl.jalsatra.android.core.api.adapter.ZoneDateTimeAdapter
import nl.jalsatra.android.core.api.draw.DrawOutcome
import nl.jalsatra.android.core.api.draw.MsDraw
import nl.jalsatra.android.core.openapi.apis.DrawApi
import org.threeten.bp.LocalDate

class DrawRepository(
        val api: DrawEndpoints,
        val environment: EndpointService,
        fileLoadService: FileLoadService
) {
    /**
     * Moshi consults adapters in the order they are added, so zoned date-times and UUIDs are
     * handled by their specific adapters before the reflective Kotlin factory is tried.
     */
    private fun getDrawHistoryMoshi() = Moshi.Builder().run {
        add(ZoneDateTimeAdapter())
        add(UUIDAdapter())
        add(KotlinJsonAdapterFactory())
        build()
    }

    /**
     * Requesting the DrawOutcome adapter here makes a type Moshi cannot handle fail when the
     * repository is constructed.
     */
    init {
        getDrawHistoryMoshi().adapter(DrawOutcome::class.java)
    }

    fun getDraws(
            drawDateFrom: LocalDate? = null,
            drawDateTo: LocalDate? = null,
            sortDraws: DrawApi.Sort_draws = DrawApi.Sort_draws.ASC
    ): Single<List<MsDraw>?> {
        // In Test, an omitted bound defaults to one month before or two months after today.
        // Elsewhere it stays null and is passed to the API as null.
        val actualFrom = drawDateFrom ?: when {
            environment.currentEndpoint() == Environment.Test -> LocalDate.now().minusMonths(1)
            else -> null
        }
        val actualTo = drawDateTo ?: when {
            environment.currentEndpoint() == Environment.Test -> LocalDate.now().plusMonths(2)
            else -> null
        }
        return api.getDraws(actualFrom, actualTo, null, null, sortDraws)
            .map(DrawsToMsDrawMapper)
    }

    /**
     * listOfNotNull drops a null related draw, so only the main draw is requested.
     */
    fun getDrawOutcomes(draw: MsDraw, relatedDraw: MsDraw?) =
        api.getDrawResults(listOfNotNull(draw, relatedDraw)).map(DrawOutcomeMapper(this, draw, relatedDraw))

    fun getDrawHistory(startIndex: Int): Single<DrawResponse2> {
        // startIndex is used as the page number, with 100 draws per page, over the five years up
        // to today.
        return api.getDraws(dateFrom = LocalDate.now().minusYears(5), dateTo = LocalDate.now(), page = startIndex, pageSize = 100).map(DrawsPageMapper)
    }
}
