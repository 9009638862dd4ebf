/*
 * Holds the fields of an error response body that Moshi reads from JSON, each nullable and null by
 * default, and passes it between Android components as a Parcelable. A Parcel carries no field
 * names, so writeToParcel and createFromParcel must visit the fields in the same order.
 */
package nl.jalsatra.android.core.openapi.models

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

    @Json(name = "errors")
    val errors: Array<String>? = null,

    @Json(name = "message")
    val message: String? = null,

    @Json(name = "path")
    val path: String? = null

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The timestamp travels as a Java Serializable, and the cast on read expects the value
        // written here to be an OffsetDateTime or null.
        out.writeSerializable(timestamp)
        out.writeString(status)
        out.writeString(error)
        // writeStringArray accepts null and createStringArray gives null back, so errors needs no
        // separate presence flag.
        out.writeStringArray(errors)
        out.writeString(message)
        out.writeString(path)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BadRequestModel> =
            object : Parcelable.Creator<BadRequestModel> {
                override fun createFromParcel(parcel: Parcel) = BadRequestModel(
                    timestamp = parcel.readSerializable() as OffsetDateTime?,

                    status = parcel.readString(),

                    error = parcel.readString(),

                    errors = parcel.createStringArray(),

                    message = parcel.readString(),

                    path = parcel.readString()

                )

                override fun newArray(size: Int): Array<BadRequestModel?> {
                    return arrayOfNulls(size)
                }
            }
    }

}
