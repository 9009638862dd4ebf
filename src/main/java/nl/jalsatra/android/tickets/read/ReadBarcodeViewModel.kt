/*
 * Holds the state that the barcode reading screen observes. It keeps loading and refresh flags, an
 * error LiveData filled by ReadBarcodeErrorHandler, resolved order results, and one-shot shown,
 * dismiss and retry events. Login state is read once, at construction.
 */
package nl.jalsatra.android.tickets.read

import androidx.lifecycle.MutableLiveData
import app.error.ErrorMapper
import app.bindingutil.SingleEventLiveData
import nl.jalsatra.android.core.api.productorder.ProductOrderResults
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel
import repository.ProductOrderRepository
import app.util.AnalyticsService
import app.util.SessionService

internal class ReadBarcodeViewModel constructor(
    analyticsService: AnalyticsService,
    sessionService: SessionService,
    private val productOrderRepository: ProductOrderRepository,
    val errorMapper: ErrorMapper
) : TrackingViewModel(analyticsService, 0) {
    /**
     * The error mapper is given this exception whenever the server answers 409.
     */
    class UnknownBarcodeException : Throwable("Unknown barcode")


    /**
     * Both flags start as false, so observers get a value at once.
     */
    @JvmField val isLoading = MutableLiveData<Boolean>().apply { value = false }
    @JvmField val isRefreshing = MutableLiveData<Boolean>().apply { value = false }
    @JvmField val error = MutableLiveData<nl.jalsatra.android.core.error.Error>()
    val productOrderResults = MutableLiveData<ProductOrderResults>()
    /**
     * These are read once from the session and are not updated if the user logs in or out later.
     */
    val isLoggedIn = sessionService.isLoggedIn()
    val isGuest = !sessionService.isLoggedIn()
    val shownEvent = SingleEventLiveData<Unit>()
    val dismissEvent = SingleEventLiveData<Unit>()
    val retryEvent = SingleEventLiveData<Unit>()
}
