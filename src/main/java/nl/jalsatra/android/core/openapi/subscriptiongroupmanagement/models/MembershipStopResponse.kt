/*
 * Holds the optional end time and last draw details returned when a membership stops, decoded from
 * JSON by Moshi, and makes them Parcelable. writeToParcel and CREATOR must keep the same field
 * order because the parcel carries no field names.
 */
package nl.jalsatra.android.core.openapi.subscriptiongroupmanagement.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import org.threeten.bp.OffsetDateTime

data class MembershipStopResponse (
    @Json(name = "endDateTime")
    val endDateTime: OffsetDateTime? = null,
    @Json(name = "lastDrawId")
    val lastDrawId: kotlin.String? = null,
    @Json(name = "lastDrawDate")
    val lastDrawDate: OffsetDateTime? = null
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // OffsetDateTime values go through Java serialization; a null is written as such and
            // comes back as null from readSerializable.
            writeSerializable(endDateTime)
            writeString(lastDrawId)
            writeSerializable(lastDrawDate)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MembershipStopResponse> = object : Parcelable.Creator<MembershipStopResponse> {
            override fun createFromParcel(parcel: Parcel): MembershipStopResponse {
                // The nullable casts accept the null that readSerializable returns for an absent
                // date.
                return MembershipStopResponse(
                    endDateTime = parcel.readSerializable() as OffsetDateTime?,
                    lastDrawId = parcel.readString(),
                    lastDrawDate = parcel.readSerializable() as OffsetDateTime?
                )
            }

            override fun newArray(size: Int): Array<MembershipStopResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
