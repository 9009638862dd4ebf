/*
 * Carries a subscription's active flag and its per-draw participation and payment statuses, mapped
 * from JSON by Moshi through the @Json names and passed between Android components as a
 * Parcelable. writeToParcel and the private Parcel constructor must handle fields in the same
 * order, because a Parcel has no field names and one shifted read misreads every later field. Each
 * nullable field is written as a 0/1 presence int and then its value. The array is written as a
 * presence int, its size, and then each element.
 */
package nl.jalsatra.android.core.openapi.subscription.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class StaatsloterijSubscriptionParticipationAndPaymentStatusResponse(
    @Json(name="isActive")
    val isActive: Boolean? = null,
    @Json(name="participationAndPaymentStatusesByDraw")
    val participationAndPaymentStatusesByDraw: Array<StaatsloterijParticipationAndPaymentStatusByDraw>? = null
): Parcelable {
    /**
     * Android looks up this CREATOR to rebuild instances, and createFromParcel hands the work to
     * the private Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<StaatsloterijSubscriptionParticipationAndPaymentStatusResponse> {
        override fun createFromParcel(parcel: Parcel): StaatsloterijSubscriptionParticipationAndPaymentStatusResponse {
            return StaatsloterijSubscriptionParticipationAndPaymentStatusResponse(parcel)
        }

        override fun newArray(size: Int): Array<StaatsloterijSubscriptionParticipationAndPaymentStatusResponse?> {
            // The slots start out null, and the framework fills them.
            return arrayOfNulls(size)
        }
    }

    // Reads the fields in the order writeToParcel writes them; a leading 0 marks a null value
    private constructor(p: Parcel): this(
        if (p.readInt() == 0) null else (p.readInt() != 0),
        if (p.readInt() == 0) null else (p.readInt().let { (0 until it).map { StaatsloterijParticipationAndPaymentStatusByDraw.CREATOR.createFromParcel(p) }.toTypedArray() })
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A present flag takes two ints, presence 1 and then 1 for true or 0 for false: false
        // writes 1,0 and null writes only 0.
        when (isActive) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(if (isActive) 1 else 0)
            }
        }

        when (participationAndPaymentStatusesByDraw) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                // The size comes before the elements so the reader knows how many times to call
                // the element CREATOR. An empty array writes 1,0 and reads back as an empty array,
                // while null writes only 0.
                parcel.writeInt(participationAndPaymentStatusesByDraw.size)
                for (i in participationAndPaymentStatusesByDraw) {
                    i.writeToParcel(parcel, flags)
                }
            }
        }

    }
}
