/*
 * Turns one list of draws into two view states: drawStates picks the single draw the screen should
 * show, and saleStates pairs the store-closed draw with the draw now on sale. Both are mapped from
 * the draws MediatorLiveData, so pushing a new list into draws recomputes them. onRefresh sends
 * refresh requests out as Action.Refresh on actions. Both mappings read ZonedDateTime.now(), so
 * the same list can give a different state when it is mapped again later.
 */
package nl.jalsatra.android.draw

import app.util.AnalyticsService
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.config.Config
import app.bindingutil.SingleEventLiveData
import app.draw.state.DrawPair
import app.draw.state.DrawState
import behavior.flags.BehaviorResolver
import behavior.flags.GlobalFlag
import logging.ReadOnlySubject
import nl.jalsatra.android.core.api.draw.MsDraw
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel
import org.threeten.bp.ZonedDateTime
import timer.CountdownValue
import app.util2.mapLiveData

class DrawsViewModel(
    config: ReadOnlySubject<Config>,
    analyticsService: AnalyticsService
) : TrackingViewModel(analyticsService, 0) {

    /**
     * Refresh is the only action, and it records whether the refresh was automatic.
     */
    sealed class Action {
        data class Refresh(val autoRefresh: Boolean) : Action()
    }

    val actions = MutableLiveData<Action>()

    val draws = MediatorLiveData<List<MsDraw>>()
    val drawResults = MutableLiveData<CountdownValue>()
    val refreshTrigger = SingleEventLiveData<Boolean?>()

    val saleStates: MediatorLiveData<DrawPair> = draws.mapLiveData(SaleStateMapper)

    /**
     * This is read once at construction, so later config values never reach it; it is compared
     * with a difference of epoch seconds, so it counts seconds.
     */
    val drawResultsInterval: Long = config.value.game.drawResultsInterval

    /**
     * The branches are tried in order and the first match wins, so a closed draw past its sales
     * close time and not delayed gives UpdatedDrawState even when a published draw also exists.
     */
    val drawStates: MediatorLiveData<DrawState> = draws.mapLiveData { draws: List<MsDraw> ->
        // The sales closed and active, draws. Can be null
        val activeSalesDraw: MsDraw? = draws.firstOrNull { it.isOpenForSales && it.isStoreOpenForSales }
        val closedSalesDrawRemote: MsDraw? = draws.firstOrNull { it.isStoreClosedForSales }
        // lastOrNull picks the published draw that comes last in list order, not necessarily the
        // one with the latest time.
        val publishedDraw: MsDraw? = draws.lastOrNull { it.isPublished }
        when {
            // With the mock flag on, only the active draw or the empty state can result, and all
            // time checks are skipped.
            BehaviorResolver.isEnabled(GlobalFlag.USE_MOCK_DATA) -> {
                // override the normal state of DrawData if the mock modus is on
                when {
                    activeSalesDraw != null -> DrawState.UnavailableDrawState(activeSalesDraw)
                    else -> DrawState.EmptyDrawState()
                }
            }
            else -> {
                val now = ZonedDateTime.now()
                // Worked example for the published branch: with an interval of 3600 and an
                // expected publish time 1800 s ago, 1800 < 3600 gives LoadedDrawState; a publish
                // time still in the future gives a negative difference, which also passes.
                when {
                    // sales are closed remote, draws loaded and not open
                    closedSalesDrawRemote != null &&
                            now.isAfter(closedSalesDrawRemote.salesCloseDateTime) &&
                            !closedSalesDrawRemote.isDelayed -> {
                        DrawState.UpdatedDrawState(closedSalesDrawRemote)
                    }

                    // draw is refreshed
                    closedSalesDrawRemote != null &&
                            closedSalesDrawRemote.isClosedForSales &&
                            closedSalesDrawRemote.isDelayed -> DrawState.RefreshedDrawState(closedSalesDrawRemote)

                    // draw has loaded, within drawResultsInterval seconds after the expected publish time
                    publishedDraw?.let { it ->
                        (ZonedDateTime.now().toEpochSecond() - it.expectedPublishedDateTime.toEpochSecond()) < drawResultsInterval
                    } ?: false -> DrawState.LoadedDrawState(publishedDraw!!)

                    // active draw, new data
                    activeSalesDraw != null -> DrawState.UnavailableDrawState(activeSalesDraw)

                    // no data
                    else -> DrawState.EmptyDrawState()
                }
            }
        }
    }

    /**
     * LiveData.setValue must run on the main thread, so onRefresh must be called from there.
     */
    override fun onRefresh(autoRefresh: Boolean) = actions.setValue(Action.Refresh(autoRefresh))

    /**
     * This mapper is a stateless singleton, so every saleStates computation shares it.
     */
    private object SaleStateMapper : (List<MsDraw>) -> DrawPair {
        override fun invoke(draws: List<MsDraw>): DrawPair {
            // next store-open draw after the first one; the result is not used
            val currentDraw: MsDraw? = draws.filter { it.isOpenForSales && it.isStoreOpenForSales }
                .toTypedArray()
                .let { storeOpenDraws ->
                    storeOpenDraws.indexOfFirst { it.isStoreOpenForSales }
                        .let { index ->
                            if (index != -1) {
                                val indices = storeOpenDraws.indices
                                if (index + 1 in indices) {
                                    storeOpenDraws.slice(index + 1 until storeOpenDraws.size)
                                } else {
                                    null
                                }
                            } else {
                                null
                            }
                        }
                }?.firstOrNull { it.isStoreOpenForSales }

            // These are the same predicates drawStates uses, so both states agree on which draws
            // are closed and active.
            val closedSalesDraw: MsDraw? = draws.firstOrNull { it.isStoreClosedForSales }
            val activeSalesDraw: MsDraw? = draws.firstOrNull { it.isOpenForSales && it.isStoreOpenForSales }
            return when {
                // Without an active draw, the pair holds only the closed draw, which may itself be
                // null.
                activeSalesDraw == null -> DrawPair.FirstOnlyDrawPair(closedSalesDraw)
                else -> {
                    val now: ZonedDateTime = ZonedDateTime.now()
                    when {
                        // Worked example: sales closed 10 minutes ago and not delayed gives
                        // SwappedDrawPair; if delayed and drawDateTime has passed,
                        // CompleteDrawPair; otherwise ChangedDrawPair.
                        closedSalesDraw != null && now.isAfter(closedSalesDraw.salesCloseDateTime) && !closedSalesDraw.isDelayed ->
                            DrawPair.SwappedDrawPair(closedSalesDraw, activeSalesDraw)
                        closedSalesDraw != null && now.isAfter(closedSalesDraw.drawDateTime) && closedSalesDraw.isDelayed ->
                            DrawPair.CompleteDrawPair(closedSalesDraw, activeSalesDraw)
                        else -> DrawPair.ChangedDrawPair(closedSalesDraw, activeSalesDraw)
                    }
                }
            }
        }
    }
}
