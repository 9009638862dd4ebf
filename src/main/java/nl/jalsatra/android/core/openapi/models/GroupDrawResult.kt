/*
 * Holds a full group draw outcome: the group, the draw, the group winnings, the current member's
 * result, all member results, the participant count and an optional stake configuration. Only the
 * stake configuration may be null, so every other field is written to the Parcel without a
 * presence flag. The member results array is written as its length followed by each element.
 * createFromParcel reads the fields in the same sequence and rebuilds the array from that length.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 *
 * @param numberOfParticipatingMembers Numbers of members that participated in the draw.
 */

data class GroupDrawResult (

    @Json(name = "groupDetails")
    val groupDetails: GroupDetailsBase,

    @Json(name = "drawDetails")
    val drawDetails: Draw,

    @Json(name = "groupDrawWinnings")
    val groupDrawWinnings: GroupDrawWinnings,

    @Json(name = "myDrawResult")
    val myDrawResult: MemberDrawResult,

    @Json(name = "memberDrawResults")
    val memberDrawResults: Array<MemberDrawResult>,

    /* Numbers of members that participated in the draw. */
    @Json(name = "numberOfParticipatingMembers")
    val numberOfParticipatingMembers: Int,

    @Json(name = "drawStakeConfiguration")
    val drawStakeConfiguration: DrawStakeConfiguration? = null

) : Parcelable {

    /**
     * Each nested object writes its own data inline with no separator, so the reader must call the
     * matching creators in exactly this order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        groupDetails.writeToParcel(parcel, flags)
        drawDetails.writeToParcel(parcel, flags)
        groupDrawWinnings.writeToParcel(parcel, flags)
        myDrawResult.writeToParcel(parcel, flags)
        // The size prefix tells the reader how many elements to read. Two members write 2 followed
        // by two MemberDrawResult payloads, and an empty array writes just 0.
        parcel.writeInt(memberDrawResults.size)
        memberDrawResults.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(numberOfParticipatingMembers)
        if (drawStakeConfiguration == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            drawStakeConfiguration.writeToParcel(parcel, flags)
        }
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<GroupDrawResult> {
        override fun createFromParcel(parcel: Parcel): GroupDrawResult {
            // Array(n) runs its lambda for each index in order, so the elements are read one after
            // another straight after the length.
            return GroupDrawResult(
                kotlinx.parcelize.parcelableCreator<GroupDetailsBase>().createFromParcel(parcel),
                Draw.CREATOR.createFromParcel(parcel),
                kotlinx.parcelize.parcelableCreator<GroupDrawWinnings>().createFromParcel(parcel),
                MemberDrawResult.CREATOR.createFromParcel(parcel),
                Array(parcel.readInt()) { MemberDrawResult.CREATOR.createFromParcel(parcel) },
                parcel.readInt(),
                if (parcel.readInt() == 0) null else DrawStakeConfiguration.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<GroupDrawResult?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GroupDrawResult> = Creator()
    }

}
