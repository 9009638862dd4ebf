/*
 * Request body for freezing a subscription at once, giving how it should unfreeze and when the
 * freeze ends. It is mapped to JSON by Moshi and is Parcelable, with the write and read order kept
 * in step.
 */
package nl.jalsatra.android.core.openapi.subscription.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import org.threeten.bp.OffsetDateTime

data class StaatsloterijSubscriptionFreezeImmediatelyRequestBody(
    @Json(name = "unfreezeMode") val unfreezeMode: UnfreezeMode,
    @Json(name = "freezeEndDateTime") val freezeEndDateTime: OffsetDateTime,
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<StaatsloterijSubscriptionFreezeImmediatelyRequestBody> {

        override fun createFromParcel(parcel: Parcel) = StaatsloterijSubscriptionFreezeImmediatelyRequestBody(
            unfreezeMode = UnfreezeMode.valueOf(parcel.readString()!!),
            freezeEndDateTime = parcel.readSerializable() as OffsetDateTime
        )

        override fun newArray(size: Int) = arrayOfNulls<StaatsloterijSubscriptionFreezeImmediatelyRequestBody?>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        // Both fields are non-null, so no presence flags are written. The mode travels by enum
        // name and must match an UnfreezeMode constant when valueOf reads it back.
        dest.writeString(unfreezeMode.name)
        dest.writeSerializable(freezeEndDateTime)
    }
}
