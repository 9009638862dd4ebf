package app.draw

import app.util.EndpointService
import io.reactivex.Single
import nl.jalsatra.android.core.api.draw.MsDraw
import nl.jalsatra.android.core.openapi.apis.DrawApi
import nl.jalsatra.android.core.openapi.models.Draw
import app.draw.DrawResponse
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
 * Serves fixed draw data. The endpoint service and client are only handed to the parent
 * constructor.
 */
class FakeDrawApi(
        endpointService: EndpointService,
        client: OkHttpClient
) : DrawRepository(endpointService, client) {

    /**
     * The next draw is 20240907MJS, which is the same identifier and date as the third entry in
     * the draw lists below.
     */
    override fun getJackpotInformation(): Single<JackpotInformation> {
        return Single.just(
                JackpotInformation(
                        nextDraw = Draw(
                                identifier = "20240907MJS",
                                drawDateTime = OffsetDateTime.now().withYear(2024).withMonth(9).withDayOfMonth(7)
                        ),
                        jackpotInformation = JackpotInformationModel(
                                jackpotAmount = 100_000_000L,
                                jackpotDescription = "Jackpot",
                                jackpotStatus = JackpotInformationModel.ResultStatus.DROPPED
                        )
                )
        )
    }

    /**
     * Only the first requested draw gets a result. first() runs while the argument to Single.just
     * is built, so an empty list throws NoSuchElementException to the caller instead of emitting
     * an error through the Single.
     */
    override fun getDrawResults(draws: List<MsDraw>): Single<List<DrawResult>> {
        return Single.just(
                listOf(
                        DrawResult(
                                identifier = draws.first().identifier,
                                drawDateTime = draws.first().drawDateTime.toOffsetDateTime(),
                                status = DrawStatusType.PUBLISHED,
                                prizeCategoryWinnings = arrayOf(
                                        PrizeCategoryWinnings(
                                                prizeCategory = "1st prize",
                                                prizeDescription = "1st prize",
                                                combination = "11111A",
                                                prizeAmountPerUnit = 1_000_000L
                                        )
                                ),
                                jackpotInformation = JackpotInformationModel(
                                        jackpotAmount = 100_000_000L,
                                        jackpotDescription = "Jackpot",
                                        jackpotStatus = JackpotInformationModel.ResultStatus.DROPPED,
                                        winningCombination = "1",
                                        numberOfWinners = 1L
                                )
                        )
                )
        )
    }

    /**
     * page, pageSize and sort are ignored. Every call returns the same four draws in date order,
     * and only the last one is open for sales.
     */
    override fun allDraws(page: Int, pageSize: Int?, sort: DrawApi.Sort_draws): Single<List<MsDraw>> = Single.just(
            listOf(
                    MsDraw(
                            identifier = "20240824MJS",
                            drawDateTime = ZonedDateTime.now().withYear(2024).withMonth(8).withDayOfMonth(24),
                            status = DrawStatus.Published
                    ),
                    MsDraw(
                            identifier = "20240831MJS",
                            drawDateTime = ZonedDateTime.now().withYear(2024).withMonth(8).withDayOfMonth(31),
                            status = DrawStatus.Published
                    ),
                    MsDraw(
                            identifier = "20240907MJS",
                            drawDateTime = ZonedDateTime.now().withYear(2024).withMonth(9).withDayOfMonth(7),
                            status = DrawStatus.Published
                    ),
                    MsDraw(
                            identifier = "20240914MJS",
                            drawDateTime = ZonedDateTime.now().withYear(2024).withMonth(9).withDayOfMonth(14),
                            status = DrawStatus.OpenForSales
                    )
            )
    )

    /**
     * Returns the same list as allDraws, and the arguments are likewise ignored.
     */
    override fun allMsDraws(page: Int, pageSize: Int?, sort: DrawApi.Sort_draws): Single<List<MsDraw>> = Single.just(
            listOf(
                    MsDraw(
                            identifier = "20240824MJS",
                            drawDateTime = ZonedDateTime.now().withYear(2024).withMonth(8).withDayOfMonth(24),
                            status = DrawStatus.Published
                    ),
                    MsDraw(
                            identifier = "20240831MJS",
                            drawDateTime = ZonedDateTime.now().withYear(2024).withMonth(8).withDayOfMonth(31),
                            status = DrawStatus.Published
                    ),
                    MsDraw(
                            identifier = "20240907MJS",
                            drawDateTime = ZonedDateTime.now().withYear(2024).withMonth(9).withDayOfMonth(7),
                            status = DrawStatus.Published
                    ),
                    MsDraw(
                            identifier = "20240914MJS",
                            drawDateTime = ZonedDateTime.now().withYear(2024).withMonth(9).withDayOfMonth(14),
                            status = DrawStatus.OpenForSales
                    )
            )
    )

    /**
     * The date range, paging and sort arguments are ignored. The four draws match the list
     * methods, but use OffsetDateTime and DrawStatusType instead of ZonedDateTime and DrawStatus.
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
                                    identifier = "20240824MJS",
                                    drawDateTime = OffsetDateTime.now().withYear(2024).withMonth(8).withDayOfMonth(24),
                                    status = DrawStatusType.PUBLISHED
                            ),
                            DrawResponse(
                                    identifier = "20240831MJS",
                                    drawDateTime = OffsetDateTime.now().withYear(2024).withMonth(8).withDayOfMonth(31),
                                    status = DrawStatusType.PUBLISHED
                            ),
                            DrawResponse(
                                    identifier = "20240907MJS",
                                    drawDateTime = OffsetDateTime.now().withYear(2024).withMonth(9).withDayOfMonth(7),
                                    status = DrawStatusType.PUBLISHED
                            ),
                            DrawResponse(
                                    identifier = "20240914MJS",
                                    drawDateTime = OffsetDateTime.now().withYear(2024).withMonth(9).withDayOfMonth(14),
                                    status = DrawStatusType.OPEN_FOR_SALES
                            )
                    )
            )
    )

}
