/*
 * Carries a lead type that Moshi maps from the JSON fields named in the annotations, and that can
 * be written to and rebuilt from an Android Parcel. The writer and CREATOR must keep the same
 * field order: id, name, alias, then enabled.
 */
package nl.jalsatra.android.core.openapi.subscriptionmarketingmanagement.models

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

import java.util.UUID

 data class LeadType(

    @Json(name = "id")
    val id: UUID,

    @Json(name = "name")
    val name: String,

    @Json(name = "alias")
    val alias: String,

    @Json(name = "enabled")
    val enabled: Boolean? = null
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(id)
        parcel.writeString(name)
        parcel.writeString(alias)
        // A 0/1 marker comes first so null survives the round trip: null writes 0, false writes 1
        // then 0, and true writes 1 then 1.
        if (enabled == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (enabled) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<LeadType> {
        override fun createFromParcel(parcel: Parcel): LeadType {
            return LeadType(
                id = parcel.readSerializable() as UUID,
                name = parcel.readString()!!,
                alias = parcel.readString()!!,
                enabled = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<LeadType?> {
            return arrayOfNulls(size)
        }
    }
}
