package purchase

import android.content.Context
import nl.jalsatra.miljoenenspel.R

/** Where a ticket comes from: bought online, scanned from paper, a subscription's or a group's; tickets sort by [sortValue]. */
enum class TicketOrigin(val sortValue: Int) {
    Online(0),
    Scan(1),
    Subscription(2),
    GroupPlay(3);

    /** Online and group-play tickets show the online label (see [getTicketType]). */
    val isOnlineTicket: Boolean
        get() = this == Online || this == GroupPlay

    /** The ticket-type label: retail for scanned tickets, subscription, else online; free orders get the free label. */
    fun getTicketType(context: Context, isFreeOrder: Boolean): String = context.getString(
        when (this) {
            Scan -> R.string.ticket_type_retail
            Subscription -> if (isFreeOrder) R.string.ticket_type_free_for_subscription else R.string.ticket_type_subscription
            Online, GroupPlay -> if (isFreeOrder) R.string.ticket_type_free_for_online else R.string.ticket_type_online
        }
    )
}
