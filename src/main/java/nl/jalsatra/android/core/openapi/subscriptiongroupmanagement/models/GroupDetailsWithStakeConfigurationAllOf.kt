/*
 * Carries two optional nested stake configurations, with JSON keys bound by Moshi, and lets
 * Android move them through a Parcel. For each field, writeToParcel writes a presence int (0 when
 * null, 1 when set) followed by that object's own parcel data. Creator.createFromParcel reads the
 * flags and objects back in the same order, so both methods must change together.
 */
package nl.jalsatra.android.core.openapi.subscriptiongroupmanagement.models

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class GroupDetailsWithStakeConfigurationAllOf (

    @Json(name = "groupStakeConfiguration")
    val groupStakeConfiguration: GroupDetailsWithStakeConfigurationAllOfGroupStakeConfiguration? = null,

    @Json(name = "groupDrawStakeConfigurations")
    val groupDrawStakeConfigurations: GroupDrawStakeConfigurations? = null

): Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        // A null field writes only the 0 flag, so the reader must skip the nested read whenever it
        // sees 0.
        groupStakeConfiguration.let {
            if (it == null) {
                writeInt(0)
            } else {
                writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
        groupDrawStakeConfigurations.let {
            if (it == null) {
                writeInt(0)
            } else {
                writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
    }

    class Creator : Parcelable.Creator<GroupDetailsWithStakeConfigurationAllOf> {
        override fun createFromParcel(parcel: Parcel) = parcel.run{
            GroupDetailsWithStakeConfigurationAllOf(
                groupStakeConfiguration = 
                if(readInt() == 0) {
                    null   
                } else {
                    // Delegates to the nested type's CREATOR, which consumes exactly what its
                    // writeToParcel wrote and leaves the parcel at the next presence flag.
                    GroupDetailsWithStakeConfigurationAllOfGroupStakeConfiguration.CREATOR.createFromParcel(parcel)
                },
                groupDrawStakeConfigurations = 
                if(readInt() == 0) {
                    null   
                } else {
                    GroupDrawStakeConfigurations.CREATOR.createFromParcel(parcel)
                }
            )
        }
        override fun newArray(size: Int): Array<GroupDetailsWithStakeConfigurationAllOf?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GroupDetailsWithStakeConfigurationAllOf> = Creator()
    }
}
