/*
 * Validates scanned barcodes and looks up the matching product order, exposing loading, error and
 * result state to the screen. A valid barcode starts a repository request whose error and success
 * paths go to handlers that receive this view model. An invalid barcode is rejected at once with a
 * mapped error. Config updates keep ticketScanEnabled current, and every subscription goes into
 * disposables so it is released with the view model. Construction also resets the
 * manual_ticket_check preference that the footer view model reads for its button label.
 */
package nl.jalsatra.android.scan.reader

import android.content.Context
import android.text.TextUtils
import androidx.core.content.edit
import androidx.lifecycle.MutableLiveData
import app.config.Config
import app.error.ErrorMapper
import app.bindingutil.SingleEventLiveData
import app.util2.observeIoThenMainObservable
import io.reactivex.rxkotlin.subscribeBy
import app.logging.Logger
import nl.jalsatra.android.core.api.config.Feature
import nl.jalsatra.android.core.api.productorder.ProductOrderResults
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel
import nl.jalsatra.android.core.error.Error
import io.reactivex.rxkotlin.plusAssign
import repository.CacheConfig
import repository.DrawRepository
import repository.ProductOrderRepository
import results.ScanResult
import scan.PublishResultsHandler
import scan.VerificationErrorHandler
import app.util.AnalyticsService
import app.util.BarcodeService
import app.util.HintService
import app.util.ScanRepository
import app.util.SessionService
import logging.ReadOnlySubject

class ScanTicketViewModel(
    context: Context,
    analyticsService: AnalyticsService,
    val sessionService: SessionService,
    scanService: ScanRepository,
    hintService: HintService,
    val productOrderRepository: ProductOrderRepository,
    drawRepository: DrawRepository,
    clubRepository: CacheConfig,
    config: ReadOnlySubject<Config>,
    val errorMapper: ErrorMapper,
    databaseService: BarcodeService,
) :
    TrackingViewModel(analyticsService, 0) {

    val scanResult = MutableLiveData<ScanResult>()

    init {
        // Errors are only logged, so a failed config update leaves ticketScanEnabled at its last
        // value.
        disposables += config.observeIoThenMainObservable().subscribeBy(
                onError = { Logger.error(it, "Unable to update 'ticketScan' feature based on config update.") },
                onNext = { ticketScanEnabled.value = it.features.ticketScanFeature }
        )

        // Reset to automated results.
        scanService.preferences.edit {
            // Each new scan session starts in automated mode, whatever mode the previous session
            // left behind.
            putBoolean("manual_ticket_check", false)
        }
    }

    val isLoading = MutableLiveData<Boolean>().apply {
        value = false
    }
    val ticketResults = MutableLiveData<ProductOrderResults>()
    val errorEvent = MutableLiveData<Error>()
    val navigateEvent = SingleEventLiveData<Unit>()
    val dismissEvent = SingleEventLiveData<Unit>()
    val ticketScanEnabled = MutableLiveData<Feature>().apply {
        value = config.value.features.ticketScanFeature
    }

    fun scanBarcode(barcode: String) {
        isLoading.value = true
        // Clearing the error first means observers do not keep showing an error from a previous
        // scan.
        errorEvent.value = null

        // Only all-digit strings of length 37 or 57 reach the repository. For example, a 36-digit
        // or a 37-character string containing a letter takes the else branch, and the length check
        // also excludes the empty string.
        if ((barcode.length == 37 || barcode.length == 57) && TextUtils.isDigitsOnly(barcode)) {
            disposables += productOrderRepository.getProductOrderForBarcode(barcode).subscribeBy(VerificationErrorHandler(this), PublishResultsHandler(this))
        } else {
            // The rejected path never starts a request, so loading is turned off here right away.
            isLoading.value = false
            errorEvent.value = errorMapper.map(UnknownBarcodeException())
        }
    }

    /**
     * Signals a barcode of the wrong length or containing non-digits, and is passed through
     * errorMapper to become the exposed Error.
     */
    class UnknownBarcodeException : Throwable("Unknown barcode")
}
