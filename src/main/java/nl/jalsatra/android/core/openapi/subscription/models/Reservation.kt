/*
 * Holds one subscription reservation: item and item-version UUIDs, a numeric reservation id,
 * ticket numbers, a selection pattern and a ProductType. Moshi maps each field from its @Json key,
 * and a missing key leaves it null. writeToParcel writes the six fields in a fixed order and
 * CREATOR reads them back in that order, so adding, removing or reordering a field means editing
 * both. equals and hashCode compare the ticket array by content.
 */
package nl.jalsatra.android.core.openapi.subscription.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import java.util.UUID

data class Reservation(
    @Json(name = "subscriptionItemId")
    val subscriptionItemId: UUID? = null,
    @Json(name = "subscriptionItemVersionId")
    val subscriptionItemVersionId: UUID? = null,
    @Json(name = "reservationId")
    val reservationId: Long? = null,
    @Json(name = "ticketNumbers")
    val ticketNumbers: Array<String>? = null,
    @Json(name = "selectionPattern")
    val selectionPattern: String? = null,
    @Json(name = "productType")
    val productType: ProductType? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The two UUIDs are written in declaration order, and the two readSerializable calls
        // depend on it. Swapping either pair would quietly exchange the item and version ids.
        parcel.writeSerializable(subscriptionItemId)
        parcel.writeSerializable(subscriptionItemVersionId)
        // An int flag marks whether the long follows: 7 writes 1 then 7, and null writes only 0.
        if (reservationId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(reservationId)
        }
        // writeStringArray stores the length, or -1 for null, so createStringArray returns null,
        // an empty array or an array of the same size.
        parcel.writeStringArray(ticketNumbers)
        parcel.writeString(selectionPattern)
        if (productType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(productType.name)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Reservation) return false

        if (subscriptionItemId != other.subscriptionItemId) return false
        if (subscriptionItemVersionId != other.subscriptionItemVersionId) return false
        if (reservationId != other.reservationId) return false
        // The array is compared by content, not by reference
        if (!ticketNumbers.contentEquals(other.ticketNumbers)) return false
        if (selectionPattern != other.selectionPattern) return false
        if (productType != other.productType) return false

        return true
    }

    override fun hashCode(): Int {
        // Null values and a null array each add 0 here, so an all-null reservation hashes to 0.
        var __result = subscriptionItemId.hashCode()
        __result = 31 * __result + subscriptionItemVersionId.hashCode()
        __result = 31 * __result + reservationId.hashCode()
        __result = 31 * __result + ticketNumbers.contentHashCode()
        __result = 31 * __result + selectionPattern.hashCode()
        __result = 31 * __result + productType.hashCode()
        return __result
    }

    override fun toString(): String {
        return "Reservation(subscriptionItemId=$subscriptionItemId, subscriptionItemVersionId=$subscriptionItemVersionId, reservationId=$reservationId, ticketNumbers=${ticketNumbers?.contentToString()}, selectionPattern=$selectionPattern, productType=$productType)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Reservation> = object : Parcelable.Creator<Reservation> {
            override fun createFromParcel(parcel: Parcel): Reservation {
                return Reservation(
                    parcel.readSerializable() as UUID?,
                    parcel.readSerializable() as UUID?,
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.createStringArray(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else ProductType.valueOf(parcel.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<Reservation?> {
                return arrayOfNulls(size)
            }
        }
    }
}
