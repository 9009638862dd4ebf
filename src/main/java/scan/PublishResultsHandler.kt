/*
 * Stores received ticket results in ticketResults, whose observer in ScanTicketActivity2 switches
 * to success mode; it must run on the main thread because it sets a LiveData value.
 */
package scan

import nl.jalsatra.android.core.api.productorder.ProductOrderResults
import nl.jalsatra.android.scan.reader.ScanTicketViewModel

class PublishResultsHandler(private val viewModel: ScanTicketViewModel) : (ProductOrderResults) -> Unit {
    override fun invoke(results: ProductOrderResults) {
        viewModel.ticketResults.value = results
    }
}
