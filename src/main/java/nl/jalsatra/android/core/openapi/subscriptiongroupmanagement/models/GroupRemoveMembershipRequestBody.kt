/*
 * Request body that names the group to leave by its UUID, for Moshi and for passing as a Parcel.
 */
package nl.jalsatra.android.core.openapi.subscriptiongroupmanagement.models

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

import java.util.UUID

data class GroupRemoveMembershipRequestBody(

    @Json(name = "groupId")
    val groupId: UUID

) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // UUID is Serializable, so it goes through Java serialization and comes back through a
        // cast. groupId is non-null, so no presence flag is written.
        out.writeSerializable(this.groupId)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<GroupRemoveMembershipRequestBody> {

            override fun createFromParcel(source: Parcel): GroupRemoveMembershipRequestBody {
                return GroupRemoveMembershipRequestBody(
                    source.readSerializable() as UUID
                )
            }

            override fun newArray(size: Int): Array<GroupRemoveMembershipRequestBody?> = arrayOfNulls(size)
        }
    }
}
