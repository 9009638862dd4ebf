/*
 * Wraps a generated DrawApi client in RxJava Singles, running each blocking HTTP call inside a
 * coroutine on Dispatchers.Default when the Single is subscribed. ClientException and
 * ServerException are logged and mapped to API errors, other exceptions are passed on as they are,
 * and every error reaches the emitter through tryOnError posted to Dispatchers.Main. The two list
 * entry points delegate to private helpers that walk pages recursively, merge each page into what
 * was already collected, drop repeated identifiers and sort by draw date. Each request builds a
 * fresh DrawApi from the endpoint that is current at that moment. The companion bridges let other
 * sources subscribe to the list calls.
 */
package app.draw

import app.gateway.getGatewayApiUrl
import app.util.EndpointService
import app.util2.toApiClientError
import app.util2.toApiServerError
import app.util2.toMsDraw
import timber.log.Timber
import io.reactivex.Single
import io.reactivex.SingleEmitter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import nl.jalsatra.android.core.api.draw.MsDraw
import nl.jalsatra.android.core.openapi.apis.DrawApi
import nl.jalsatra.android.core.openapi.apis.DrawApi.Sort_draws
import nl.jalsatra.android.core.openapi.infrastructure.ClientException
import nl.jalsatra.android.core.openapi.infrastructure.ServerException
import nl.jalsatra.android.core.openapi.models.DrawResult
import nl.jalsatra.android.core.openapi.models.DrawsResponse
import nl.jalsatra.android.core.openapi.models.JackpotInformation
import okhttp3.OkHttpClient
import org.threeten.bp.LocalDate

/**
 * endpointService is read on every request, so a changed endpoint applies from the next call
 * onward, and the one OkHttpClient is shared by every DrawApi built here.
 */
