/*
 * Holds the fields of an error response body, each mapped from a JSON key by Moshi annotations,
 * and can be flattened into an Android Parcel and rebuilt from one. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order, since a Parcel is read back
 * strictly in sequence.
 */
package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import org.threeten.bp.OffsetDateTime

data class BadRequestModel(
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
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The timestamp goes in as a Serializable object, so the reader must take it first with
        // readSerializable. The four strings follow in declaration order, and each may be null.
        parcel.writeSerializable(timestamp)
        parcel.writeString(status)
        parcel.writeString(error)
        parcel.writeString(message)
        parcel.writeString(path)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BadRequestModel> = object : Parcelable.Creator<BadRequestModel> {
            override fun createFromParcel(parcel: Parcel): BadRequestModel = BadRequestModel(
                timestamp = parcel.readSerializable() as OffsetDateTime?,
                status = parcel.readString(),
                error = parcel.readString(),
                message = parcel.readString(),
                path = parcel.readString()
            )

            override fun newArray(size: Int): Array<BadRequestModel?> = kotlin.arrayOfNulls(size)
        }
    }
}
