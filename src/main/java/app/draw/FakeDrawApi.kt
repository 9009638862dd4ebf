/*
 * Overrides DrawRepository's draw calls so that each returns a Single.just of values built in
 * memory, and no override uses the endpoint service or the HTTP client. All four draw listings
 * share one set of identifiers: the first three are published and the last is open for sales, and
 * the jackpot call points at that last one. Each date starts from the current moment and then has
 * its year, month and day overwritten. Time of day and zone or offset therefore come from the
 * device clock and differ between calls.
 */
package app.draw

import app.util.EndpointService
import io.reactivex.Single
import nl.jalsatra.android.core.api.draw.MsDraw
import nl.jalsatra.android.core.openapi.apis.DrawApi
import nl.jalsatra.android.core.openapi.models.Draw
import nl.jalsatra.android.core.openapi.models.DrawResponse
import nl.jalsatra.android.core.openapi.models.DrawResult
import nl.jalsatra.android.core.openapi.models.DrawStatusType
import nl.jalsatra.android.core.openapi.models.DrawsResponse
import nl.jalsatra.android.core.openapi.models.JackpotInformation
import nl.jalsatra.android.core.openapi.models.JackpotInformationModel
import nl.jalsatra.android.core.openapi.models.PrizeCategoryWinnings
import okhttp3.OkHttpClient
import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZonedDateTime

/**
 * The constructor arguments are passed unchanged to DrawRepository, and no override here reads
 * them.
 */
