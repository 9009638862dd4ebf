/*
 * Holds a paged form of a group's draw result: the same group, draw, winnings and member data as
 * MyGroupDrawResult, plus numberOfPages and page, decoded from JSON by Moshi. To make it
 * Parcelable, writeToParcel writes every field in a fixed order, and the private Parcel
 * constructor, reached through CREATOR, reads them back in that same order. Both lists must stay
 * aligned whenever a field is added or moved.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * @param numberOfPages The number of pages
 * @param page The current page number
 */
data class MyGroupDrawResultPage(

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

    @Json(name = "numberOfPages")
    val numberOfPages: Int,

    @Json(name = "page")
    val page: Int,

    @Json(name = "drawStakeConfiguration")
    val drawStakeConfiguration: DrawStakeConfiguration? = null

) : Parcelable {
    /**
     * Reads in writeToParcel's order: the nested objects, the member count and records, then
     * numberOfParticipatingMembers, numberOfPages and page as plain ints. Last comes the optional
     * stake configuration. The three ints carry no tags, so their read order alone decides which
     * value lands in which field.
     */
    private constructor(parcel: Parcel) : this(
        groupDetails = kotlinx.parcelize.parcelableCreator<GroupDetailsBase>().createFromParcel(parcel),
        drawDetails = Draw.CREATOR.createFromParcel(parcel),
        groupDrawWinnings = kotlinx.parcelize.parcelableCreator<GroupDrawWinnings>().createFromParcel(parcel),
        myDrawResult = MemberDrawResult.CREATOR.createFromParcel(parcel),
        memberDrawResults = Array(parcel.readInt()) {
            // One MemberDrawResult is read per slot of the array sized by the preceding count, so
            // an empty list reads no records.
            MemberDrawResult.CREATOR.createFromParcel(parcel)
        },
        numberOfParticipatingMembers = parcel.readInt(),
        numberOfPages = parcel.readInt(),
        page = parcel.readInt(),
        drawStakeConfiguration = if (parcel.readInt() == 0)
            null
        else
            DrawStakeConfiguration.CREATOR.createFromParcel(parcel)
    )

    /**
     * A value of 0 declares no file descriptors in the written data.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        groupDetails.writeToParcel(parcel, flags)
        drawDetails.writeToParcel(parcel, flags)
        groupDrawWinnings.writeToParcel(parcel, flags)
        myDrawResult.writeToParcel(parcel, flags)
        // The size is written first so the constructor knows how many records to read before it
        // reaches the following ints.
        parcel.writeInt(memberDrawResults.size)
        memberDrawResults.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(numberOfParticipatingMembers)
        // The pagination ints follow the member count in this order, and the constructor reads
        // them in the same order.
        parcel.writeInt(numberOfPages)
        parcel.writeInt(page)
        // 0 marks a null configuration with nothing after it, and 1 marks that a nested
        // DrawStakeConfiguration follows.
        if (drawStakeConfiguration == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            drawStakeConfiguration.writeToParcel(parcel, flags)
        }
    }

    class Creator : Parcelable.Creator<MyGroupDrawResultPage> {
        override fun createFromParcel(parcel: Parcel): MyGroupDrawResultPage {
            return MyGroupDrawResultPage(parcel)
        }

        override fun newArray(size: Int): Array<MyGroupDrawResultPage?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MyGroupDrawResultPage> = Creator()
    }
}
