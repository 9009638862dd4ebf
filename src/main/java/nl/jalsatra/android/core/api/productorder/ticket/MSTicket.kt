/*
 * Represents a placed ticket with an optional draw, winnings and sales channel. Tickets sort by
 * channel through a comparator field that compareTo delegates to. The ticket crosses process
 * boundaries as a Parcelable, and each nullable object is written behind a 0/1 presence flag.
 * fromSubscription builds a placeholder pre-ticket for a subscription draw.
 */
package nl.jalsatra.android.core.api.productorder.ticket

import android.os.Parcel
import android.os.Parcelable
import app.util2.toChannelIndex
import java.util.Comparator
import nl.jalsatra.android.core.api.draw.MsDraw
import nl.jalsatra.android.core.openapi.models.ChannelType
import nl.jalsatra.android.core.openapi.models.Winnings

data class MSTicket(
    val id: String? = null,
    val ticketNumber: String,
    val draw: MsDraw? = null,
    val retailer: String? = null,
    val barcode: String? = null,
    val winnings: Winnings? = null,
    val channel: ChannelType? = null,
    val isSubscriptionPreTicket: Boolean = false,
    val subscriptionPaymentFailed: Boolean = false ) : Parcelable, Comparable<MSTicket> {

    /**
     * Default comparator for MSTicket entities.
     *
     * This will sort by channel only...
     */
    val comparator : Comparator<MSTicket> = ByChannelComparator()

    class ByChannelComparator<T> : Comparator<T> {
        override fun compare(first: T, second: T): Int {
            // Both arguments are cast to MSTicket, so comparing other types throws
            // ClassCastException. compareValues puts a null channel before any channel index.
            val firstChannel = (first as MSTicket).channel?.toChannelIndex()
            val secondChannel = (second as MSTicket).channel?.toChannelIndex()
            return compareValues(firstChannel, secondChannel)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(ticketNumber)
        // The presence flag tells Creator whether to call MsDraw.CREATOR. The same pattern is used
        // for winnings and channel below.
        if (draw == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            draw.writeToParcel(out, flags)
        }
        out.writeString(retailer)
        out.writeString(barcode)
        if (winnings == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            winnings.writeToParcel(out, flags)
        }
        if (channel == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The channel is stored by its enum name and restored with ChannelType.valueOf, so
            // renaming a constant makes older parcels unreadable.
            out.writeString(channel.name)
        }
        out.writeInt(if (isSubscriptionPreTicket) 1 else 0)
        out.writeInt(if (subscriptionPaymentFailed) 1 else 0)

    }

    companion object {
        fun fromSubscription(draw: MsDraw, subscriptionPaymentFailed: Boolean) : MSTicket {
            // A pre-ticket has the fixed id "1" and an empty ticket number, and it always uses the
            // SUBSCRIPTION channel.
            return MSTicket(id = "1", ticketNumber = "", draw = draw, retailer = null, barcode = null, winnings = null, channel = ChannelType.SUBSCRIPTION, isSubscriptionPreTicket = true, subscriptionPaymentFailed = subscriptionPaymentFailed)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<MSTicket> = Creator();
    }

    class Creator : Parcelable.Creator<MSTicket> {
        override fun createFromParcel(parcel: Parcel): MSTicket {
            // The constructor arguments follow writeToParcel's order, and each nullable object is
            // read only when its flag is non-zero. The ticket number is asserted non-null.
            return MSTicket(
                parcel.readString(),
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else MsDraw.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else kotlinx.parcelize.parcelableCreator<Winnings>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ChannelType.valueOf(
                    parcel.readString()!!
                ),
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<MSTicket?> {
            return arrayOfNulls(size)
        }

    }

    override fun compareTo(other: MSTicket): Int {
        // Ordering looks only at channel, so two tickets with the same channel compare as 0 even
        // when data-class equals says they differ.
        return comparator.compare(this, other)
    }
}
