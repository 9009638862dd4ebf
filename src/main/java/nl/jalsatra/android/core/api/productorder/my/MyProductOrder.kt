/*
 * Holds one product order as a data class and makes it Parcelable so it can be passed between
 * Android components. writeToParcel flattens every field in a fixed order, and the CREATOR reads
 * the values back in that same order to rebuild the object. Most nullable fields are preceded by
 * an int marker, 0 for null and 1 for present, so both sides must agree on that framing field by
 * field. Three computed properties turn the raw int codes for fraction, game type and product type
 * into typed values.
 */
package nl.jalsatra.android.core.api.productorder.my

import android.os.Parcel
import android.os.Parcelable

import orderchannel.Channel

import nl.jalsatra.android.core.api.draw.GameDrawType
import nl.jalsatra.android.core.api.productorder.ticket.TicketNumber

import app.ticket.Fraction
import app.ticket.TicketType

import org.threeten.bp.ZonedDateTime

/**
 * Most fields are var, so callers can update an order after it is built; id is non-null and is
 * always the first value in the parcel.
 */
data class MyProductOrder(
    val id: String,
    val boulevardID: Long?,
    val gameType: Int?,
    var cost: Long?,
    var drawNumber: Long?,
    var hasXl: Boolean?,
    var fraction: Int?,
    var productType: Int?,
    var subscriptionId: Long?,
    var fromSubscription: Boolean?,
    var ticketNumbers: List<TicketNumber>?,
    var retailerID: Long?,
    var isRetailTicket: Boolean?,
    var share: Long?,
    var barcode: String?,
    val stlWinnings: StlWinnings?,
    var displayName: String?,
    var drawDateTime: ZonedDateTime? = null,
    val channel: Channel? = Channel.Unknown,
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Each framed field is a marker int followed by the value: a boulevardID of 42 writes 1 and
     * then 42L, while null writes only 0. Adding or reordering a field here needs the same change
     * in createFromParcel, or every later field is read from the wrong position.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.id)
        if (this.boulevardID == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeLong(this.boulevardID)
        }
        if (this.gameType == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(this.gameType)
        }
        if (this.cost == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeLong(this.cost!!)
        }
        if (this.drawNumber == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeLong(this.drawNumber!!)
        }
        if (this.hasXl == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(if (this.hasXl!!) 1 else 0)
        }
        if (this.fraction == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(this.fraction!!)
        }
        if (this.productType == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(this.productType!!)
        }
        if (this.subscriptionId == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeLong(this.subscriptionId!!)
        }
        if (this.fromSubscription == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(if (this.fromSubscription!!) 1 else 0)
        }
        if (this.ticketNumbers == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            // The list size is written before the elements so the reader knows how many
            // TicketNumber entries to rebuild.
            dest.writeInt(this.ticketNumbers!!.size)
            for (v in this.ticketNumbers!!) v.writeToParcel(dest, flags)
        }
        if (this.retailerID == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeLong(this.retailerID!!)
        }
        if (this.isRetailTicket == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(if (this.isRetailTicket!!) 1 else 0)
        }
        if (this.share == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeLong(this.share!!)
        }
        // The strings carry no marker because writeString and readString already handle null
        // themselves.
        dest.writeString(this.barcode)
        if (this.stlWinnings == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            this.stlWinnings.writeToParcel(dest, flags)
        }
        dest.writeString(this.displayName)
        // The date-time is written as a Serializable, with null handled by the parcel, and is cast
        // back to ZonedDateTime? on read.
        dest.writeSerializable(drawDateTime)
        // The channel is stored by its enum name, and the reading side looks it up again by that
        // name with valueOf.
        if (this.channel == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeString(this.channel.name)
        }
    }

    /**
     * These getters convert the stored int codes on every access and keep no cached value.
     */
    val productFractionType: Fraction?
        get() = Fraction.fromInt(this.fraction)

    val productGameType: GameDrawType
        get() = GameDrawType.fromInt(this.gameType)

    val ticketType: TicketType?
        get() = TicketType.fromInt(this.productType)

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<MyProductOrder> =
            object : Parcelable.Creator<MyProductOrder> {
                // Reads the values in exactly the order writeToParcel wrote them. Each readInt()
                // == 0 test consumes the marker before the value, and Kotlin evaluates constructor
                // arguments left to right, which keeps the two sequences aligned.
                override fun createFromParcel(source: Parcel): MyProductOrder =
                    MyProductOrder(
                        source.readString()!!,
                        if (source.readInt() == 0) null else source.readLong(),
                        if (source.readInt() == 0) null else source.readInt(),
                        if (source.readInt() == 0) null else source.readLong(),
                        if (source.readInt() == 0) null else source.readLong(),
                        if (source.readInt() == 0) null else source.readInt() != 0,
                        if (source.readInt() == 0) null else source.readInt(),
                        if (source.readInt() == 0) null else source.readInt(),
                        if (source.readInt() == 0) null else source.readLong(),
                        if (source.readInt() == 0) null else source.readInt() != 0,
                        if (source.readInt() == 0) null
                        else {
                            val tickets: MutableList<TicketNumber> = ArrayList()
                            // The count is read once, when the range is built, before any
                            // TicketNumber is read, which matches the size written first.
                            for (i in 0 until source.readInt()) tickets.add(
                                TicketNumber.CREATOR.createFromParcel(
                                    source
                                )
                            )
                            tickets
                        },
                        if (source.readInt() == 0) null else source.readLong(),
                        if (source.readInt() == 0) null else source.readInt() != 0,
                        if (source.readInt() == 0) null else source.readLong(),
                        source.readString(),
                        if (source.readInt() == 0) null
                        else StlWinnings.CREATOR.createFromParcel(source),
                        source.readString(),
                        source.readSerializable() as ZonedDateTime?,
                        if (source.readInt() == 0) null else Channel.valueOf(source.readString()!!)
                    )
                // Returns an array of nulls of the requested size, as Parcelable.Creator needs for
                // typed arrays.
                override fun newArray(size: Int): Array<MyProductOrder?> = arrayOfNulls(size)
            }
    }
}
