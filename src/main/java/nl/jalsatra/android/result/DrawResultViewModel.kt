/*
 * Holds the draw result screen state as LiveData fed by config updates and draw requests.
 * Construction subscribes to config changes to refresh the feature flags and then calls loadDraws.
 * loadDraws fetches two draw lists together, stores them and re-selects the current index.
 * selectDraw picks a draw from the published list, emits the index on pageIndexSubject and
 * requests outcomes for that draw and an earlier unpublished one, passing the result to the
 * selection handlers. scanButtonEnabled and drawDescription are combined through MediatorLiveData
 * that keeps the last value of each source in captured locals.
 */
package nl.jalsatra.android.result

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import behavior.flags.BehaviorResolver
import combine.zipToPair
import app.config.Config
import app.config.DrawResultFeature
import disposal.addDisposable
import app.draw.DrawStatus
import drawresult.DrawComparator
import drawresult.DrawSelectionErrorHandler
import drawresult.DrawSelectionSuccessHandler
import app.error.ErrorAction
import app.error.ErrorMapper
import app.util2.mapLiveData
import app.util2.observeIoThenMainObservable
import app.util2.observeIoThenMainSingle
import app.behavior.BehaviorFlag
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject
import app.di.Constants
import app.logging.Logger
import nl.jalsatra.android.core.api.config.Feature
import nl.jalsatra.android.core.api.draw.DrawOutcome
import nl.jalsatra.android.core.api.draw.GameDrawType
import nl.jalsatra.android.core.api.draw.MsDraw
import nl.jalsatra.android.core.api.productorder.ticket.Ticket
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel
import nl.jalsatra.android.core.error.Error
import nl.jalsatra.android.core.openapi.apis.DrawApi
import nl.jalsatra.miljoenenspel.R
import org.threeten.bp.LocalDate
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.ChronoUnit
import repository.CmsRepository
import repository.DrawRepository
import app.util.AnalyticsService
import app.util.ConfigStore
import app.util.EndpointService
import app.util.ScanRepository
import app.util.SessionService
import app.viewmodel.LoadState
import logging.ReadOnlySubject
import app.ticket.Fraction
import app.ticket.TicketType

