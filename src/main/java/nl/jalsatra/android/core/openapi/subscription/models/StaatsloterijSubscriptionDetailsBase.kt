/*
 * Describes one subscription's basic state: id, start and end times, status, play dates, stop
 * reason and collection information. Moshi builds it from JSON by the @Json names, and it is also
 * Parcelable. writeToParcel and CREATOR.createFromParcel walk the fields in one fixed order, so
 * any field added or moved must change both. Enums travel by name. The nullable enum and the
 * nullable array each get a 0/1 presence int first, and the array elements are handed to
 * StaatsloterijCollectionInformation's own parcel methods.
 */
package nl.jalsatra.android.core.openapi.subscription.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import java.util.UUID
import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime

data class StaatsloterijSubscriptionDetailsBase(
    @Json(name = "subscriptionId") val subscriptionId: UUID,
    @Json(name = "startDateTime") val startDateTime: OffsetDateTime,
    @Json(name = "status") val status: SubscriptionStatus,
    @Json(name = "playerId") val playerId: String? = null,
    @Json(name = "endDateTime") val endDateTime: OffsetDateTime? = null,
    @Json(name = "firstNoPlayDateTime") val firstNoPlayDateTime: OffsetDateTime? = null,
    @Json(name = "lastPlayDate") val lastPlayDate: LocalDate? = null,
    @Json(name = "stopReason") val stopReason: StopReasonEnum? = null,
    @Json(name = "collectionInformation") val collectionInformation: Array<StaatsloterijCollectionInformation>? = null,
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<StaatsloterijSubscriptionDetailsBase> {

        override fun createFromParcel(parcel: Parcel) = StaatsloterijSubscriptionDetailsBase(
            subscriptionId = parcel.readSerializable() as UUID,
            startDateTime = parcel.readSerializable() as OffsetDateTime,
            status = SubscriptionStatus.valueOf(parcel.readString()!!),
            playerId = parcel.readString(),
            endDateTime = parcel.readSerializable() as OffsetDateTime?,
            firstNoPlayDateTime = parcel.readSerializable() as OffsetDateTime?,
            lastPlayDate = parcel.readSerializable() as LocalDate?,
            stopReason = if (parcel.readInt() == 0) null else StopReasonEnum.valueOf(parcel.readString()!!),
            collectionInformation = if (parcel.readInt() == 0) null else Array(parcel.readInt()) { StaatsloterijCollectionInformation.CREATOR.createFromParcel(parcel) }
        )

        override fun newArray(size: Int) = arrayOfNulls<StaatsloterijSubscriptionDetailsBase?>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        dest.writeSerializable(subscriptionId)
        dest.writeSerializable(startDateTime)
        dest.writeString(status.name)
        // writeString accepts null and readString returns it back, so playerId needs no separate
        // presence flag.
        dest.writeString(playerId)
        dest.writeSerializable(endDateTime)
        dest.writeSerializable(firstNoPlayDateTime)
        dest.writeSerializable(lastPlayDate)
        // stopReason gets an explicit presence flag because `.name` cannot be read from null. The
        // flag is paired with the check in createFromParcel.
        if (stopReason == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(stopReason.name)
        }
        if (collectionInformation == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            val collectionInformation = collectionInformation as Array<StaatsloterijCollectionInformation>
            dest.writeInt(collectionInformation.size)
            for (collectionInformationElement in collectionInformation) {
                // The caller's flags are passed on to each nested item as they arrive.
                collectionInformationElement.writeToParcel(dest, flags)
            }
        }
    }
}
