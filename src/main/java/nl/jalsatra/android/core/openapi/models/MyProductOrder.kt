/*
 * Describes one product order of the current user: its id, the first draw moment it is valid for,
 * the channel, the status and the winnings. It is parsed by Moshi and sent through a Parcel. Each
 * enum is written by its constant name, and each nullable enum and the Long gets a 0/1 presence
 * flag first. The String and the OffsetDateTime rely on Parcel's own null handling.
 * createFromParcel must read the fields in the same order that writeToParcel writes them.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import org.threeten.bp.OffsetDateTime

/**
 * Bekijk mijn producttransactie
 *
 * @param productOrderId Unieke transactienummer
 * @param firstDrawDateTime Trekkingsmoment waar deelname voor het eerst geldig is
 * @param channel Kanaal
 * @param status Status van product order
 * @param totalWinnings Bedrag dat gewonnen is
 */
public data class MyProductOrder(
    @Json(name = "productOrderId")
    public val productOrderId: String? = null,
    @Json(name = "firstDrawDateTime")
    public val firstDrawDateTime: OffsetDateTime? = null,
    @Json(name = "channel")
    public val channel: ChannelType? = null,
    @Json(name = "status")
    public val status: ProductOrderStatus? = null,
    @Json(name = "totalWinnings")
    public val totalWinnings: Long? = null
) : Parcelable {
    public override fun describeContents(): Int = 0

    public override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.productOrderId)
        // OffsetDateTime goes through Java serialization, and the read side casts the result back,
        // so a null written here comes back as null.
        parcel.writeSerializable(this.firstDrawDateTime)
        val channel = this.channel
        if (channel == null) {
            parcel.writeInt(0)
        }
        else {
            parcel.writeInt(1)
            // The constant's name is stored, so valueOf on the read side must find a constant with
            // exactly that name.
            parcel.writeString(channel.name)
        }
        val status = this.status
        if (status == null) {
            parcel.writeInt(0)
        }
        else {
            parcel.writeInt(1)
            parcel.writeString(status.name)
        }
        val totalWinnings = this.totalWinnings
        if (totalWinnings == null) {
            parcel.writeInt(0)
        }
        else {
            parcel.writeInt(1)
            parcel.writeLong(totalWinnings)
        }
    }

    public companion object CREATOR : Parcelable.Creator<MyProductOrder> {
        public override fun createFromParcel(parcel: Parcel): MyProductOrder {
            val productOrderId = parcel.readString()
            val firstDrawDateTime = parcel.readSerializable() as OffsetDateTime?
            val channel = if (parcel.readInt() == 0) {
                null
            }
            else {
                ChannelType.valueOf(parcel.readString()!!)
            }
            val status = if (parcel.readInt() == 0) {
                null
            }
            else {
                ProductOrderStatus.valueOf(parcel.readString()!!)
            }
            // Without the flag, a null Long could not be told apart from a stored value, because
            // readLong alone returns a plain long.
            val totalWinnings = if (parcel.readInt() == 0) {
                null
            }
            else {
                parcel.readLong()
            }
            return MyProductOrder(productOrderId, firstDrawDateTime, channel, status, totalWinnings)
        }

        public override fun newArray(size: Int): Array<MyProductOrder?> {
            return arrayOfNulls(size)
        }
    }
}
