/*
 * Represents a response channel with UUID, name, alias and an optional enabled flag, bound to JSON
 * keys by Moshi and passed through an Android Parcel. writeToParcel and createFromParcel use the
 * same positional order. The optional flag costs one int for null and two ints otherwise, so both
 * sides have to change together.
 */
package nl.jalsatra.android.core.openapi.subscriptionmarketingmanagement.models

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

import java.util.UUID

data class ResponseChannel (

    @Json(name = "id")
    val id: UUID,

    @Json(name = "name")
    val name: String,

    @Json(name = "alias")
    val alias: String,

    @Json(name = "enabled")
    val enabled: Boolean? = null

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(this.id)
        out.writeString(this.name)
        out.writeString(this.alias)
        // Nullable flag: a presence marker precedes the value
        out.writeInt(if (enabled == null) 0 else {out.writeInt(1); if(enabled) 1 else 0})

    }

    companion object CREATOR : Parcelable.Creator<ResponseChannel> {
        override fun createFromParcel(parcel: Parcel): ResponseChannel {
            return ResponseChannel(
                parcel.readSerializable() as UUID,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ResponseChannel?> {
            return arrayOfNulls(size)
        }
    }
}
