/*
 * Base view model summarising a product order overview's tickets for display. Most fields come
 * from the ticket returned by selectTicket, while ticketCount counts every ticket. The getters
 * take a Context and return localized strings for the title, the playing-with text and the ticket
 * type.
 */
package model

import android.content.Context
import app.draw.DrawStatus
import app.draw.title
import app.overlays.DisposingViewModel
import nl.jalsatra.android.core.api.productorder.ticket.TicketNumber
import nl.jalsatra.android.core.openapi.models.ChannelType
import nl.jalsatra.android.product.MJSProductOrderOverview
import nl.jalsatra.miljoenenspel.R

open class TicketSummaryItem(val productOrderOverview: MJSProductOrderOverview) : DisposingViewModel() {

    @JvmField val ticketCount = productOrderOverview.tickets.size
    @JvmField val isSubscription = productOrderOverview.selectTicket().channel == ChannelType.SUBSCRIPTION
    val ticket = productOrderOverview.selectTicket()
    val ticketNumber = TicketNumber.from(ticket.ticketNumber)

    /**
     * Returns an empty string when the draw has no title.
     */
    fun getTitle(context: Context): String = productOrderOverview.draw.title(context) ?: ""

    /**
     * The past-tense text is used only for a Published draw. Any other status, or a missing draw,
     * gives the present tense.
     */
    fun getPlayingWithText(context: Context): String {
        val drawStatus = ticket.draw?.statusType
        return context.getString(
            if (drawStatus == DrawStatus.Published) {
                R.string.you_played_with
            } else {
                R.string.you_are_playing_with
            }
        )
    }

    /**
     * Web and mobile map to online, terminal to retail and subscription to subscription. Every
     * other channel, including unknown, also falls back to the online label.
     */
    fun getTicketTypeLabel(context: Context): String {
        val channelType = productOrderOverview.selectTicket().channel
        return when (channelType) {
            ChannelType.WEB, ChannelType.MOBILE -> context.getString(R.string.ticket_type_online)
            ChannelType.TERMINAL -> context.getString(R.string.ticket_type_retail)
            ChannelType.SUBSCRIPTION -> context.getString(R.string.ticket_type_subscription)
            ChannelType.UNKNOWN, ChannelType.GROUP_PLAY, ChannelType.INLANE -> context.getString(R.string.ticket_type_online)
            else -> context.getString(R.string.ticket_type_online)
        }
    }
}