open class DrawRepository(
    private val endpointService: EndpointService,
    private val client: OkHttpClient,
) {
    /**
     * Orders draws ascending by drawDateTime, earliest first, whatever sort order was sent to the
     * API.
     */
    class DrawDateComparator : Comparator<MsDraw> {
        override fun compare(o1: MsDraw, o2: MsDraw): Int = o1.drawDateTime.compareTo(o2.drawDateTime)
    }

    /**
     * Orders exactly like DrawDateComparator; used for the second sort inside the private allDraws
     * helper.
     */
    class DrawDateSecondComparator : Comparator<MsDraw> {
        override fun compare(o1: MsDraw, o2: MsDraw): Int = o1.drawDateTime.compareTo(o2.drawDateTime)
    }
    class DrawDateThirdComparator : Comparator<MsDraw> {
        override fun compare(o1: MsDraw, o2: MsDraw): Int = o1.drawDateTime.compareTo(o2.drawDateTime)
    }


    /**
     * Emits the draws trimmed by the private allDraws helper: at most countPerGameInStore open
     * draws plus the closed draws dated no later than the earliest open one.
     */
    open fun allDraws(
        countPerGameInStore: Int,
        pageSize: Int?,
        sort: Sort_draws = Sort_draws.DESC,
    ): Single<List<MsDraw>> {
        return Single
            .create { emitter: SingleEmitter<List<MsDraw>> ->
                CoroutineScope(Dispatchers.Default).launch {
                    var list: List<MsDraw>? = null
                    try {
                        // The window reaches one year back and countPerGameInStore months ahead,
                        // so a count of 3 asks for today minus one year up to today plus three
                        // months, starting at page 0 with nothing collected yet.
                        list = allDraws(
                            dateFrom = LocalDate.now().minusYears(1),
                            dateTo = LocalDate.now().plusMonths(countPerGameInStore.toLong()),
                            count = countPerGameInStore,
                            pageSize = pageSize,
                            page = 0,
                            sort = sort,
                            list = ArrayList()
                        )

                    } catch (e: ClientException) {
                        // On failure list stays null, so the emitter gets only the error and never
                        // onSuccess as well.
                        Timber.e(e)
                        CoroutineScope(Dispatchers.Main).launch {
                            emitter.tryOnError(e.toApiClientError())
                        }
                    } catch (e: ServerException) {
                        Timber.e(e)
                        CoroutineScope(Dispatchers.Main).launch {
                            emitter.tryOnError(e.toApiServerError())
                        }
                    } catch (e: Exception) {
                        Timber.e(e)
                        CoroutineScope(Dispatchers.Main).launch {
                            emitter.tryOnError(e)
                        }
                    }
                    // Unlike the errors, success is emitted straight from the Default coroutine
                    // rather than posted to Main.
                    list?.let {
                        emitter.onSuccess(it)
                    }
                }
            }
    }

    /**
     * Emits every draw across all pages, deduplicated and date sorted, with none of the open or
     * closed trimming that allDraws applies.
     */
    open fun allMsDraws(
        countPerGameInStore: Int,
        pageSize: Int?,
        sort: Sort_draws = Sort_draws.DESC,
    ): Single<List<MsDraw>> {
        return Single
            .create { emitter: SingleEmitter<List<MsDraw>> ->
                CoroutineScope(Dispatchers.Default).launch {
                    var list: List<MsDraw>? = null
                    try {
                        // The window is fixed at one month back and two months ahead, regardless
                        // of countPerGameInStore.
                        list = allMsDraws(
                            dateFrom = LocalDate.now().minusMonths(1),
                            dateTo = LocalDate.now().plusMonths(2),
                            count = countPerGameInStore,
                            pageSize = pageSize,
                            page = 0,
                            sort = sort,
                            list = ArrayList()
                        )

                    } catch (e: ClientException) {
                        Timber.e(e)
                        CoroutineScope(Dispatchers.Main).launch {
                            emitter.tryOnError(e.toApiClientError())
                        }
                    } catch (e: ServerException) {
                        Timber.e(e)
                        CoroutineScope(Dispatchers.Main).launch {
                            emitter.tryOnError(e.toApiServerError())
                        }
                    } catch (e: Exception) {
                        Timber.e(e)
                        CoroutineScope(Dispatchers.Main).launch {
                            emitter.tryOnError(e)
                        }
                    }
                    list?.let {
                        emitter.onSuccess(it)
                    }
                }
            }
    }

    /**
     * Fetches a single page as the API returns it, with no merging, deduplication or sorting, and
     * passes nullable dates and paging values through unchanged.
     */
    open fun getDraws(
        dateFrom: LocalDate?,
        dateTo: LocalDate?,
        page: Int?,
        pageSize: Int?,
        sort: Sort_draws = Sort_draws.DESC,
    ): Single<DrawsResponse> {
        return Single.create { emitter ->
            CoroutineScope(Dispatchers.Default).launch {
                var drawResponse: DrawsResponse? = null
                try {
                    // The base path is the gateway URL of the current endpoint with the
                    // game-experience path appended.
                    val drawApi = DrawApi(
                        basePath = getGatewayApiUrl(endpointService.currentEndpoint()) + "game-experience/miljoenenspel",
                        client = client
                    )
                    drawResponse = drawApi.draws(
                        dateFrom = dateFrom,
                        dateTo = dateTo,
                        page = page,
                        pageSize = pageSize,
                        sort = sort
                    )
                } catch (e: ClientException) {
                    Timber.e(e)
                    CoroutineScope(Dispatchers.Main).launch {
                        emitter.tryOnError(e.toApiClientError())
                    }
                } catch (e: ServerException) {
                    Timber.e(e)
                    CoroutineScope(Dispatchers.Main).launch {
                        emitter.tryOnError(e.toApiServerError())
                    }
                } catch (e: Exception) {
                    Timber.e(e)
                    CoroutineScope(Dispatchers.Main).launch {
                        emitter.tryOnError(e)
                    }
                }
                drawResponse?.let {
                    emitter.onSuccess(it)
                }
            }
        }
    }

    /**
     * Asks for the results of the given draws in one request and emits them in the order the API
     * returns them.
     */
    open fun getDrawResults(draws: List<MsDraw>): Single<List<DrawResult>> =
        Single.create { emitter: SingleEmitter<List<DrawResult>> ->
            CoroutineScope(Dispatchers.Default).launch {
                var drawResults: Array<DrawResult>? = null
                try {
                    // Each draw's identifier becomes one vararg argument, and a null identifier is
                    // sent as an empty string.
                    drawResults = DrawApi(
                        basePath = getGatewayApiUrl(endpointService.currentEndpoint()) + "game-experience/miljoenenspel",
                        client = client
                    ).drawResults(*draws.map { it.identifier ?: "" }.toTypedArray())
                } catch (e: ClientException) {
                    Timber.e(e)
                    CoroutineScope(Dispatchers.Main).launch {
                        emitter.tryOnError(e.toApiClientError())
                    }
                } catch (e: ServerException) {
                    Timber.e(e)
                    CoroutineScope(Dispatchers.Main).launch {
                        emitter.tryOnError(e.toApiServerError())
                    }
                } catch (e: Exception) {
                    Timber.e(e)
                    CoroutineScope(Dispatchers.Main).launch {
                        emitter.tryOnError(e)
                    }
                }
                // The array is turned into a List, and nothing is emitted when an exception left
                // drawResults null.
                drawResults?.let {
                    emitter.onSuccess(it.toList())
                }
            }
        }

    /**
     * Fetches the jackpot information in one request with the same error mapping as the other
     * calls.
     */
    open fun getJackpotInformation(): Single<JackpotInformation> =
        Single.create { emitter ->
            CoroutineScope(Dispatchers.Default).launch {
                var jackpotResponse: JackpotInformation? = null
                try {
                    jackpotResponse = DrawApi(
                        basePath = getGatewayApiUrl(endpointService.currentEndpoint()) + "game-experience/miljoenenspel",
                        client = client
                    ).getJackpotInformation()
                } catch (e: ClientException) {
                    Timber.e(e)
                    CoroutineScope(Dispatchers.Main).launch {
                        emitter.tryOnError(e.toApiClientError())
                    }
                } catch (e: ServerException) {
                    Timber.e(e)
                    CoroutineScope(Dispatchers.Main).launch {
                        emitter.tryOnError(e.toApiServerError())
                    }
                } catch (e: Exception) {
                    Timber.e(e)
                    CoroutineScope(Dispatchers.Main).launch {
                        emitter.tryOnError(e)
                    }
                }
                // Unlike the other methods, success here is also posted to Dispatchers.Main.
                jackpotResponse?.let {
                    CoroutineScope(Dispatchers.Main).launch {
                        emitter.onSuccess(it)
                    }
                }
            }
        }

    /**
     * Fetches one page, merges it into list, trims the result and recurses with that trimmed list
     * for the next page, so the trimming is applied again after every page. Exceptions escape to
     * the public caller.
     */
    private fun allDraws(
        dateFrom: LocalDate,
        dateTo: LocalDate,
        count: Int,
        pageSize: Int? = null,
        page: Int,
        sort: Sort_draws = Sort_draws.DESC,
        list: List<MsDraw>,
    ): List<MsDraw> {
        val drawResponse = DrawApi(
            basePath = getGatewayApiUrl(endpointService.currentEndpoint()) + "game-experience/miljoenenspel",
            client = client
        ).draws(
            dateFrom = dateFrom,
            dateTo = dateTo,
            page = page,
            pageSize = pageSize,
            sort = sort
        )
        val mutableList: MutableList<MsDraw> = mutableListOf()
        mutableList.addAll(list)
        // A response whose draws field is null adds nothing.
        mutableList.addAll(drawResponse.draws?.map { it.toMsDraw() }?.toList() ?: emptyList())
        // distinctBy keeps the first occurrence, so a draw already collected from an earlier page
        // wins over a later copy, and all draws with a null identifier collapse into one.
        mutableList.distinctBy { it.identifier }.let { mutableList.clear(); mutableList.addAll(it) }

        // Ascending date order matters because take and takeWhile below read from the earliest
        // draw forward.
        if (mutableList.size > 1) mutableList.sortWith(DrawDateComparator())

        // Closed draws are kept only up to the first draw that is still open for sales
        val distinctStoreSaleOpen: List<MsDraw> = mutableList.filter { it.isStoreOpenForSales }.take(count)
        // Example: sorted closed A on the 1st, closed B on the 8th, open C on the 15th, open D on
        // the 22nd and closed E on the 29th, with count 1, give open [C] and closed [A, B]; E is
        // dropped because takeWhile stops at the first closed draw after the 15th.
        val nextDrawsGames: List<MsDraw> = mutableList.filter { !it.isStoreOpenForSales }.takeWhile {
            it.drawDateTime <= distinctStoreSaleOpen.firstOrNull()?.drawDateTime
        }

        val allDraws: MutableList<MsDraw> = mutableListOf()
        allDraws.addAll(nextDrawsGames)
        allDraws.addAll(distinctStoreSaleOpen)

        // Merging the two filtered lists breaks date order, so the combined list is sorted again.
        if (allDraws.size > 1) allDraws.sortWith(DrawDateSecondComparator())

        // Keep fetching while the response reports further pages
        return if ((drawResponse.numberOfPages != null) && (drawResponse.numberOfPages != 0L)) {
            // Pages count from zero. With numberOfPages 3 the calls run for pages 0, 1 and 2, and
            // at page 2 the check 3 > 3 fails and the list is returned; a null or zero page count
            // stops after the first page.
            if (drawResponse.numberOfPages!! > page + 1) {
                allDraws(
                    list = allDraws,
                    count = count,
                    dateFrom = dateFrom,
                    dateTo = dateTo,
                    page = page + 1,
                    pageSize = pageSize,
                    sort = sort,
                )
            } else {
                allDraws
            }
        } else {
            allDraws
        }
    }
    /**
     * Walks the pages like allDraws but keeps every deduplicated draw, so the returned list grows
     * with each page instead of being trimmed.
     */
    private fun allMsDraws(
        dateFrom: LocalDate,
        dateTo: LocalDate,
        count: Int,
        pageSize: Int? = null,
        page: Int,
        sort: Sort_draws = Sort_draws.DESC,
        list: List<MsDraw>,
    ): List<MsDraw> {
        val drawResponse = DrawApi(
            basePath = getGatewayApiUrl(endpointService.currentEndpoint()) + "game-experience/miljoenenspel",
            client = client
        ).draws(
            dateFrom = dateFrom,
            dateTo = dateTo,
            page = page,
            pageSize = pageSize,
            sort = sort
        )
        val mutableList: MutableList<MsDraw> = mutableListOf()
        mutableList.addAll(list)
        mutableList.addAll(drawResponse.draws?.map { it.toMsDraw() }?.toList() ?: emptyList())
        // As in allDraws, the first copy of each identifier survives and null identifiers collapse
        // to one entry.
        mutableList.distinctBy { it.identifier }.let { mutableList.clear(); mutableList.addAll(it) }

        if (mutableList.size > 1) mutableList.sortWith(DrawDateThirdComparator())



        return if ((drawResponse.numberOfPages != null) && (drawResponse.numberOfPages != 0L)) {
            if (drawResponse.numberOfPages!! > page + 1) {
                // The whole merged list is carried into the next page's call, so the final return
                // holds every page in ascending date order.
                allMsDraws(
                    list = mutableList,
                    count = count,
                    dateFrom = dateFrom,
                    dateTo = dateTo,
                    page = page + 1,
                    pageSize = pageSize,
                    sort = sort,
                )
            } else {
                mutableList
            }
        } else {
            mutableList
        }
    }


    /**
     * setDisposable makes disposing the outer emitter also dispose the inner subscription to the
     * repository Single.
     */
    companion object {
        /** What DrawsCountSource runs on subscribe: [DrawRepository.allMsDraws] of [api], its outcome handed to [emitter]. */
        @JvmStatic
        fun allMsDrawsBridge(count: Int, api: DrawRepository, limit: Int?, sort: Sort_draws, emitter: SingleEmitter<List<MsDraw>>) =
            emitter.setDisposable(api.allMsDraws(count, limit, sort).subscribe(emitter::onSuccess, emitter::onError))

        /** What DrawsPageSource runs on subscribe: [DrawRepository.allDraws] of [api], its outcome handed to [emitter]. */
        @JvmStatic
        fun allDrawsBridge(count: Int, api: DrawRepository, limit: Int?, sort: Sort_draws, emitter: SingleEmitter<List<MsDraw>>) =
            emitter.setDisposable(api.allDraws(count, limit, sort).subscribe(emitter::onSuccess, emitter::onError))
    }
}
