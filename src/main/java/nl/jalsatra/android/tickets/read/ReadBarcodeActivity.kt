/*
 * Once an order is resolved, opens the home screen on the tickets tab, then the ticket detail
 * screen for the order's overview, and finishes itself. The detail screen is started last, so it
 * opens above home, and this activity leaves the back stack.
 */
package nl.jalsatra.android.tickets.read

import android.content.Intent
import nl.jalsatra.android.core.api.productorder.ProductOrderResults
import nl.jalsatra.android.home.HomeActivity
import nl.jalsatra.android.scan.detail.ticketresult.TicketDetailActivity
import ticketing.BaseTicketActivity

internal class ReadBarcodeActivity : BaseTicketActivity() {


    override fun onOrderResolved(orderResult: ProductOrderResults) {
        startActivity(HomeActivity.IntentBuilder.createIntent(this, startTickets = true).apply {
            putExtra("info_message", 0)
        })
        val ticketIndex = 0
        startActivity(Intent(this, TicketDetailActivity::class.java).apply {
            putExtra("product_order_overview", orderResult.productOrderOverview)
            putExtra("key_handle_result", true)
            putExtra("key_is_modal", false)
            // ticketIndex is a non-null 0, so this extra is always set to 0.
            ticketIndex?.let { putExtra("ticket_index", ticketIndex) }
        })
        finish()
    }
}
