/*
 * Carries the JSON body for renaming a group identified by groupId, and is Parcelable so it can
 * travel in Bundles or Intents. The write and read paths must keep groupId, then groupName, in the
 * same order.
 */
package nl.jalsatra.android.core.openapi.subscriptiongroupmanagement.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class GroupUpdateRequestBody (

    @Json(name = "groupId")
    val groupId: java.util.UUID,

    @Json(name = "groupName")
    val groupName: kotlin.String

) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(groupId)
        out.writeString(groupName)
    }

    companion object CREATOR : Parcelable.Creator<GroupUpdateRequestBody> {
        /**
         * groupName is non-nullable, so the read asserts a value, and a null string in the parcel
         * throws NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): GroupUpdateRequestBody {
            return GroupUpdateRequestBody(
                    groupId = parcel.readSerializable() as java.util.UUID,
                    groupName = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<GroupUpdateRequestBody?> {
            return arrayOfNulls(size)
        }
    }
}
