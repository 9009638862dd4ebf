/*
 * A view model for a tickets screen that turns config, session and repository calls into LiveData
 * for the UI. The init block restores a persisted draw reload type, then subscribes to config
 * updates to keep four feature flags current. updateDrawsPerTicket runs drawsSingle, which fetches
 * draws and picks which ones to show, passes them through TicketsRetryAction on the IO side and
 * publishes product order overviews on the main thread. onRefresh reloads tickets only while no
 * reload type is set. Spotlight hint state is kept in its own shared preferences file, keyed by
 * hint name.
 */
package nl.jalsatra.android.tickets

import app.tickets.ReloadTicketsAction
import actions.ReloadTicketsErrorHandler
import actions.TicketsForDrawLoader
import actions.TicketsRetryAction
import android.content.Context
import androidx.core.content.edit
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.config.Config
import app.config.SimpleFeatureFlag
import disposal.addDisposable
import app.error.ErrorMapper
import reactive.asObservable
import app.util2.combineLiveData
import app.util2.mapLiveData
import app.util2.observeIoThenMainSingle
import format.Formats
import helpers.isHintDisabled
import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy
import app.logging.Logger
import nl.jalsatra.android.core.api.config.Feature
import nl.jalsatra.android.core.api.draw.MsDraw
import nl.jalsatra.android.core.api.productorder.ticket.MSTicket
import nl.jalsatra.android.core.component.viewmodel.TokenizingViewModel
import nl.jalsatra.android.core.data.local.DrawNavigationData
import nl.jalsatra.android.core.error.Error
import nl.jalsatra.android.product.MJSProductOrderOverview
import nl.jalsatra.miljoenenspel.R
import org.threeten.bp.LocalDate
import logging.ReadOnlySubject
import repository.CheckedDrawResultsStore
import repository.DrawRepository
import repository.ProductOrderRepository
import repository.SubscriptionRequestFactory
import app.util.AnalyticsService
import app.util.EndpointService
import app.util.HintService
import app.util.ProductRepository
import app.util.ScanRepository
import app.util.SessionService
import app.util.TokenService
import timing.remainingTime

/**
 * drawService is exposed as a JVM field, and the companion's loader reads the private repositories
 * through the model instance it is given.
 */
