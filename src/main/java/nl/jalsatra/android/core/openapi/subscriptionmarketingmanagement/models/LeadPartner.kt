/*
 * Represents a lead partner with a required id, name and alias and an optional enabled flag,
 * decoded by Moshi and passed between components as a Parcelable. writeToParcel and
 * createFromParcel share one field order: the id as a Serializable, then the name, the alias and
 * finally the flag.
 */
package nl.jalsatra.android.core.openapi.subscriptionmarketingmanagement.models

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class LeadPartner(

    @Json(name = "id")
    val id: java.util.UUID, 

    @Json(name = "name")
    val name: kotlin.String, 

    @Json(name = "alias")
    val alias: kotlin.String, 

    @Json(name = "enabled")
    val enabled: kotlin.Boolean? = null
) : Parcelable {
    override fun writeToParcel(dest: Parcel, p1: Int) {
        dest.writeSerializable(this.id)
        dest.writeString(this.name)
        dest.writeString(this.alias)
        // Parcel has no nullable boolean, so the flag is written as a presence int, 0 for absent
        // and 1 for present, followed by 1 or 0 for the value. Null writes the single int 0, and
        // true writes 1 and then 1.
        this.enabled.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(if (it) 1 else 0)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LeadPartner> = object : Parcelable.Creator<LeadPartner> {
            override fun createFromParcel(source: Parcel) = LeadPartner(
                    id = source.readSerializable() as java.util.UUID,
                    name = source.readString() as kotlin.String,
                    alias = source.readString() as kotlin.String,
                    // a presence flag precedes the boolean value
                    enabled = if (source.readInt() == 0) null else source.readInt() != 0
            )

            override fun newArray(size: kotlin.Int) = arrayOfNulls<LeadPartner?>(size)
        }
    }
}
