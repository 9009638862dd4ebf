/*
 * Loads draws up to today and works out from them which draw-result overlay to show, along with
 * the texts and countdown digits the layouts bind to. loadDraws fills draws, drawState is derived
 * from draws, and title and buttonTitle are derived from drawState. The activity sets
 * countdownValue, which feeds the six digit fields and countdownText. Waiting and pending texts
 * are read from config once, when the view model is built, with empty or false defaults when that
 * config section is missing.
 */
package nl.jalsatra.android.result.incoming

import app.util.AnalyticsService
import android.content.Context
import androidx.lifecycle.MutableLiveData
import behavior.flags.BehaviorResolver
import app.config.Config
import disposal.addDisposable
import app.error.ErrorMapper
import app.behavior.BehaviorFlag
import io.reactivex.rxkotlin.subscribeBy
import app.draw.DrawStatus
import app.draw.title
import nl.jalsatra.android.core.api.draw.MsDraw
import nl.jalsatra.android.core.api.drawcontent.DrawContent
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel
import nl.jalsatra.android.core.error.Error
import nl.jalsatra.android.core.openapi.apis.DrawApi
import nl.jalsatra.miljoenenspel.R
import org.threeten.bp.LocalDate
import org.threeten.bp.ZonedDateTime
import repository.CmsRepository2
import repository.DrawRepository
import logging.ReadOnlySubject
import timer.CountdownValue
import app.util2.mapLiveData
import app.util2.observeIoThenMainSingle
import app.viewmodel.LoadState

class DrawResultIncomingViewModel(
    context: Context,
    analyticsService: AnalyticsService,
    private val drawRepository: DrawRepository,
    cmsRepository: CmsRepository2,
    config: ReadOnlySubject<Config>,
    private val errorMapper: ErrorMapper
) : TrackingViewModel(analyticsService) {

    @JvmField val headerImageResId = MutableLiveData<Int>().apply {
        value = R.drawable.cms_placeholder_header
    }
    @JvmField val selectedDrawContent = MutableLiveData<DrawContent?>().apply {
        value = null
    }
    /**
     * These are vals, so later config changes do not reach the texts below.
     */
    val waitingConfig = config.value.features.drawResultIncoming?.drawResultWaiting
    val showCountdown = waitingConfig?.showCountdown ?: false
    val waitingTitle = waitingConfig?.waitingTitle ?: ""
    val waitingMessage = waitingConfig?.waitingMessage ?: ""

    val pendingConfig = config.value.features.drawResultIncoming?.drawResultPending
    @JvmField val pendingTitle = pendingConfig?.pendingTitle ?: ""
    @JvmField val pendingMessage = pendingConfig?.pendingMessage ?: ""

    val countdownValue = MutableLiveData<CountdownValue>()

    /**
     * Splits each unit into two digits: 27 hours gives "2" and "7"; a value of 100 or more leaves
     * extra digits in the tens field, so 123 gives "12" and "3".
     */
    val hoursTens = countdownValue.mapLiveData { it.hours.div(10).toString() }
    val hoursUnits = countdownValue.mapLiveData { it.hours.rem(10).toString() }
    val minutesTens = countdownValue.mapLiveData { it.minutes.div(10).toString() }
    val minutesUnits = countdownValue.mapLiveData { it.minutes.rem(10).toString() }
    val secondsTens = countdownValue.mapLiveData { it.seconds.div(10).toString() }
    val secondsUnits = countdownValue.mapLiveData { it.seconds.rem(10).toString() }

    /**
     * Zero-pads through the digit split, so 1 hour, 5 minutes and 9 seconds become "01:05:09".
     */
    val countdownText = countdownValue.mapLiveData {
        "${"%s%s:%s%s:%s%s".format(
            it.hours.div(10), it.hours.rem(10),
            it.minutes.div(10), it.minutes.rem(10),
            it.seconds.div(10), it.seconds.rem(10)
        )}"
    }

    @JvmField val error = MutableLiveData<Error?>()
    @JvmField val viewState = MutableLiveData<LoadState>().apply { value = LoadState.Loading }

    val draws = MutableLiveData<List<MsDraw>>()
    val drawContents = MutableLiveData<List<DrawContent>?>()

    val drawState = draws.mapLiveData { list ->
        when {
            // Flags replace the loaded list with a made-up draw. The waiting flag is checked
            // first, so it wins if both are set. Its draw is dated one hour ahead, the pending one
            // a day back.
            BehaviorResolver.resolveFlag(BehaviorFlag.FORCE_DRAW_RESULT_WAITING_OVERLAY) -> {
                DrawResultState.DuringDrawState(
                    MsDraw("1", ZonedDateTime.now().plusHours(1L), DrawStatus.ClosedForSales)
                )
            }
            BehaviorResolver.resolveFlag(BehaviorFlag.FORCE_DRAW_RESULT_PENDING_OVERLAY) -> {
                DrawResultState.DelayedState(
                    MsDraw("1", ZonedDateTime.now().minusDays(1L), DrawStatus.ClosedForSales)
                )
            }
            else -> {
                // Draws are requested in descending order, so this takes the first
                // closed-for-sales draw in that order; if its draw time has not passed yet, or
                // there is no such draw, the result is NoDrawState.
                val draw = list.firstOrNull { it.isClosedForSales }
                val now = ZonedDateTime.now()
                when {
                    draw != null && now.isAfter(draw.drawDateTime) && !draw.isDelayed -> DrawResultState.DuringDrawState(draw)
                    draw != null && now.isAfter(draw.drawDateTime) && draw.isDelayed -> DrawResultState.DelayedState(draw)
                    else -> DrawResultState.NoDrawState()
                }
            }
        }
    }
    val title = drawState.mapLiveData { state ->
        when (state) {
            is DrawResultState.DuringDrawState -> state.draw?.title(appContext)
            is DrawResultState.DelayedState -> state.draw?.title(appContext)
            else -> ""
        }
    }

    /**
     * The button text comes from the waiting config during the draw and from the pending config
     * when the draw is delayed, and is empty if unset.
     */
    @JvmField val buttonTitle = drawState.mapLiveData { state ->
        when (state) {
            is DrawResultState.DuringDrawState -> waitingConfig?.waitingButtonTitle ?: ""
            is DrawResultState.DelayedState -> pendingConfig?.pendingButtonTitle ?: ""
            else -> ""
        }
    }

    private val appContext = context

    /**
     * Clears a previous error and shows loading before each request; on failure only viewState and
     * error change, and draws is not assigned.
     */
    fun loadDraws() {
        error.value = null
        viewState.value = LoadState.Loading
        val subscription = drawRepository.getDraws(drawDateTo = LocalDate.now(), sortDraws = DrawApi.Sort_draws.DESC)
            .observeIoThenMainSingle()
            .subscribeBy(
                onError = {
                    viewState.value = LoadState.Error
                    error.value = errorMapper.map(it)
                },
                onSuccess = {
                    draws.value = it
                }
            )
        disposables.addDisposable(subscription)
    }

    /**
     * Looks up the content whose drawId, as text, equals the draw's identifier; when drawContents
     * is null or nothing matches, selectedDrawContent is set to null. viewState becomes Content
     * either way.
     */
    fun selectDraw(draw: MsDraw) {
        drawContents.value?.firstOrNull { it.drawId.toString() == draw.identifier }.also {
            selectedDrawContent.value = it
            viewState.value = LoadState.Content
        }
    }
}
