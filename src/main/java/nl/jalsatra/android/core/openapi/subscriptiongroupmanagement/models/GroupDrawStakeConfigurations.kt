/*
 * Carries the stake configuration of a group's last played draw and of its upcoming draws, parsed
 * by Moshi and packed into a Parcel. Both fields are optional, and each is preceded by a 0/1
 * presence flag. The upcoming list is written as its length followed by each
 * DrawStakeConfiguration in index order. The Creator reads the same sequence back with
 * DrawStakeConfiguration.CREATOR.
 */
package nl.jalsatra.android.core.openapi.subscriptiongroupmanagement.models

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

/**
 * Stake configurations of a group's last played draw and upcoming draws.
 */

data class GroupDrawStakeConfigurations (

    @Json(name = "lastPlayedDraw")
    val lastPlayedDraw: DrawStakeConfiguration? = null,

    @Json(name = "upcomingDraws")
    val upcomingDraws: Array<DrawStakeConfiguration>? = null

) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (lastPlayedDraw == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            lastPlayedDraw.writeToParcel(out, flags)
        }
        // Writing the size before the elements lets the reader allocate the array before parsing.
        // With three upcoming draws the stream holds 1, 3, then three configurations.
        if (upcomingDraws == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            val size = upcomingDraws.size
            out.writeInt(size)
            for (i in 0 until size) {
                upcomingDraws[i].writeToParcel(out, flags)
            }
        }
    }

    class Creator : Parcelable.Creator<GroupDrawStakeConfigurations> {
        override fun createFromParcel(parcel: Parcel): GroupDrawStakeConfigurations {
            // Each flag is read before its value, and arguments run in written order, so swapping
            // the two arguments would misread the stream.
            return GroupDrawStakeConfigurations(
                if (parcel.readInt() == 0) null else DrawStakeConfiguration.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Array(parcel.readInt()) { DrawStakeConfiguration.CREATOR.createFromParcel(parcel) }
            )
        }

        override fun newArray(size: Int): Array<GroupDrawStakeConfigurations?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<GroupDrawStakeConfigurations> = GroupDrawStakeConfigurations.Creator()

    }

    override fun describeContents(): Int {
        return 0
    }

}
