/*
 * Reads the current ticket results from the activity's view model and passes them to
 * onProductOrderResults; nothing happens while the value is null.
 */
package scan

import nl.jalsatra.android.core.api.productorder.ProductOrderResults

class DeliverResultsAction(private val activity: ScanTicketActivity2) : () -> Unit {
    override fun invoke() {
        val productOrderResults: ProductOrderResults? = activity.scanViewModel.ticketResults.value

        if (productOrderResults != null) {
            activity.onProductOrderResults(productOrderResults)
        }
    }
}