class DrawResultViewModel(
    val context: Context,
    analyticsService: AnalyticsService,
    scanService: ScanRepository,
    val sessionService: SessionService,
    val drawRepository: DrawRepository,
    cmsRepository: CmsRepository,
    config: ReadOnlySubject<Config>,
    val errorMapper: ErrorMapper,
    featureService: ConfigStore,
    endpointService: EndpointService
) : TrackingViewModel(analyticsService, config.value.api.contentMaxAge) {
    /**
     * refresh() cancels this before it starts a new load.
     */
    var refreshJob: ErrorAction? = null
    /**
     * Position in publishedDraws, where 0 is the first draw after DrawComparator sorting;
     * loadDraws reuses it to re-select the same position after a reload.
     */
    var selectedIndex: Int = 0

    init {
        config.value.game.disclaimer
        config.value.links.disclaimer
        config.value.features.purchase
    }

    @JvmField val errorState = MutableLiveData<Error?>()
    @JvmField val loadingState = MutableLiveData<LoadState>().apply { value = LoadState.Loading }
    /**
     * Starts from the config snapshot at construction; the config subscription below keeps it
     * current.
     */
    val ticketScanEnabled = MutableLiveData<Boolean>().apply {
        value = !config.value.features.ticketScanFeature.disabled
    }
    @JvmField val drawResultFeature = MutableLiveData<Feature>().apply {
        value = config.value.features.drawResultPage
    }
    @JvmField val appFeature = MutableLiveData<Feature>().apply {
        value = config.value.features.appFeature
    }
    /**
     * Stays null until a config emission has both appFeature and drawResultPage enabled, and keeps
     * its last value while either is disabled.
     */
    val drawResultIncomingFeature = MutableLiveData<DrawResultFeature>()
    val pageIndexSubject = PublishSubject.create<Int>()

    init {
        disposables.addDisposable(
            config.observeIoThenMainObservable().subscribeBy(
                onError = { e ->
                    Logger.error(e, "Unable to update 'ticketScan' feature based on config update.")
                },
                onNext = { current ->
                    ticketScanEnabled.value = !current.features.ticketScanFeature.disabled
                    appFeature.value = current.features.appFeature
                    drawResultFeature.value = current.features.drawResultPage
                    if (!current.features.appFeature.disabled && !current.features.drawResultPage.disabled) {
                        // When either feature is disabled, scanButtonEnabled keeps its last
                        // incoming-feature value.
                        drawResultIncomingFeature.value = current.features.drawResultIncoming
                    }
                }
            )
        )
        loadDraws()
    }

    val draws = MutableLiveData<List<MsDraw>>()
    val selectedDraw = MutableLiveData<MsDraw?>()
    @JvmField val headerImageResId = MutableLiveData<Int>().apply { value = R.drawable.img_draw_result_1m }
    @JvmField val titleText = MutableLiveData("")
    @JvmField val titleSpannable = MutableLiveData(SpannableString(""))
    @JvmField val dateText = MutableLiveData("")
    @JvmField val dateSpannable = MutableLiveData(SpannableString(""))

    @JvmField val scanButtonEnabled: MediatorLiveData<Boolean> = run {
        // True while the latest closed draw is past its draw time but not yet published.
        val resultPending = draws.mapLiveData { list ->
            if (!BehaviorResolver.isEnabled(BehaviorFlag.FORCE_DRAW_RESULT_WAITING_OVERLAY) &&
                !BehaviorResolver.isEnabled(BehaviorFlag.FORCE_DRAW_RESULT_PENDING_OVERLAY)
            ) {
                // Takes the first closed or published draw in the order allDraws returned them,
                // not in DrawComparator order.
                val draw = list.firstOrNull { it.isClosedForSales || it.isPublished }
                // Both halves of the condition accept either value of isDelayed, so the result is
                // true exactly when that draw exists, is unpublished and its draw time has passed;
                // for example, a draw at 20:00 that is still unpublished at 20:05 gives true, and
                // the same draw once published gives false.
                val now = ZonedDateTime.now()
                (draw == null || !draw.isPublished) &&
                    (draw != null && now.isAfter(draw.drawDateTime) && !draw.isDelayed ||
                        draw != null && now.isAfter(draw.drawDateTime) && draw.isDelayed)
            } else {
                // Either behavior flag forces the pending state regardless of the draws.
                true
            }
        }
        MediatorLiveData<Boolean>().apply {
            // These locals keep the latest value from each source, so an update from either side
            // is combined with the other side's last value.
            var pending = false
            var incomingFeature: DrawResultFeature? = null
            addSource(resultPending) {
                pending = it
                val feature = incomingFeature
                // True only when a result is pending and the incoming feature exists and is not
                // disabled; a null feature gives false.
                value = pending && feature != null && !feature.disabled
            }
            addSource(drawResultIncomingFeature) { feature ->
                incomingFeature = feature
                value = pending && feature != null && !feature.disabled
            }
        }
    }

    /**
     * The indexes passed to selectDraw and the dates in drawDates both refer to this filtered,
     * sorted list.
     */
    val publishedDraws = draws.mapLiveData { drawApiResponse ->
        drawApiResponse.filter { it.statusType == DrawStatus.Published }.sortedWith(DrawComparator())
    }

    val drawDates = publishedDraws.mapLiveData { draws ->
        draws.map { SELECTED_DRAW_DATE_FORMATTER.format(it.drawDateTime.truncatedTo(ChronoUnit.DAYS)) }
    }

    val selectedDrawLive = MediatorLiveData<MsDraw>()
    val drawOutcome = MutableLiveData<DrawOutcome>()
    @JvmField val initialPage = MutableLiveData<Int>().apply { value = 1 }

    @JvmField val drawDescription: MediatorLiveData<String> = MediatorLiveData<String>().apply {
        var lastDraw: MsDraw? = null
        var fraction: Fraction? = null
        addSource(selectedDrawLive) { draw ->
            if (lastDraw != draw) {
                lastDraw = draw
                val description = if (draw != null) {
                    val currentFraction = fraction
                    if (currentFraction != null) {
                        var name = context.getString(
                            Ticket.nameResId(TicketType.SingleTicket, currentFraction, GameDrawType.Regulier)
                        )
                        // A whole fraction gets the fraction-whole label in front of the ticket
                        // name.
                        if (fraction == Fraction.Whole) {
                            name = context.getString(R.string.draw_results_fraction_whole) + " " + name
                        }
                        name
                    } else {
                        null
                    }
                } else {
                    null
                }
                value = description
            }
        }
    }

    // Removes the "**" markers and makes the text between the first pair bold.
    fun styleBoldSegment(text: String): SpannableString {
        // For "a **b** c" the first marker is at 2, so start is 4 and end is 5; the text becomes
        // "a b c" and the span covers 2 to 3, which is "b". Later marker pairs are removed but not
        // bolded, and the text is expected to contain at least one pair.
        val start = text.indexOf("**") + 2
        val end = text.indexOf("**", start)
        val spannable = SpannableString(text.replace("**", "", false))
        spannable.setSpan(StyleSpan(Typeface.BOLD), start - 2, end - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannable
    }

    /**
     * Clears any earlier error and shows loading before both requests start.
     */
    fun loadDraws() {
        errorState.value = null
        loadingState.value = LoadState.Loading
        disposables.addDisposable(
            zipToPair(
                drawRepository.api.allDraws(5, null),
                drawRepository.getDraws(LocalDate.now(), sortDraws = DrawApi.Sort_draws.DESC)
            ).observeIoThenMainSingle().subscribeBy(
                onError = {
                    loadingState.value = LoadState.Error
                    errorState.value = errorMapper.map(it)
                },
                onSuccess = {
                    draws.value = it.first!!
                    selectedDraw.value = it.second!!.reversed().firstOrNull { draw -> !draw.isPublished }
                    selectDraw(selectedIndex, true)
                }
            )
        )
    }

    /**
     * An index outside publishedDraws, or a null list, loads nothing.
     */
    fun selectDraw(index: Int, force: Boolean) {
        // A repeated selection of the current index is ignored unless force is set.
        if (selectedIndex == index && !force) {
            return
        }
        selectedIndex = index
        // The index is emitted and loading is shown even when no draw exists at that index, and in
        // that case loadingState stays at Loading.
        pageIndexSubject.onNext(index)
        loadingState.value = LoadState.Loading
        val draw = publishedDraws.value?.getOrNull(index)
        // For index 2 this is the published draws at 0 and 1; for index 0 it is the unpublished
        // draw stored by loadDraws, or an empty list.
        val earlierDraws = if (index > 0) {
            publishedDraws.value?.take(index)
        } else {
            listOfNotNull(selectedDraw.value)
        }
        // Searches backwards from the draw nearest the selected index for one that is not
        // published.
        val previousDraw = earlierDraws?.reversed()?.firstOrNull { !it.isPublished }
        if (draw != null) {
            selectedDrawLive.value = draw
            // Only the first draw in sorted order is passed to the success handler as the latest
            // one.
            val isLatest = index == 0
            disposables.addDisposable(
                drawRepository.getDrawOutcomes(draw, previousDraw).observeIoThenMainSingle().subscribeBy(
                    DrawSelectionErrorHandler(this),
                    DrawSelectionSuccessHandler(this, draw, isLatest)
                )
            )
        }
    }

    fun refresh() {
        refreshJob?.cancel()
        loadDraws()
    }

    companion object {
        @JvmField
        val SELECTED_DRAW_DATE_FORMATTER: DateTimeFormatter = DateTimeFormatter.ofPattern("d MMMM yyyy", Constants.APP_LOCALE)

        init {
            DateTimeFormatter.ofPattern("yyyy", Constants.APP_LOCALE)
            DateTimeFormatter.ofPattern("d MMMM", Constants.APP_LOCALE)
        }
    }
}
