/*
 * Models a registration partner with UUID, name, alias and an optional enabled flag, mapped to
 * JSON by Moshi and sent through an Android Parcel. Values are written and read by position: id,
 * name, alias, then the flag. The flag takes one int when absent and two when present, so writer
 * and reader must agree on that layout.
 */
package nl.jalsatra.android.core.openapi.subscriptionmarketingmanagement.models

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

import java.util.UUID

data class RegistrationPartner (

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

    companion object CREATOR : Parcelable.Creator<RegistrationPartner> {
        override fun createFromParcel(parcel: Parcel): RegistrationPartner {
            return RegistrationPartner(
                parcel.readSerializable() as UUID,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<RegistrationPartner?> {
            return arrayOfNulls(size)
        }
    }
}