class MyTicketsViewModel(
    private val context: Context,
    analyticsService: AnalyticsService,
    tokenService: TokenService,
    endpointService: EndpointService,
    @JvmField val drawService: ProductRepository,
    private val sessionService: SessionService,
    private val hintService: HintService,
    scanService: ScanRepository,
    config: ReadOnlySubject<Config>,
    drawRepository: DrawRepository,
    private val resultCacheRepository: CheckedDrawResultsStore,
    private val productOrderRepository: ProductOrderRepository,
    private val subscriptionRepository: SubscriptionRequestFactory,
    errorMapper: ErrorMapper
) : TokenizingViewModel(tokenService, endpointService, errorMapper, analyticsService, config) {

    val draws = MutableLiveData<List<MsDraw>>()
    @JvmField val gameDisclaimer = config.value.game.disclaimer
    @JvmField val linksDisclaimer = config.value.links.disclaimer
    val myProductOrders = MutableLiveData<List<MJSProductOrderOverview>>()
    val latestDrawIdentifier = MutableLiveData<String?>()
    val latestDrawIdentifiers = MutableLiveData<ArrayList<String>>()
    /**
     * isLoading is set true at the start of updateDrawsPerTicket and back to false in both its
     * success and its error callback.
     */
    val isLoading = MutableLiveData<Boolean>().apply { value = false }

    val dummyInitialValue = MutableLiveData<Any>()

    @JvmField val myTicketsFeature = MutableLiveData<Feature>().apply { value = config.value.features.myTickets }
    @JvmField val ticketScanFeature = MutableLiveData<Feature>().apply { value = config.value.features.ticketScanFeature }
    val purchaseFeature = MutableLiveData<Feature>().apply { value = config.value.features.purchase }

    val myTicketsSimplifiedFeature = MutableLiveData<SimpleFeatureFlag>().apply {
        value = config.value.features.myTicketsSimplifiedFeature
    }
    @JvmField val historicalDrawsFeature = MutableLiveData<SimpleFeatureFlag>().apply {
        value = config.value.features.historicalDrawsFeature
    }

    @JvmField val drawLoadErrorMessage = MutableLiveData<String?>()
    @JvmField val isPending = MutableLiveData<Boolean>().apply { value = false }
    /**
     * A non-null value means a stored reload type is still pending, and onRefresh does nothing
     * while it is set; in the shown code only init assigns it.
     */
    @JvmField val drawReloadType = MediatorLiveData<Long>()
    val contentMaxAge = config.value.api.contentMaxAge

    /**
     * Purchase is allowed only when isLoading is exactly false, so null counts as loading, and the
     * user is anonymous; isLoggedIn is read on each mapping and is not observed.
     */
    @JvmField val isPurchaseAllowed = isLoading.mapLiveData { it == false && !isLoggedIn() }

    @JvmField val error = MutableLiveData<Error?>()

    @JvmField val drawNavigationData = MutableLiveData<List<DrawNavigationData>>(emptyList())
    val hasDrawNavigationData = drawNavigationData.mapLiveData { it.isNotEmpty() }

    var navigationStep: Int = 2

    /**
     * Emits a pair of the latest product order overviews and navigation data, so observers can
     * react to either source in one place.
     */
    val combinedOverviews = combineLiveData(myProductOrders, drawNavigationData) {
        productOrderOverviews, drawNavigationData -> Pair(productOrderOverviews, drawNavigationData)
    }

    val hasTickets = MutableLiveData<Boolean>().apply { value = false }
    /**
     * A null hasTickets picks the message for users without tickets.
     */
    @JvmField val anonymousMessage = hasTickets.mapLiveData {
        if (it == true) context.getString(R.string.my_tickets_with_tickets_anonymous_message)
        else context.getString(R.string.my_tickets_anonymous_message)
    }

    init {
        // A stored draw reload type is only restored while the simplified feature is not disabled.
        val reloadType = if (myTicketsSimplifiedFeature.value?.disabled == false) {
            // A stored -1 means nothing is stored; a stored value is kept only while remainingTime
            // still gives zero or more, and an expired value becomes null.
            drawService.preferences.getLong("draw_reload_type", -1L)
                .takeIf { it != -1L }
                ?.takeIf { remainingTime(it) >= 0L }
        } else {
            null
        }
        // When nothing is restored, the persisted value is cleared, so an expired or
        // feature-disabled value is not found again on the next start.
        if (reloadType == null) {
            drawService.storeDrawReloadType(null)
        }
        drawReloadType.value = reloadType

        // Only these four flags follow config updates; the disclaimers, contentMaxAge and
        // historicalDrawsFeature are read once at construction.
        disposables.addDisposable(
            config.asObservable().subscribeBy(
                onError = {
                    Logger.error(
                        it,
                        "Unable to update 'myTickets', 'purchase', 'myTicketsSimplifiedFeature' and 'ticketScan' features based on config update."
                    )
                },
                onNext = { updatedConfig ->
                    myTicketsFeature.value = updatedConfig.features.myTickets
                    ticketScanFeature.value = updatedConfig.features.ticketScanFeature
                    purchaseFeature.value = updatedConfig.features.purchase
                    myTicketsSimplifiedFeature.value = updatedConfig.features.myTicketsSimplifiedFeature
                }
            )
        )
    }

    private val drawsSingle = drawRepository.api.allMsDraws(5, null)
        .map {
            val openDraws = mutableListOf<MsDraw>()

            // The last draw that is published or store-closed goes first in the result, so the
            // newest finished draw is shown above the ones still on sale.
            it.lastOrNull { draw -> draw.isPublished || draw.isStoreClosedForSales }?.let { publishedDraw ->
                openDraws.add(publishedDraw)
            }

            // Draws that are only open for sales are kept here but are never added to the result;
            // only store-open draws are added.
            val availableDraws = it.filter { draw -> draw.isOpenForSales || draw.isStoreOpenForSales }

            // Example: draws [A published, B store-open today, C store-open] give [B, C], because
            // B is today and A is dropped; if B were tomorrow the result would be [A, B, C].
            availableDraws.firstOrNull { draw -> draw.isStoreOpenForSales }?.let { latestFirstDrawWithOpenForSales ->
                if (latestFirstDrawWithOpenForSales.drawDateTime.toLocalDate().isEqual(LocalDate.now())) {
                    // If the draw is for today then also remove the last published draw above it.
                    openDraws.clear()
                }
            }

            // postValue is used because this map may run off the main thread; with the example
            // above, C's identifier is posted.
            availableDraws.lastOrNull { draw -> draw.isStoreOpenForSales }?.let { draw ->
                // Store the identifier of the last draw that is open for sales in the store.
                latestDrawIdentifier.postValue(draw.identifier)
                // A draw with a null identifier posts a null list, not an empty one.
                latestDrawIdentifiers.postValue(draw.identifier?.let { identifier -> arrayListOf(identifier) })
            }
            openDraws.addAll(availableDraws.filter { draw -> draw.isStoreOpenForSales })
            openDraws
        }

    @JvmField val hasOverviewWithTicket: LiveData<Boolean> = myProductOrders.mapLiveData {
        // True when any overview's draw and barcodes are recorded as checked in the results store;
        // a null order list gives false.
        it?.any { orderOverview -> resultCacheRepository.isChecked(orderOverview.draw.identifier, orderOverview.getBarcodes()) } ?: false
    }

    /**
     * Clearing the orders and errors first resets the screen before ReloadTicketsAction runs on
     * completion; errors go to ReloadTicketsErrorHandler.
     */
    override fun onRefresh(forceRefresh: Boolean) {
        if (drawReloadType.value == null) {
            myProductOrders.value = null
            errors.value = null
            disposables.addDisposable(
                sessionService.refreshTickets()
                    .doOnComplete(ReloadTicketsAction(this))
                    .subscribeBy(onError = ReloadTicketsErrorHandler)
            )
        }
    }

    /** Loads the tickets of the product orders for the given [draw].  */
    fun loadTickets(draw: MsDraw?): Single<List<MSTicket>> {
        // A null draw yields an empty list without a request.
        return if (draw == null) {
            Single.just(listOf())
        } else {
            // Errors are swallowed into an empty list, so callers cannot tell a failed load from a
            // draw without tickets.
            productOrderRepository.getMyProductOrders(draw)
                .map { myProductOrders -> myProductOrders.tickets }
                .onErrorReturn { emptyList() }
        }
    }

    fun isLoggedIn() = sessionService.isLoggedIn()

    /**
     * Retrieve the list of draws and, if done successfully, get the product orders for them.
     */
    fun updateDrawsPerTicket() {
        isLoading.value = true
        // On success the overviews are published and hasTickets becomes true when at least one
        // overview has a ticket; on failure the error is mapped with showRetry so the UI can offer
        // a retry.
        disposables.addDisposable(
            drawsSingle
                .flatMap(TicketsRetryAction(this))
                .observeIoThenMainSingle()
                .subscribeBy(
                    onError = {
                        isLoading.value = false
                        Logger.error(it, "Unable to update 'drawsPerTicket'.")
                        errors.value = errorMapper.map(it, showRetry = true)
                    },
                    onSuccess = { draws ->
                        isLoading.value = false
                        myProductOrders.value = draws
                        hasTickets.value = draws.any { it.tickets.isNotEmpty() }
                    }
                )
        )
    }

    fun markSpotlightHintShown(hintName: String) {
        // The file name and the key prefix must match those in shouldShowSpotlightHint, or a shown
        // hint would appear again.
        val sharedPreferences = hintService.context.getSharedPreferences("hint_preferences", Context.MODE_PRIVATE)
        sharedPreferences.edit {
            putBoolean("spotlight_hint_shown_$hintName", true)
        }
    }

    fun shouldShowSpotlightHint(hintName: String): Boolean {
        val context = hintService.context
        // The global hint switch wins over the per-hint flag, so no hint shows while hints are
        // disabled.
        if (context.isHintDisabled()) {
            return false
        }
        val sharedPreferences = context.getSharedPreferences("hint_preferences", Context.MODE_PRIVATE)
        // An absent key reads as false, so a hint that was never marked is shown.
        val wasShown = sharedPreferences.getBoolean("spotlight_hint_shown_$hintName", false)
        return !wasShown
    }

    fun showDrawLoadError(drawDate: Long) {
        // The given value is formatted with Formats.formatDuration and inserted into the draw load
        // error string.
        drawLoadErrorMessage.value = context.getString(
            R.string.draw_load_error_message, Formats.formatDuration(drawDate)
        )
    }

    companion object {
        @JvmStatic
        fun loadTicketsForDraw(model: MyTicketsViewModel, draw: MsDraw?): Single<List<MSTicket>> {
            return if (draw == null) {
                Single.just(listOf<MSTicket>())
            } else if (model.isLoggedIn()) {
                model.subscriptionRepository.api.getUserSubscriptionsTickets(draw)
                    .onErrorReturn { emptyList() }
                    .flatMap(TicketsForDrawLoader(model, draw))
            } else {
                model.loadTickets(draw)
            }
        }
    }

}
