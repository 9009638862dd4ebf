/*
 * Carries a subscription freeze request's mode, reason, scope and end time, mapped to JSON keys
 * for Moshi and parcelable for Android. The parcel stores the three enums by name, then the end
 * time as a Serializable, and Creator reads them back in that order.
 */
package nl.jalsatra.android.core.openapi.subscription.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import org.threeten.bp.OffsetDateTime

data class StaatsloterijSubscriptionFreezeRequestBody (

    @Json(name = "unfreezeMode")
    val unfreezeMode: UnfreezeMode,

    @Json(name = "reason")
    val reason: FreezeReason,

    @Json(name = "scope")
    val scope: StaatsloterijFreezeScope,

    @Json(name = "freezeEndDateTime")
    val freezeEndDateTime: OffsetDateTime

) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Writing enums by name means a renamed constant can no longer be read from a parcel
        // written before the rename.
        out.writeString(this.unfreezeMode.name)
        out.writeString(this.reason.name)
        out.writeString(this.scope.name)
        out.writeSerializable(this.freezeEndDateTime)
    }

    class Creator : Parcelable.Creator<StaatsloterijSubscriptionFreezeRequestBody> {
        /**
         * valueOf throws on an unknown name, and !! throws if a string is missing.
         */
        override fun createFromParcel(parcel: Parcel) = StaatsloterijSubscriptionFreezeRequestBody(
            UnfreezeMode.valueOf(parcel.readString()!!),
            FreezeReason.valueOf(parcel.readString()!!),
            StaatsloterijFreezeScope.valueOf(parcel.readString()!!),
            parcel.readSerializable() as OffsetDateTime
        )

        override fun newArray(size: Int) = arrayOfNulls<StaatsloterijSubscriptionFreezeRequestBody>(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<StaatsloterijSubscriptionFreezeRequestBody> = Creator()
    }
}
