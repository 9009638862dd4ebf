/*
 * Carries a bad-request error body whose five fields are all optional and default to null, so
 * Moshi can build it from a response that lacks any of them. As a Parcelable, writeToParcel writes
 * the timestamp as a Serializable and then four strings, and createFromParcel reads them back in
 * that same order.
 */
package nl.jalsatra.android.core.openapi.subscriptionmarketingmanagement.models

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

import org.threeten.bp.OffsetDateTime

data class BadRequestModel(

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
    override fun writeToParcel(dest: Parcel, p1: Int) {
        // writeSerializable and writeString both accept null, so absent fields come back as null
        // after the round trip.
        dest.writeSerializable(this.timestamp)
        dest.writeString(this.status)
        dest.writeString(this.error)
        dest.writeString(this.message)
        dest.writeString(this.path)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BadRequestModel> = object : Parcelable.Creator<BadRequestModel> {
            // The nullable cast lets a null timestamp through instead of throwing.
            override fun createFromParcel(source: Parcel) = BadRequestModel(
                    timestamp = source.readSerializable() as org.threeten.bp.OffsetDateTime?,
                    status = source.readString(),
                    error = source.readString(),
                    message = source.readString(),
                    path = source.readString()
            )

            override fun newArray(size: kotlin.Int) = arrayOfNulls<BadRequestModel>(size)
        }
    }
}
