/*
 * Tracks the footer state while paging through the tickets of one order overview. currentIndex
 * starts at initialIndex, and three derived LiveData recompute the last, next and not-last flags
 * from it against the ticket count. When overview.scanResult is true, isLastTicket and
 * isNotLastTicket stay false for every index. The scan button label is fixed at construction from
 * a stored preference, and three single-event LiveData carry navigation requests to observers.
 */
package nl.jalsatra.android.scan.detail.ticketresult

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.config.Config
import app.bindingutil.SingleEventLiveData
import app.util2.mapLiveData
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel
import nl.jalsatra.android.product.MJSProductOrderOverview
import app.util.AnalyticsService
import app.util.ScanRepository
import logging.ReadOnlySubject

class TicketDetailFooterViewModel(
    context: Context,
    @JvmField val overview: MJSProductOrderOverview,
    initialIndex: Int,
    scanService: ScanRepository,
    analyticsService: AnalyticsService,
    config: ReadOnlySubject<Config>
) : TrackingViewModel(analyticsService, 0) {

    val ticketCount = overview.tickets.size
    @JvmField val currentIndex = MutableLiveData<Int>().apply {
        value = initialIndex
    }
    @JvmField val isFinal = overview.scanResult
    /**
     * The preference defaults to false when it is unset, which gives "Scan another".
     */
    @JvmField val scanButtonLabel = when (scanService.preferences.getBoolean("manual_ticket_check", false)) {
        true -> "Scan"
        false -> "Scan another"
    }
    /**
     * With 3 tickets and index 2, 2 + 1 == 3, so this is true only while scanResult is false.
     */
    @JvmField val isLastTicket = currentIndex.mapLiveData { it ->
        !overview.scanResult && ticketCount == (it + 1)
    }
    @JvmField val hasNextTicket = currentIndex.mapLiveData { it ->
        ticketCount > (it + 1)
    }
    @JvmField val isNotLastTicket = currentIndex.mapLiveData { it ->
        !overview.scanResult && ticketCount != (it + 1)
    }
    @JvmField val footerVisible = MutableLiveData<Boolean>().apply {
        value = true
    }

    @JvmField val showOverviewEvent = SingleEventLiveData<MJSProductOrderOverview>()
    @JvmField val scanAgainEvent = SingleEventLiveData<MJSProductOrderOverview>()
    @JvmField val finishEvent = SingleEventLiveData<Unit>()

}
