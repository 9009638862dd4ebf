/*
 * Holds the ticket detail screen's state on top of TokenizingViewModel, which receives the token,
 * endpoint, error-mapping, analytics and config dependencies. Config, the results store, scan and
 * session services are kept as public properties for callers, and a loading flag starts false.
 */
package nl.jalsatra.android.scan.detail.ticketresult

import androidx.lifecycle.MutableLiveData
import app.config.Config
import app.error.ErrorMapper
import nl.jalsatra.android.core.component.viewmodel.TokenizingViewModel
import repository.CheckedDrawResultsStore
import app.util.AnalyticsService
import app.util.EndpointService
import app.util.ScanRepository
import app.util.SessionService
import app.util.TokenService
import logging.ReadOnlySubject

class TicketDetailViewModel(
    val config: ReadOnlySubject<Config>,
    val resultCacheRepository: CheckedDrawResultsStore,
    analyticsService: AnalyticsService,
    val scanService: ScanRepository,
    endpointService: EndpointService,
    val sessionService: SessionService,
    tokenService: TokenService,
    errorMapper: ErrorMapper
) : TokenizingViewModel(
    tokenService,
    endpointService,
    errorMapper,
    analyticsService,
    config
) {
    /**
     * analyticsService is a plain constructor parameter here, so this property is the only way to
     * reach it from outside the class.
     */
    val analyticsService2 = analyticsService

    @JvmField val isLoading = MutableLiveData<Boolean>().apply {
        value = false
    }

}
