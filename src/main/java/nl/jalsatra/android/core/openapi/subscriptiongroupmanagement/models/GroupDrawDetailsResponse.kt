/*
 * Wraps a group's details and its draw list as a Moshi-mapped model, and writes both into a Parcel
 * as optional sections. Each section starts with a 0/1 flag. The draws array also carries its
 * length, which createFromParcel reads first to size the array before filling it by calling
 * GroupDrawDetails.CREATOR once per slot.
 */
package nl.jalsatra.android.core.openapi.subscriptiongroupmanagement.models

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

/**
 * Response containing group details and a list of draws.
 */

data class GroupDrawDetailsResponse (

    @Json(name = "groupDetails")
    val groupDetails: GroupDetailsWithStakeConfiguration? = null,

    @Json(name = "draws")
    val draws: Array<GroupDrawDetails>? = null

) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (groupDetails == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            groupDetails.writeToParcel(out, flags)
        }
        // A null array writes only 0, while an empty one writes 1 and then size 0, so the two stay
        // distinct after reading. For example, two draws give 1, 2, draw0, draw1.
        if (draws == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            val size = draws.size
            out.writeInt(size)
            for (i in 0 until size) {
                draws[i].writeToParcel(out, flags)
            }
        }
    }

    class Creator : Parcelable.Creator<GroupDrawDetailsResponse> {
        override fun createFromParcel(parcel: Parcel): GroupDrawDetailsResponse {
            // Kotlin evaluates arguments left to right, which matches the write order. The Array
            // lambda runs for indexes 0 up to size-1, so each element is read in sequence.
            return GroupDrawDetailsResponse(
                if (parcel.readInt() == 0) null else GroupDetailsWithStakeConfiguration.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Array(parcel.readInt()) { GroupDrawDetails.CREATOR.createFromParcel(parcel) }
            )
        }

        override fun newArray(size: Int): Array<GroupDrawDetailsResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<GroupDrawDetailsResponse> = GroupDrawDetailsResponse.Creator()

    }

    override fun describeContents(): Int {
        return 0
    }

}
