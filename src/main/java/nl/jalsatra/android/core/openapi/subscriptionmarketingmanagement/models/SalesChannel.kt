/*
 * Describes a sales channel with UUID, name, alias and a required enabled flag, mapped to JSON
 * keys by Moshi and carried across Android Parcels. Here enabled always occupies exactly one int,
 * with no presence marker. createFromParcel reads the four values in the order writeToParcel wrote
 * them.
 */
package nl.jalsatra.android.core.openapi.subscriptionmarketingmanagement.models

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

import java.util.UUID

data class SalesChannel (

    @Json(name = "id")
    val id: UUID,

    @Json(name = "name")
    val name: String,

    @Json(name = "alias")
    val alias: String,

    @Json(name = "enabled")
    val enabled: Boolean

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(this.id)
        out.writeString(this.name)
        out.writeString(this.alias)
        // Stored as 1 or 0; the reader treats any nonzero int as true.
        out.writeInt(if(this.enabled) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<SalesChannel> {
        override fun createFromParcel(parcel: Parcel): SalesChannel {
            return SalesChannel(
                parcel.readSerializable() as UUID,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<SalesChannel?> {
            return arrayOfNulls(size)
        }
    }
}
