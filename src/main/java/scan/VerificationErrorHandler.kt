/*
 * Logs a failed verification, clears the loading flag so new scans are accepted, and publishes the
 * mapped error for the activity's error observer.
 */
package scan

import nl.jalsatra.android.scan.reader.ScanTicketViewModel
import timber.log.Timber

class VerificationErrorHandler(private val viewModel: ScanTicketViewModel) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        Timber.e(throwable, "Barcode could not be verified.")
        viewModel.isLoading.value = false
        viewModel.errorEvent.value = viewModel.errorMapper.map(throwable)
    }
}
