/*
 * Extends the ticket summary with subscription state derived from the overview's tickets and draw.
 * That state drives both whether the user can subscribe and which message is shown. Link taps
 * inside the message are published through linkEvent.
 */
package model

import android.content.Context
import app.bindingutil.SingleEventLiveData
import app.config.Config
import logging.ReadOnlySubject
import nl.jalsatra.android.core.api.draw.MsDraw
import nl.jalsatra.android.core.openapi.models.ChannelType
import nl.jalsatra.android.product.MJSProductOrderOverview
import nl.jalsatra.miljoenenspel.R

class SubscriptionItem(
    val config: ReadOnlySubject<Config>,
    mjsProductOrderOverview: MJSProductOrderOverview,
    allowSubscription: Boolean
) :
    TicketSummaryItem(mjsProductOrderOverview) {

    val draw: MsDraw = productOrderOverview.draw
    /**
     * A ticket counts as a subscription ticket if it is a pre-ticket or a subscription-channel
     * ticket that has an empty ticket number.
     */
    val hasSubscriptionTickets: Boolean = productOrderOverview.tickets.any {
        it.isSubscriptionPreTicket || (it.channel == ChannelType.SUBSCRIPTION && it.ticketNumber.length == 0)
    }
    /**
     * A failed payment only counts when a subscription ticket exists. The failure flag may sit on
     * any ticket in the overview.
     */
    val hasFailedPayment = hasSubscriptionTickets &&
            productOrderOverview.tickets.any {
                it.subscriptionPaymentFailed
            }
    /**
     * For example, a subscription ticket on a draw open for sales with no failed payment shows the
     * upcoming draw, which makes canSubscribe false.
     */
    val showUpcomingDraw = hasSubscriptionTickets && draw.isOpenForSales && !hasFailedPayment
    val linkEvent = SingleEventLiveData<String>()
    /**
     * The tapped link is pushed into linkEvent as a single event, and the observer decides what to
     * do with it.
     */
    @JvmField
    val linkClickHandler: LinkClickHandler = object : LinkClickHandler {
        override fun invoke(text: String, link: String) { linkEvent.value = link }
    }

    /**
     * Subscribing is offered only while the draw is open for sales, and only if there is no
     * upcoming subscription draw or a payment has failed.
     */
    val canSubscribe = allowSubscription && (hasFailedPayment || !showUpcomingDraw) && draw.isOpenForSales

    /**
     * The link comes from config, falling back to a string resource. For a failed payment, the
     * message is chosen by draw state: published first, then closed for sales, otherwise the
     * default. Without a failure, the upcoming-draw text is used when it applies, and otherwise a
     * fixed Dutch sentence that does not come from resources.
     */
    fun getSubscriptionMessage(context: Context): String {
        val mySubscriptionsLink = config.value.links.mySubscriptions ?: context.getString(R.string.mySubscriptions_url)
        val message = if (hasFailedPayment) {
            if (this.draw.isPublished) {
                context.getString(R.string.ticket_subscription_payment_failed_draw_not_played, mySubscriptionsLink)
            } else if (this.draw.isClosedForSales) {
                context.getString(
                    R.string.ticket_subscription_payment_failed_draw_not_playing_unpublished,
                    mySubscriptionsLink
                )
            } else {
                context.getString(R.string.ticket_subscription_payment_failed_draw_not_playing, mySubscriptionsLink)
            }
        } else if (showUpcomingDraw) {
            context.getString(R.string.ticket_subscription_upcoming_draw, mySubscriptionsLink)
        } else {
            "Je hebt geen loten voor deze trekking"
        }
        return message
    }
}
