/*
 * Holds a reservation id, a draw id and draw date, and an array of Product, which Moshi maps to
 * and from JSON and which Android can parcel. writeToParcel writes the fields in declaration
 * order, and Creator.createFromParcel reads them back in that same order, so the two must always
 * be changed together.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

import org.threeten.bp.OffsetDateTime

data class StaatsloterijProductOrderReserveResponse (

    @Json(name = "reservationId")
    val reservationId: kotlin.Long? = null,

    @Json(name = "participatingDrawId")
    val participatingDrawId: kotlin.String? = null,

    @Json(name = "participatingDrawDate")
    val participatingDrawDate: OffsetDateTime? = null,

    @Json(name = "products")
    val products: kotlin.Array<Product>? = null

) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        // The Long reservationId is written after a 0/1 presence flag, and the reader checks that
        // flag before it calls readLong.
        if (this.reservationId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(this.reservationId)
        }
        out.writeString(this.participatingDrawId)
        // The OffsetDateTime goes through Java serialization, which also accepts null, and is cast
        // back when read.
        out.writeSerializable(this.participatingDrawDate)
        // products is written as a presence flag, then an element count, then each Product in its
        // own parcel form. The Creator rebuilds the array with Product.CREATOR, so an empty array
        // is written as flag 1 and count 0.
        if (this.products == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(this.products.size)
            this.products.forEach {
                it.writeToParcel(out, flags)
            }
        }
    }

    override fun describeContents(): Int = 0
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<StaatsloterijProductOrderReserveResponse> = StaatsloterijProductOrderReserveResponse.Creator()
    }

    class Creator : Parcelable.Creator<StaatsloterijProductOrderReserveResponse> {
        override fun createFromParcel(parcel: Parcel): StaatsloterijProductOrderReserveResponse = StaatsloterijProductOrderReserveResponse(
            if (parcel.readInt() == 0) null else parcel.readLong(),

            parcel.readString(),
            parcel.readSerializable() as OffsetDateTime?,

            if (parcel.readInt() == 0) null
                else Array(parcel.readInt()) {
                    Product.CREATOR.createFromParcel(parcel)
                }
        )

        override fun newArray(size: Int): Array<StaatsloterijProductOrderReserveResponse?> = arrayOfNulls(size)
    }

}
