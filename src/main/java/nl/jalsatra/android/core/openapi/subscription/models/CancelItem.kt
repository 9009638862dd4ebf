/*
 * Names a subscription item to cancel and an optional time when the cancellation should take
 * effect, with JSON names for Moshi and Parcelable support. Both values are written as
 * Serializable objects, the id first, and are read back in that same order.
 */
package nl.jalsatra.android.core.openapi.subscription.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import org.threeten.bp.OffsetDateTime

data class CancelItem (
    @Json(name = "subscriptionItemId")
    val subscriptionItemId: java.util.UUID,

    @Json(name = "desiredEffectiveDateTime")
    val desiredEffectiveDateTime: OffsetDateTime? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(subscriptionItemId)
        out.writeSerializable(desiredEffectiveDateTime)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CancelItem> = object : Parcelable.Creator<CancelItem> {
            // The cast to a non-null UUID throws if the parcel held null for the id, while the
            // date cast allows null.
            override fun createFromParcel(parcel: Parcel) = CancelItem(
                subscriptionItemId = parcel.readSerializable() as java.util.UUID,
                desiredEffectiveDateTime = parcel.readSerializable() as OffsetDateTime?
            )

            override fun newArray(size: Int): Array<CancelItem?> = arrayOfNulls(size)
        }
    }
}
