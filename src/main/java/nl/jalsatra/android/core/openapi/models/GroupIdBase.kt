/*
 * Wraps an optional group UUID from JSON and parcels it as one Serializable value, so a null
 * groupId round-trips without a separate presence flag.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import java.util.UUID

/**
 * Unique identifier of the group
 */
data class GroupIdBase(@Json(name = "groupId") val groupId: UUID? = null) :
    Parcelable {

  override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeSerializable(groupId)
  }

  override fun describeContents(): Int = 0

  class Creator : Parcelable.Creator<GroupIdBase> {
    /**
     * The nullable cast also accepts the null that writeSerializable stores for a missing id.
     */
    override fun createFromParcel(parcel: Parcel): GroupIdBase =
        GroupIdBase(parcel.readSerializable() as UUID?)

    override fun newArray(size: Int): Array<GroupIdBase?> = arrayOfNulls(size)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<GroupIdBase> = Creator()
  }
}
