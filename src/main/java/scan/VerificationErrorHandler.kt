package scan

import ar.a_2
import nl.jalsatra.android.scan.reader.ScanTicketViewModel

class VerificationErrorHandler(private val viewModel: ScanTicketViewModel) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        a_2.a.f(throwable, "Barcode could not be verified.")
        // isLoading receives false before errorEvent receives the mapped error.
        viewModel.isLoading.k(false)
        viewModel.errorEvent.k(viewModel.errorMapper.map(throwable))
    }
}
