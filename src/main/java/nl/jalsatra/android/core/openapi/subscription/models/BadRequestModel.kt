/*
 * Holds the fields of an error response body, mapped from JSON by Moshi through the @Json names,
 * and lets it pass between Android components as a Parcelable. writeToParcel and the CREATOR's
 * createFromParcel must handle the five fields in the same order, the timestamp first as a
 * Serializable and then the four strings, because a parcel is read back by position rather than by
 * name.
 */
package nl.jalsatra.android.core.openapi.subscription.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import org.threeten.bp.OffsetDateTime

data class BadRequestModel (
    @Json(name = "timestamp")
    val timestamp: OffsetDateTime? = null,

    @Json(name = "status")
    val status: String? = null,

    @Json(name = "error")
    val error: String? = null,

    @Json(name = "message")
    val message: String? = null,

    @Json(name = "path")
    val path: String? = null
): Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Parcel.writeSerializable accepts null, so a missing timestamp is written and read back
        // as null without a separate presence flag.
        out.writeSerializable(timestamp)
        out.writeString(status)
        out.writeString(error)
        out.writeString(message)
        out.writeString(path)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BadRequestModel> = object : Parcelable.Creator<BadRequestModel> {
            override fun createFromParcel(parcel: Parcel) = BadRequestModel(
                timestamp = parcel.readSerializable() as OffsetDateTime?,
                status = parcel.readString(),
                error = parcel.readString(),
                message = parcel.readString(),
                path = parcel.readString()
            )

            override fun newArray(size: Int): Array<BadRequestModel?> = arrayOfNulls(size)
        }
    }
}
