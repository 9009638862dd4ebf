/*
 * Carries the optional group id returned when a group product order is created. Moshi maps it from
 * JSON, and the Parcelable methods write and read that single field.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import java.util.UUID

data class GroupProductOrderCreateResponseAllOf(
    @Json(name = "groupId")
    val groupId: UUID? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The UUID is written as a Serializable, so a null id survives the round trip, and the
        // nullable cast on read restores it.
        out.writeSerializable(groupId)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<GroupProductOrderCreateResponseAllOf> =
            object : Parcelable.Creator<GroupProductOrderCreateResponseAllOf> {
                override fun createFromParcel(parcel: Parcel) =
                    GroupProductOrderCreateResponseAllOf(
                        parcel.readSerializable() as UUID?
                    )

                override fun newArray(size: Int) = kotlin.arrayOfNulls<GroupProductOrderCreateResponseAllOf>(size)
            }
    }}
