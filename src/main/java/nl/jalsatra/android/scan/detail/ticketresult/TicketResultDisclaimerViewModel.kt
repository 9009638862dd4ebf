package nl.jalsatra.android.scan.detail.ticketresult

import androidx.lifecycle.MutableLiveData
import app.config.Config
import app.bindingutil.SingleEventLiveData
import nl.jalsatra.android.core.api.productorder.ticket.MSTicket
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel
import app.util.AnalyticsService
import logging.ReadOnlySubject

class TicketResultDisclaimerViewModel(
    val config: ReadOnlySubject<Config>,
    val isFirstTicket: Boolean,
    val isLastTicket: Boolean,
    analyticsService: AnalyticsService
) : TrackingViewModel(analyticsService, 0) {
    /**
     * Checked and visible both start from false, while ticket starts with no value at all.
     */
    val isChecked = MutableLiveData<Boolean>().apply { value = false }
    val isVisible = MutableLiveData<Boolean>().apply { value = false }
    val ticket = MutableLiveData<MSTicket>()
    val ticketEvent = SingleEventLiveData<MSTicket>()
}
