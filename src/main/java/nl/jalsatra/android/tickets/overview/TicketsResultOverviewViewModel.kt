/*
 * Holds the tickets result overview screen's state as LiveData: selected draw, title, loading
 * state, merged ticket overview, empty flag, and the draw outcome with its win pattern. Loading
 * reads selectedDraw; loadMyProductOrders fetches product orders, zipped with subscription tickets
 * when logged in and not on a subscription draw. applyOverview then merges tickets, triggers
 * loadDrawOutcome and derives the empty state. Login changes seen on sessionService.accountDetails
 * reload the data, and checking results flows through showDrawResult and finishWithOverview into
 * resultCacheRepository. All Rx subscriptions are collected in disposables.
 */
package nl.jalsatra.android.tickets.overview

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.bindingutil.SingleEventLiveData
import androidx.lifecycle.distinctUntilChanged
import app.config.Config
import app.error.ErrorMapper
import app.util2.combineLiveData
import app.util2.mapLiveData
import app.util2.observeIoThenMainObservable
import app.util2.observeIoThenMainSingle
import app.draw.formatWithMonthAndYear
import app.draw.title as drawTitle
import io.reactivex.Observable
import io.reactivex.rxkotlin.subscribeBy
import app.logging.Logger
import logging.ReadOnlySubject
import nl.jalsatra.android.core.api.draw.DrawOutcome
import nl.jalsatra.android.core.api.draw.MsDraw
import nl.jalsatra.android.core.api.productorder.ticket.MSTicket
import nl.jalsatra.android.core.component.viewmodel.TokenizingViewModel
import nl.jalsatra.android.core.data.local.DrawDateRange
import nl.jalsatra.android.core.openapi.models.ChannelType
import nl.jalsatra.android.play.SelectedNumberRow
import nl.jalsatra.android.product.MJSProductOrderOverview
import repository.CheckedDrawResultsStore
import repository.CmsRepository2
import repository.DrawRepository
import repository.ProductOrderRepository
import repository.SubscriptionRequestFactory
import io.reactivex.rxkotlin.plusAssign
import app.util.AnalyticsService
import app.util.EndpointService
import app.util.SessionService
import app.util.TokenService
import io.reactivex.rxkotlin.zipWith
import app.ticketresult.DisregardErrorFirst
import ticketresult.SessionMapper
import app.viewmodel.LoadState

