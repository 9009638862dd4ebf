/*
 * Holds an error response body that Moshi reads from JSON through the @Json names, and writes it
 * into an Android Parcel and reads it back. writeToParcel and Creator.createFromParcel must handle
 * the fields in the same order: first the timestamp as a Serializable, then the four strings.
 */
package nl.jalsatra.android.core.openapi.subscriptiongroupmanagement.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import org.threeten.bp.OffsetDateTime

data class BadRequestModel (

    @Json(name = "timestamp")
    val timestamp: OffsetDateTime? = null,

    @Json(name = "status")
    val status: kotlin.String? = null,

    @Json(name = "error")
    val error: kotlin.String? = null,

    @Json(name = "message")
    val message: kotlin.String? = null,

    @Json(name = "path")
    val path: kotlin.String? = null

) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) = with (out) { 
        writeSerializable(timestamp)
        writeString(status)
        writeString(error)
        writeString(message)
        writeString(path)
    }

    override fun describeContents(): Int { 
        return 0
    } 

    class Creator : Parcelable.Creator<BadRequestModel> {
        override fun createFromParcel(parcel: Parcel): BadRequestModel = BadRequestModel(
            timestamp = parcel.readSerializable() as OffsetDateTime?,
            status = parcel.readString(),
            error = parcel.readString(),
            message = parcel.readString(),
            path = parcel.readString()
        )

        override fun newArray(size: Int): Array<BadRequestModel?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<BadRequestModel> = Creator()
    }
}
