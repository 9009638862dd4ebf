/*
 * Holds the state for a ticket result disclaimer. The first and last position flags are fixed at
 * construction, while the checked and visible flags both start false and change through their
 * LiveData.
 */
package nl.jalsatra.android.scan.detail.ticketresult

import androidx.lifecycle.MutableLiveData
import app.config.Config
import app.bindingutil.SingleEventLiveData
import nl.jalsatra.android.core.api.productorder.ticket.MSTicket
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel
import app.util.AnalyticsService
import logging.ReadOnlySubject

class TicketResultDisclaimerViewModel(
    @JvmField val config: ReadOnlySubject<Config>,
    @JvmField val isFirstTicket: Boolean,
    @JvmField val isLastTicket: Boolean,
    analyticsService: AnalyticsService
) : TrackingViewModel(analyticsService, 0) {
    @JvmField val isChecked = MutableLiveData<Boolean>().apply { value = false }
    @JvmField val isVisible = MutableLiveData<Boolean>().apply { value = false }
    /**
     * This has no initial value, so observers receive nothing until a ticket is set; ticketEvent
     * delivers a ticket as a one-time event.
     */
    @JvmField val ticket = MutableLiveData<MSTicket>()
    @JvmField val ticketEvent = SingleEventLiveData<MSTicket>()
}
