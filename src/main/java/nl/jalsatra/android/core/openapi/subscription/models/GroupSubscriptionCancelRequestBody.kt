/*
 * Builds the full group cancel request: the base fields, a stop reason, and an optional group and
 * preferred end time. Each value gets a Moshi JSON key. In the parcel, the subscription UUID comes
 * first, then the inline SaleDetails, then the reason name and the two nullable values, and
 * createFromParcel reads them back in that same order.
 */
package nl.jalsatra.android.core.openapi.subscription.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class GroupSubscriptionCancelRequestBody(
    @Json(name = "subscriptionId")
    val subscriptionId: java.util.UUID,
    @Json(name = "saleDetails")
    val saleDetails: SaleDetails,
    @Json(name = "reason")
    val reason: StopReason,
    @Json(name = "groupId")
    val groupId: java.util.UUID? = null,
    @Json(name = "preferredEndDateTime")
    val preferredEndDateTime: org.threeten.bp.OffsetDateTime? = null
) : Parcelable {
    override fun describeContents(): Int = 0


    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(subscriptionId)
        saleDetails.writeToParcel(out, flags)
        // The reason is stored as its constant name, so reading it back with valueOf needs a
        // StopReason constant that has exactly that name.
        out.writeString(reason.name)
        // writeSerializable also accepts null for the optional groupId and preferredEndDateTime,
        // and readSerializable hands null back, so the nullable casts in createFromParcel hold.
        out.writeSerializable(groupId)
        out.writeSerializable(preferredEndDateTime)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GroupSubscriptionCancelRequestBody> = object : Parcelable.Creator<GroupSubscriptionCancelRequestBody> {
            override fun createFromParcel(parcel: Parcel) : GroupSubscriptionCancelRequestBody {
                // If the reads fall out of step with writeToParcel, every later value is taken
                // from the wrong bytes.
                return GroupSubscriptionCancelRequestBody(
                    parcel.readSerializable() as java.util.UUID,
                    SaleDetails.CREATOR.createFromParcel(parcel),
                    StopReason.valueOf(parcel.readString()!!),
                    parcel.readSerializable() as java.util.UUID?,
                    parcel.readSerializable() as org.threeten.bp.OffsetDateTime?
                )
            }

            override fun newArray(size: Int): Array<GroupSubscriptionCancelRequestBody?> {
                return arrayOfNulls(size)
            }
        }
    }
}
