package nl.jalsatra.android.core.openapi.subscriptionmarketingmanagement.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import java.util.UUID

/**
 * A subscription sales channel
 * @param id Sales channel identifier
 * @param name Sales channel speaking name
 * @param alias Sales channel alias
 * @param enabled Whether the sales channel is enabled
 */

data class SubSalesChannel (

    @Json(name = "id")
    val id: UUID,

    @Json(name = "name")
    val name: String,

    @Json(name = "alias")
    val alias: String,

    @Json(name = "enabled")
    val enabled: Boolean? = null

) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int)  {
        out.writeSerializable(id)
        out.writeString(name)
        out.writeString(alias)
        // A nullable Boolean takes two ints, a presence flag then the value, so null, false and
        // true are written as 0, 1 0 and 1 1.
        if (enabled == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(if (enabled) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<SubSalesChannel> {

        override fun createFromParcel(parcel: Parcel): SubSalesChannel {
            val id = parcel.readSerializable() as UUID
            val name = parcel.readString()!!
            val alias = parcel.readString()!!
            // Reads mirror the writer: the value int is read only when the presence flag is
            // nonzero.
            val enabled: Boolean? = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            return SubSalesChannel(id, name, alias, enabled)
        }

        override fun newArray(size: Int): Array<SubSalesChannel?> = arrayOfNulls(size)
    }
}
