/*
 * Holds the input for a subscription group request, with JSON keys mapped through Moshi
 * annotations, and lets it pass between Android components as a Parcelable. writeToParcel and
 * Creator.createFromParcel must handle the four fields in the same order, because a Parcel records
 * no field names.
 */
package nl.jalsatra.android.core.openapi.subscriptiongroupmanagement.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import java.util.UUID

data class GroupInput(
        @Json(name = "groupName")
        val groupName: String? = null,
        @Json(name = "clubId")
        val clubId: String? = null,
        @Json(name = "organisationId")
        val organisationId: String? = null,
        @Json(name = "groupId")
        val groupId: UUID? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(groupName)
        out.writeString(clubId)
        out.writeString(organisationId)
        // The UUID goes through Java serialization, so a null groupId is written as null and comes
        // back as null through the cast in the Creator.
        out.writeSerializable(groupId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GroupInput> = Creator()
    }

    class Creator : Parcelable.Creator<GroupInput> {
        override fun createFromParcel(parcel: Parcel): GroupInput = GroupInput(
                groupName = parcel.readString(),
                clubId = parcel.readString(),
                organisationId = parcel.readString(),
                groupId = parcel.readSerializable() as UUID?
        )

        override fun newArray(size: Int): Array<GroupInput?> {
            return arrayOfNulls(size)
        }
    }
}