class FakeDrawApi(
        endpointService: EndpointService,
        client: OkHttpClient
) : DrawRepository(endpointService, client) {

    /**
     * The next draw is 20240914MJS, which is the same identifier and date as the fourth entry in
     * the draw lists below.
     */
    override fun getJackpotInformation(): Single<JackpotInformation> {
        // The value is built when this method runs, not when the Single is subscribed, because
        // Single.just wraps an object that already exists. The day is set last: if now() falls on
        // day 31, withMonth(9) first clamps the day to 30 and withDayOfMonth(14) then replaces it,
        // so the chain cannot throw. The amount and DROPPED status match what getDrawResults
        // returns.
        return Single.just(
                JackpotInformation(
                        draw = Draw(
                                drawId = "20240914MJS",
                                drawDateTime = OffsetDateTime.now().withYear(2024).withMonth(9).withDayOfMonth(14)
                        ),
                        jackpotInformation = JackpotInformationModel(
                                amount = 100_000_000L,
                                description = "Jackpot",
                                resultStatus = JackpotInformationModel.ResultStatus.DROPPED
                        )
                )
        )
    }

    /**
     * Expects a non-empty list, because draws.first() throws NoSuchElementException on an empty
     * one. Only the first draw is read, so a list of four still yields one result. Its identifier
     * and time come from that draw, while its status is always PUBLISHED and its single winnings
     * entry is fixed. toOffsetDateTime keeps the instant and offset of the zoned time.
     */
    override fun getDrawResults(draws: List<MsDraw>): Single<List<DrawResult>> {
        return Single.just(
                listOf(
                        DrawResult(
                                drawId = draws.first().identifier,
                                drawDateTime = draws.first().drawDateTime.toOffsetDateTime(),
                                drawStatus = DrawStatusType.PUBLISHED,
                                result = arrayOf(
                                        PrizeCategoryWinnings(
                                                prizeSchemeCategory = "1st prize",
                                                prizeSchemeCategoryDescription = "1st prize",
                                                winPattern = "11111A",
                                                winningsPerTicket = 1_000_000L
                                        )
                                ),
                                jackpotInformation = JackpotInformationModel(
                                        amount = 100_000_000L,
                                        description = "Jackpot",
                                        resultStatus = JackpotInformationModel.ResultStatus.DROPPED
                                )
                        )
                )
        )
    }

    /**
     * page, pageSize and sort are ignored, so every page and sort order yields the same four draws
     * in ascending date order. MsDraw here takes the app.draw.DrawStatus enum, not the
     * DrawStatusType enum that the API models use.
     */
    override fun allDraws(page: Int, pageSize: Int?, sort: DrawApi.Sort_draws): Single<List<MsDraw>> = Single.just(
            listOf(
                    MsDraw(
                            id = "20240824MJS",
                            drawDateTime = ZonedDateTime.now().withYear(2024).withMonth(8).withDayOfMonth(24),
                            statusType = DrawStatus.Published
                    ),
                    MsDraw(
                            id = "20240831MJS",
                            drawDateTime = ZonedDateTime.now().withYear(2024).withMonth(8).withDayOfMonth(31),
                            statusType = DrawStatus.Published
                    ),
                    MsDraw(
                            id = "20240907MJS",
                            drawDateTime = ZonedDateTime.now().withYear(2024).withMonth(9).withDayOfMonth(7),
                            statusType = DrawStatus.Published
                    ),
                    MsDraw(
                            id = "20240914MJS",
                            drawDateTime = ZonedDateTime.now().withYear(2024).withMonth(9).withDayOfMonth(14),
                            statusType = DrawStatus.OpenForSales
                    )
            )
    )

    /**
     * Returns a list equal to allDraws's, built anew on each call. Both lists must be edited
     * together to stay in step with getJackpotInformation and getDraws.
     */
    override fun allMsDraws(page: Int, pageSize: Int?, sort: DrawApi.Sort_draws): Single<List<MsDraw>> = Single.just(
            listOf(
                    MsDraw(
                            id = "20240824MJS",
                            drawDateTime = ZonedDateTime.now().withYear(2024).withMonth(8).withDayOfMonth(24),
                            statusType = DrawStatus.Published
                    ),
                    MsDraw(
                            id = "20240831MJS",
                            drawDateTime = ZonedDateTime.now().withYear(2024).withMonth(8).withDayOfMonth(31),
                            statusType = DrawStatus.Published
                    ),
                    MsDraw(
                            id = "20240907MJS",
                            drawDateTime = ZonedDateTime.now().withYear(2024).withMonth(9).withDayOfMonth(7),
                            statusType = DrawStatus.Published
                    ),
                    MsDraw(
                            id = "20240914MJS",
                            drawDateTime = ZonedDateTime.now().withYear(2024).withMonth(9).withDayOfMonth(14),
                            statusType = DrawStatus.OpenForSales
                    )
            )
    )

    /**
     * All five arguments are ignored, including the from and to range, so the same four draws come
     * back for any window. DrawResponse here resolves to the imported API model, because an
     * explicit import outranks the same-named app.draw.DrawResponse class in this package. The
     * entries mirror the MsDraw lists: the same identifiers, three PUBLISHED and the last
     * OPEN_FOR_SALES.
     */
    override fun getDraws(
            from: LocalDate?,
            to: LocalDate?,
            page: Int?,
            pageSize: Int?,
            sort: DrawApi.Sort_draws
    ): Single<DrawsResponse> = Single.just(
            DrawsResponse(
                    draws = arrayOf(
                            DrawResponse(
                                    drawId = "20240824MJS",
                                    drawDateTime = OffsetDateTime.now().withYear(2024).withMonth(8).withDayOfMonth(24),
                                    drawStatus = DrawStatusType.PUBLISHED
                            ),
                            DrawResponse(
                                    drawId = "20240831MJS",
                                    drawDateTime = OffsetDateTime.now().withYear(2024).withMonth(8).withDayOfMonth(31),
                                    drawStatus = DrawStatusType.PUBLISHED
                            ),
                            DrawResponse(
                                    drawId = "20240907MJS",
                                    drawDateTime = OffsetDateTime.now().withYear(2024).withMonth(9).withDayOfMonth(7),
                                    drawStatus = DrawStatusType.PUBLISHED
                            ),
                            DrawResponse(
                                    drawId = "20240914MJS",
                                    drawDateTime = OffsetDateTime.now().withYear(2024).withMonth(9).withDayOfMonth(14),
                                    drawStatus = DrawStatusType.OPEN_FOR_SALES
                            )
                    )
            )
    )

}
