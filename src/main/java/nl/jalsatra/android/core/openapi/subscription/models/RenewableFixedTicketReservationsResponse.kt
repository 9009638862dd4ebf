/*
 * Holds the renewable reservations from a JSON response, read by Moshi under the
 * "renewableReservations" key, and passes them between Android components as a Parcelable.
 * writeToParcel and createFromParcel share one layout: a presence flag, then a count, then each
 * record inline. Any change to one of them must be made in the other. equals, hashCode and
 * toString look at the array's contents, so two responses holding equal reservations are equal.
 */
package nl.jalsatra.android.core.openapi.subscription.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class RenewableFixedTicketReservationsResponse(
    @Json(name = "renewableReservations")
    val renewableReservations: Array<RenewableReservation>? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A null array writes only the int 0. An array of two writes 1, 2 and then both records back
     * to back in RenewableReservation's own layout, with no per-record null marker.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (renewableReservations == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(renewableReservations.size)
            renewableReservations.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RenewableFixedTicketReservationsResponse) return false

        // The array is compared by content, not by reference
        if (!renewableReservations.contentEquals(other.renewableReservations)) return false

        return true
    }

    override fun hashCode(): Int {
        // A null array hashes to 0, which matches contentEquals treating two null arrays as equal.
        return renewableReservations?.contentHashCode() ?: 0
    }

    override fun toString(): String {
        return "RenewableFixedTicketReservationsResponse(renewableReservations=${renewableReservations?.contentToString()})"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RenewableFixedTicketReservationsResponse> =
            object : Parcelable.Creator<RenewableFixedTicketReservationsResponse> {
                override fun createFromParcel(parcel: Parcel): RenewableFixedTicketReservationsResponse {
                    return RenewableFixedTicketReservationsResponse(
                        if (parcel.readInt() == 0) null else Array(parcel.readInt()) {
                            RenewableReservation.CREATOR.createFromParcel(
                                parcel
                            )
                        }
                    )
                }

                override fun newArray(size: Int): Array<RenewableFixedTicketReservationsResponse?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
