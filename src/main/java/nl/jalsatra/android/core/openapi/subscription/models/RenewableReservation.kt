/*
 * Holds one renewable reservation: a subscription item UUID, a numeric reservation id, ticket
 * numbers, a selection pattern, and ProductType and Game values. Moshi fills each field from the
 * JSON key named in its @Json, and a missing key leaves it null. A Parcel stores no field names,
 * so writeToParcel and createFromParcel must handle the six fields in the same order with the same
 * markers. RenewableFixedTicketReservationsResponse nests this layout inside its own.
 */
package nl.jalsatra.android.core.openapi.subscription.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import java.util.UUID

data class RenewableReservation(
    @Json(name = "subscriptionItemId")
    val subscriptionItemId: UUID? = null,
    @Json(name = "reservationId")
    val reservationId: Long? = null,
    @Json(name = "ticketNumbers")
    val ticketNumbers: Array<String>? = null,
    @Json(name = "selectionPattern")
    val selectionPattern: String? = null,
    @Json(name = "productType")
    val productType: ProductType? = null,
    @Json(name = "gameType")
    val gameType: Game? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // UUID is Serializable, so it goes through Java serialization, and readSerializable with a
        // cast restores it, including null.
        parcel.writeSerializable(subscriptionItemId)
        // A Long? has no null form in a Parcel, so an int flag comes first. Id 42 writes 1 then
        // 42, while null writes only 0.
        if (reservationId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(reservationId)
        }
        parcel.writeStringArray(ticketNumbers)
        parcel.writeString(selectionPattern)
        if (productType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Enums travel by constant name. Renaming a ProductType or Game constant makes valueOf
            // throw IllegalArgumentException when it reads data written under the old name.
            parcel.writeString(productType.name)
        }
        if (gameType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(gameType.name)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RenewableReservation) return false

        if (subscriptionItemId != other.subscriptionItemId) return false
        if (reservationId != other.reservationId) return false
        // The array is compared by content, not by reference
        if (!ticketNumbers.contentEquals(other.ticketNumbers)) return false
        if (selectionPattern != other.selectionPattern) return false
        if (productType != other.productType) return false
        if (gameType != other.gameType) return false

        return true
    }

    override fun hashCode(): Int {
        // Fields are combined with the usual 31 multiplier, and each null field or null array adds
        // 0, so a reservation with every field null hashes to 0. Using the array's content hash
        // keeps this consistent with equals.
        var __result = subscriptionItemId.hashCode()
        __result = 31 * __result + reservationId.hashCode()
        __result = 31 * __result + ticketNumbers.contentHashCode()
        __result = 31 * __result + selectionPattern.hashCode()
        __result = 31 * __result + productType.hashCode()
        __result = 31 * __result + gameType.hashCode()
        return __result
    }

    override fun toString(): String {
        return "RenewableReservation(subscriptionItemId=$subscriptionItemId, reservationId=$reservationId, ticketNumbers=${ticketNumbers?.contentToString()}, selectionPattern=$selectionPattern, productType=$productType, gameType=$gameType)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RenewableReservation> =
            object : Parcelable.Creator<RenewableReservation> {
                override fun createFromParcel(parcel: Parcel): RenewableReservation {
                    return RenewableReservation(
                        parcel.readSerializable() as UUID?,
                        if (parcel.readInt() == 0) null else parcel.readLong(),
                        parcel.createStringArray(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else ProductType.valueOf(parcel.readString()!!),
                        if (parcel.readInt() == 0) null else Game.valueOf(parcel.readString()!!)
                    )
                }

                override fun newArray(size: Int): Array<RenewableReservation?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
