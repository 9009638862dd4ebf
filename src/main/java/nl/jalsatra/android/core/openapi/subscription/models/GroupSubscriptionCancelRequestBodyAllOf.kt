/*
 * Carries only the fields that the full cancel request adds to the base body: a required
 * StopReason and an optional group UUID and preferred end time. JSON keys match the full request.
 * The parcel form writes the reason by name, then the two nullable values as Serializables, and
 * createFromParcel reads them back in that order.
 */
package nl.jalsatra.android.core.openapi.subscription.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class GroupSubscriptionCancelRequestBodyAllOf(
    @Json(name = "reason")
    val reason: StopReason,
    @Json(name = "groupId")
    val groupId: java.util.UUID? = null,
    @Json(name = "preferredEndDateTime")
    val preferredEndDateTime: org.threeten.bp.OffsetDateTime? = null
) : Parcelable {
    override fun describeContents(): Int = 0


    override fun writeToParcel(out: Parcel, flags: Int) {
        // Storing the constant's name means that valueOf, when reading, only accepts a name that
        // still exists in StopReason.
        out.writeString(reason.name)
        out.writeSerializable(groupId)
        // A null end time is written as a null Serializable, and readSerializable returns null for
        // it.
        out.writeSerializable(preferredEndDateTime)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GroupSubscriptionCancelRequestBodyAllOf> = object : Parcelable.Creator<GroupSubscriptionCancelRequestBodyAllOf> {
            override fun createFromParcel(parcel: Parcel) : GroupSubscriptionCancelRequestBodyAllOf {
                // The non-null assertion on readString relies on writeToParcel always writing a
                // name for the required reason.
                return GroupSubscriptionCancelRequestBodyAllOf(
                    StopReason.valueOf(parcel.readString()!!),
                    parcel.readSerializable() as java.util.UUID?,
                    parcel.readSerializable() as org.threeten.bp.OffsetDateTime?
                )
            }

            override fun newArray(size: Int): Array<GroupSubscriptionCancelRequestBodyAllOf?> {
                return arrayOfNulls(size)
            }
        }
    }
}
