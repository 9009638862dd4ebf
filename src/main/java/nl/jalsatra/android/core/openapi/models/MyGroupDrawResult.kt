/*
 * Holds one group's result for a single draw, decoded from JSON by Moshi, and passes it between
 * Android components as a Parcelable. writeToParcel writes the fields in a fixed order, and the
 * private Parcel constructor, reached through CREATOR, reads them back in that same order, so the
 * two must change together.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class MyGroupDrawResult (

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

    @Json(name = "numberOfParticipatingMembers")
    val numberOfParticipatingMembers: Int,

    @Json(name = "drawStakeConfiguration")
    val drawStakeConfiguration: DrawStakeConfiguration? = null

) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel wrote them. A parcel carries no field names,
     * so one swapped or missing read shifts every later value. GroupDetailsBase and
     * GroupDrawWinnings are rebuilt through parcelize's creator, while the other nested types use
     * their own CREATOR.
     */
    private constructor(parcel: Parcel) : this(
        groupDetails = kotlinx.parcelize.parcelableCreator<GroupDetailsBase>().createFromParcel(parcel),
        drawDetails = Draw.CREATOR.createFromParcel(parcel),
        groupDrawWinnings = kotlinx.parcelize.parcelableCreator<GroupDrawWinnings>().createFromParcel(parcel),
        myDrawResult = MemberDrawResult.CREATOR.createFromParcel(parcel),
        memberDrawResults = Array(parcel.readInt()) {
            // The count read just before sizes the array, and one record is read per slot: a count
            // of 3 reads three records, and a count of 0 gives an empty array.
            MemberDrawResult.CREATOR.createFromParcel(parcel)
        },
        numberOfParticipatingMembers = parcel.readInt(),
        drawStakeConfiguration = if (parcel.readInt() == 0)
            null
        else
            DrawStakeConfiguration.CREATOR.createFromParcel(parcel)
    )

    /**
     * Returning 0 means the parcel holds no file descriptors or other special objects.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        groupDetails.writeToParcel(parcel, flags)
        drawDetails.writeToParcel(parcel, flags)
        groupDrawWinnings.writeToParcel(parcel, flags)
        myDrawResult.writeToParcel(parcel, flags)
        // The length prefix tells the reader how many member records follow.
        parcel.writeInt(memberDrawResults.size)
        memberDrawResults.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(numberOfParticipatingMembers)
        // A presence flag is written first: 0 for null with no payload, or 1 followed by the
        // nested data. This matches the check in the constructor.
        if (drawStakeConfiguration == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            drawStakeConfiguration.writeToParcel(parcel, flags)
        }
    }

    class Creator : Parcelable.Creator<MyGroupDrawResult> {
        override fun createFromParcel(parcel: Parcel): MyGroupDrawResult {
            return MyGroupDrawResult(parcel)
        }

        override fun newArray(size: Int): Array<MyGroupDrawResult?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MyGroupDrawResult> = Creator()
    }
}