class TicketsResultOverviewViewModel(analyticsService: AnalyticsService,
                                     tokenService: TokenService,
                                     endpointService: EndpointService,
                                     val sessionService: SessionService,
                                     private val config: ReadOnlySubject<Config>,
                                     private val productOrderRepository: ProductOrderRepository,
                                     private val resultCacheRepository: CheckedDrawResultsStore,
                                     private val drawRepository: DrawRepository,
                                     private val subscriptionRepository: SubscriptionRequestFactory,
                                     cmsRepository: CmsRepository2,
                                     errorMapper: ErrorMapper)
    : TokenizingViewModel(tokenService, endpointService, errorMapper, analyticsService, config) {

    @JvmField val loadingState = MutableLiveData<LoadState>()
    /**
     * Set by showDrawDetails from the overview's scanResult. When true, reloadData refreshes the
     * existing overview instead of fetching, and loadMyProductOrders skips subscription tickets.
     */
    var isSubscriptionDraw = false

    /**
     * Must hold a value before loadMyProductOrders runs, which reads it with !!.
     */
    val selectedDraw: MutableLiveData<MsDraw> = MutableLiveData()

    @JvmField val title = MutableLiveData<String>()
    val overviewLiveData = MutableLiveData<MJSProductOrderOverview?>()
    /**
     * null while loading, true when there are no tickets, otherwise whether the overview's
     * barcodes were already checked.
     */
    val emptyState = MutableLiveData<Boolean?>()
    val isAwaitingTickets = MutableLiveData<Boolean>(false)
    val drawSelection = MutableLiveData<MsDraw>()
    /**
     * Combines the overview and empty flag into one Pair, so observers receive both together.
     */
    val overviewState: LiveData<Pair<MJSProductOrderOverview?, Boolean?>> =
            combineLiveData(overviewLiveData, emptyState, OverviewWithFlagPairer)

    val loggedInState: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Emitted only when the login state actually changes, from the init handler or
     * updateLoggedInState.
     */
    val loggedInEvents = SingleEventLiveData<Boolean>()
    val drawOutcomeLiveData = MutableLiveData<DrawOutcome>()
    /**
     * distinctUntilChanged skips equal outcomes, so the win pattern is parsed again only for a new
     * outcome.
     */
    val winPatternLiveData = drawOutcomeLiveData.distinctUntilChanged().mapLiveData(WinPatternMapper)
    /**
     * Emits an overview when finishWithOverview reveals its results for the first time.
     */
    val overviewUpdates = SingleEventLiveData<MJSProductOrderOverview>()

    init {
        loadingState.value = LoadState.Loading
        title.value = ""
        // Seeds the stored state so the accountDetails handler below reacts only to real changes.
        loggedInState.value = sessionService.isLoggedIn()
        MutableLiveData<Any>().distinctUntilChanged()
        // Each emission re-reads isLoggedIn. Only a change from the stored state reloads data and
        // emits a login event, so repeated updates with the same state do nothing.
        disposables += sessionService.accountDetails
                .observeIoThenMainObservable()
                .subscribeBy(
                        onNext = {
                            val p = sessionService.isLoggedIn()
                            if (loggedInState.value != p) {
                                loggedInState.value = p
                                reloadData()
                                loggedInEvents.value = p
                            }
                        }
                )
    }

    /**
     * isFinished true means the results were already checked, so only onFinished runs. Otherwise
     * the overview is emitted on overviewUpdates and its barcodes are marked checked before
     * onFinished.
     */
    fun finishWithOverview(isFinished: Boolean,
                           updatedOverview: MJSProductOrderOverview,
                           onFinished: () -> Unit) {
        if (!isFinished) {
            overviewUpdates.value = updatedOverview
            resultCacheRepository.markChecked(updatedOverview.draw.identifier, updatedOverview.getBarcodes())
        }
        onFinished()
    }

    /**
     * A null overview does nothing. Otherwise the overview is passed through the io-then-main
     * helper and applied with no extra tickets.
     */
    fun refreshOverview(it: MJSProductOrderOverview?) {
        it?.let {
            loadingState.value = LoadState.Loading
            disposables += Observable.just(it)
                    .observeIoThenMainObservable()
                    .subscribeBy(onNext = { updateOverview ->
                        applyOverview(null, updateOverview)
                    })
        }
    }

    fun loadMyProductOrders() {
        loadingState.value = LoadState.Loading
        // Clears error, empty and overview state first, so observers see a fresh load rather than
        // the previous draw's data.
        errors.value = null
        emptyState.value = null
        overviewLiveData.value = null


        val draw = selectedDraw.value!!
        // Logged in and not a subscription draw: product orders and the user's subscription
        // tickets are fetched together. Otherwise only product orders are loaded.
        disposables += if (sessionService.isLoggedIn() && !isSubscriptionDraw) {
            val productOrderDetails =
                    productOrderRepository.getMyProductOrders(draw)
            val subsTickets =
                    subscriptionRepository.api.getUserSubscriptionsTickets(draw)
                            .onErrorReturn { emptyList() }
            productOrderDetails.zipWith(subsTickets)
                    .observeIoThenMainSingle()
                    .subscribeBy(
                            onError = {
                                Logger.error(it, "Unable to 'getMyProductOrders'.")
                                errors.value = errorMapper.map(it)
                                loadingState.value = LoadState.Error
                            },
                            onSuccess = {
                                val (details, overviews) = it

                                loadDrawOutcome(draw)

                                applyOverview(overviews,
                                        MJSProductOrderOverview.OverviewFactory.fromDrawResults(draw, details))
                            }
                    )
        } else {
            // Anonymous users and subscription draws load product orders only and get no extra
            // tickets.
            productOrderRepository.getMyProductOrders(draw)
                    .observeIoThenMainSingle()
                    .subscribeBy(
                            onError = {
                                Logger.error(it, "Unable to 'getMyProductOrders'.")
                                errors.value = errorMapper.map(it)
                                loadingState.value = LoadState.Error
                            },
                            onSuccess = {

                                applyOverview(null,
                                        MJSProductOrderOverview.OverviewFactory.fromDrawResults(draw, it))
                            }
                    )
        }
    }

    /**
     * Merges the loaded tickets with optional extra tickets, publishes the merged overview, and
     * derives emptyState from it.
     */
    fun applyOverview(overviews: List<MSTicket>?,
                      mjsOverview: MJSProductOrderOverview) {

        // Update draw status
        loadDrawOutcome(mjsOverview.draw)
        val mergedOverviews = mutableListOf<MSTicket>()

        mergedOverviews.addAll(mjsOverview.tickets.toMutableList())

        // If the loaded tickets already has a subscription ticket then
        // don't add the subscription tickets to the final ticket list.
        val hasSubscriptionTickets = mergedOverviews.any {
            // A subscription ticket counts only with a non-empty ticket number. One numbered
            // SUBSCRIPTION ticket skips all extra tickets, while one with an empty number still
            // lets them be added.
            it.channel == ChannelType.SUBSCRIPTION
                    && it.ticketNumber.isNotEmpty()
        }
        if (!hasSubscriptionTickets) {
            // A null list adds nothing.
            mergedOverviews.addAll(overviews ?: emptyList())
        }
        val updatedOverview =
                MJSProductOrderOverview(mjsOverview.draw, mergedOverviews,
                        mjsOverview.winnings, mjsOverview.scanResult)
        overviewLiveData.value = updatedOverview

        // Determine empty state
        val overviewIsEmpty = updatedOverview.tickets.isEmpty()
        // No tickets gives true. Otherwise the flag mirrors whether these barcodes were already
        // checked, so a non-empty list that was checked also reports true.
        if (overviewIsEmpty) {
            emptyState.value = true
        } else {
            val checkedState = resultCacheRepository.isChecked(
                    updatedOverview.draw.identifier,
                    updatedOverview.getBarcodes()
            )
            emptyState.value = checkedState
        }
        loadingState.value = LoadState.Content
    }

    /**
     * Selects the overview's draw and titles it by month and year when navigation data exists, or
     * by drawTitle otherwise. It sets the awaiting-tickets flag, then hands the current session to
     * SessionMapper.
     */
    fun showDrawDetails(it: MJSProductOrderOverview, isSubscriptionTickets: Boolean,
                        drawNavigationData: DrawDateRange?, context: Context,
                        overviews: List<*>?) {
        selectedDraw.value = it.draw
        isSubscriptionDraw = it.scanResult

        if (drawNavigationData != null) {
            title.value = it.draw.drawDateTime.formatWithMonthAndYear()
        } else {
            title.value = it.draw.drawTitle(context)
        }

        // True only for non-subscription tickets with at least one overview element; false with
        // [a] gives true, while null or empty gives false.
        isAwaitingTickets.value = !isSubscriptionTickets && !overviews.isNullOrEmpty() == true

        // Errors from the session chain go to DisregardErrorFirst, and the subscription is kept in
        // disposables.
        disposables += sessionService.currentSession()
                .flatMap(SessionMapper(this, it))
                .subscribeBy(onError = DisregardErrorFirst)
    }

    /**
     * Fetches the outcome asynchronously. Success feeds drawOutcomeLiveData and so
     * winPatternLiveData; failure maps the error as fatal and sets Error.
     */
    fun loadDrawOutcome(it: MsDraw) {
        disposables += drawRepository.getDrawOutcomes(it, null)
                .observeIoThenMainSingle()
                .subscribeBy(
                        onSuccess = {
                            drawOutcomeLiveData.value = it
                            Logger.debug("Draw outcome setting to: $it")
                        },
                        onError = {
                            loadingState.value = LoadState.Error
                            errors.value = errorMapper.map(it, isFatal = true)
                        }
                )
        // Runs right after subscribing, before the outcome arrives, so a later failure can still
        // switch the state from Content to Error.
        loadingState.value = LoadState.Content
    }

    /**
     * Reveals [overview]'s results unless its barcodes were checked before (marking them checked), then shows the
     * list again with the checked rows.
     */
    fun showDrawResult(overview: MJSProductOrderOverview) =
        finishWithOverview(resultCacheRepository.isChecked(overview.draw.identifier, overview.getBarcodes()), overview) {
            // Refreshes from the current overviewLiveData value, not the passed overview; when
            // that value is null nothing is refreshed.
            refreshOverview(overviewLiveData.value)
        }

    /** A ticket just scanned: its results are revealed as a check would. */
    fun showScanResult(overview: MJSProductOrderOverview) = showDrawResult(overview)

    /**
     * A subscription draw re-applies the overview already held; any other draw fetches from the
     * repositories again.
     */
    fun reloadData() {
        when (isSubscriptionDraw) {
            true -> refreshOverview(overviewLiveData.value)
            else -> {
                loadMyProductOrders()
            }
        }
    }

    /**
     * Same change check as the init handler, but it emits the event without reloading data.
     */
    fun updateLoggedInState() {
        val loginState = sessionService.isLoggedIn()
        if (loggedInState.value != loginState) {
            loggedInState.value = loginState
            loggedInEvents.value = loginState
        }
    }

    /**
     * Parses the main prize's win pattern; when there is no main prize result, an empty pattern
     * string is passed to parse.
     */
    private object WinPatternMapper : (DrawOutcome) -> SelectedNumberRow {
        override fun invoke(drawOutcome: DrawOutcome): SelectedNumberRow {
            val winPattern = drawOutcome.mainPrizeDrawResult()?.winPattern ?: ""
            val drawResult = SelectedNumberRow.SelectedNumberRowFactory.parse(winPattern)
            return drawResult
        }
    }

    /**
     * Used by combineLiveData to build overviewState; it pairs the two latest values unchanged.
     */
    private object OverviewWithFlagPairer :
            (MJSProductOrderOverview?, Boolean?) -> Pair<MJSProductOrderOverview?, Boolean?> {
        override fun invoke(op: MJSProductOrderOverview?, fl: Boolean?): Pair<MJSProductOrderOverview?, Boolean?> {
            val result = Pair(op, fl)
            return result
        }
    }
}
