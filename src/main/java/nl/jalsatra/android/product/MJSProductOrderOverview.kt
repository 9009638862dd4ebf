/*
 * Carries a draw with the tickets bought for it, optional winnings and a scan flag between Android
 * components as a hand-written Parcelable. writeToParcel and OverviewCreator must write and read
 * the same fields in the same order, with a 0/1 marker ahead of the nullable winnings.
 * selectTicket picks the ticket to show: the one with the highest regular winnings once the draw
 * is published, otherwise one chosen by channel index through the two comparators. OverviewFactory
 * builds instances from draw results or a ticket list, always with no winnings and scanResult
 * false.
 */
package nl.jalsatra.android.product

import android.os.Parcel
import android.os.Parcelable
import nl.jalsatra.android.core.api.draw.MsDraw
import nl.jalsatra.android.core.api.productorder.ticket.MSTicket
import nl.jalsatra.android.core.openapi.models.Winnings
import productorder.MyProductOrdersResult as MyDrawResultsInfo
import app.util2.toChannelIndex

/**
 * Data class holding a product order overview. See OverviewFactory for instantiation.
 */
data class MJSProductOrderOverview(
    val draw: MsDraw,
    val tickets: List<MSTicket>,
    val winnings: Winnings?,
    val scanResult: Boolean
) : Parcelable {

    /**
     * Sort tickets and select a ticket.
     */
    fun selectTicket(): MSTicket {
        // An empty ticket list yields a placeholder ticket with empty number and barcode, so
        // callers always get a ticket back.
        var ticket = tickets.firstOrNull() ?: return MSTicket(ticketNumber = "", barcode = "")

        // Unpublished draws show the ticket with the highest channel index; sortedWith is stable,
        // so tickets with equal indexes keep their list order.
        if (draw.isPublished) {
            if (tickets.any { it.winnings?.regularWinnings != null }) {
                // Tickets without regular winnings count as 0, and maxBy keeps the first of tied
                // maxima: winnings 500, null and 500 pick the first 500 ticket.
                ticket = tickets.maxBy { it.winnings?.regularWinnings ?: 0L }
            } else {
                // choose ticket with the lowest channel index
                ticket = tickets.sortedWith(ChannelAscendingComparator()).first()
            }
        } else {
            // choose ticket with the highest channel index
            ticket = tickets.sortedWith(ChannelDescendingComparator()).first()
        }

        return ticket
    }

    fun getBarcodes(): ArrayList<String> {
        // Null barcodes become empty strings, so the list keeps the same length and order as
        // tickets.
        return ArrayList(tickets.map { it.barcode ?: "" })
    }

    class OverviewCreator : Parcelable.Creator<MJSProductOrderOverview> {
        override fun createFromParcel(parcel: Parcel): MJSProductOrderOverview {
            // Arguments are evaluated in order, matching writeToParcel: draw, the ticket count and
            // then that many tickets, a 0/1 winnings marker followed by the winnings only when it
            // is 1, then the scan flag as an int.
            return MJSProductOrderOverview(
                MsDraw.CREATOR.createFromParcel(parcel),
                ArrayList<MSTicket>().apply {
                    repeat(parcel.readInt()) {
                        add(MSTicket.CREATOR.createFromParcel(parcel))
                    }
                },
                if (parcel.readInt() == 0) null else kotlinx.parcelize.parcelableCreator<Winnings>().createFromParcel(parcel),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<MJSProductOrderOverview?> {
            return arrayOfNulls(size)
        }

    }

    /**
     * Returns whether this overview is of a pre-order of a subscription.
     */
    fun isSubscriptionPreOrder(): Boolean {
        val tickets = tickets
        // An empty list, or one with no pre-ticket, gives false; otherwise the result is true only
        // if every ticket, pre-ticket or not, has an empty ticket number.
        return if(tickets.any { it.isSubscriptionPreTicket }){
            tickets.all { it.ticketNumber.isEmpty() }
        } else {
            false
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        draw.writeToParcel(out, flags)
        out.writeInt(tickets.size)
        tickets.forEach { it.writeToParcel(out, flags) }
        if (winnings == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            winnings.writeToParcel(out, flags)
        }
        out.writeInt(if (scanResult) 1 else 0)
    }

    /**
     * Comparator sorting tickets ascending by channel.
     */
    class ChannelAscendingComparator : Comparator<MSTicket> {
        override fun compare(lhs: MSTicket, rhs: MSTicket): Int {
            lhs.ticketNumber.length
            lhs.ticketNumber
            lhs.isSubscriptionPreTicket
            val lhsIndex = lhs.channel?.toChannelIndex()
            rhs.ticketNumber.length
            rhs.ticketNumber
            rhs.isSubscriptionPreTicket
            val rhsIndex = rhs.channel?.toChannelIndex()
            // compareValues orders a null index before any non-null one, so tickets without a
            // channel sort first here.
            return compareValues(lhsIndex, rhsIndex)
        }
    }

    /**
     * Comparator sorting tickets descending by channel.
     */
    class ChannelDescendingComparator : Comparator<MSTicket> {
        override fun compare(lhs: MSTicket, rhs: MSTicket): Int {
            rhs.ticketNumber.length
            rhs.ticketNumber
            rhs.isSubscriptionPreTicket
            val rhsIndex = rhs.channel?.toChannelIndex()
            lhs.ticketNumber.length
            lhs.ticketNumber
            lhs.isSubscriptionPreTicket
            val lhsIndex = lhs.channel?.toChannelIndex()
            // The swapped arguments reverse the order, so tickets without a channel sort last
            // here.
            return compareValues(rhsIndex, lhsIndex)
        }
    }

    /**
     * Factory for instantiating the overview.
     */
    object OverviewFactory {

        fun fromDrawResults(
            draw: MsDraw,
            myDrawResultsInfo: MyDrawResultsInfo
        ): MJSProductOrderOverview {
            val tickets = mutableListOf<MSTicket>()
            tickets.addAll(myDrawResultsInfo.tickets)
            // The tickets are copied into a new list, so the overview does not share the result's
            // list object.
            return MJSProductOrderOverview(draw, tickets.toMutableList(), null, false)
        }

        fun fromTickets(tickets: List<MSTicket>, draw: MsDraw): MJSProductOrderOverview {
            return MJSProductOrderOverview(draw, tickets.toMutableList(), null, false)
        }
    }

    companion object {
        @JvmField
        final val CREATOR: Parcelable.Creator<MJSProductOrderOverview> = OverviewCreator()
    }
}
