/*
 * Holds the group-related part of a draw as four optional fields that Moshi maps from JSON keys,
 * and lets Android pass it between components as a Parcelable. writeToParcel puts an int presence
 * flag before each field, 0 for null and 1 for present. Creator.createFromParcel reads the flags
 * and values back in the same order, so the two methods must change together.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 *
 * @param playerParticipates Whether the current player participates in this draw.
 */

data class GroupDrawAllOf (

    @Json(name = "groupDetails")
    val groupDetails: GroupDetailsBase? = null,

    @Json(name = "drawStakeConfiguration")
    val drawStakeConfiguration: DrawStakeConfiguration? = null,

    @Json(name = "playerIsMember")
    val playerIsMember: Boolean? = null,

    /* Whether the current player participates in this draw. */
    @Json(name = "playerParticipates")
    val playerParticipates: Boolean? = null

) : Parcelable {

    /**
     * Each field costs one flag int plus its payload. For example, playerIsMember = false with
     * every other field null writes the ints 0, 0, 1, 0, 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (groupDetails == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            groupDetails.writeToParcel(parcel, flags)
        }
        if (drawStakeConfiguration == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            drawStakeConfiguration.writeToParcel(parcel, flags)
        }
        if (playerIsMember == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The Boolean goes in a second int, 1 for true and 0 for false, so a present Boolean
            // takes two ints.
            parcel.writeInt(if (playerIsMember) 1 else 0)
        }
        if (playerParticipates == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (playerParticipates) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<GroupDrawAllOf> {
        override fun createFromParcel(parcel: Parcel): GroupDrawAllOf {
            // The reads must follow the exact write order or every later field is misread, and any
            // nonzero value read back becomes true.
            return GroupDrawAllOf(
                if (parcel.readInt() == 0) null else kotlinx.parcelize.parcelableCreator<GroupDetailsBase>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else DrawStakeConfiguration.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<GroupDrawAllOf?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GroupDrawAllOf> = Creator()
    }

}
