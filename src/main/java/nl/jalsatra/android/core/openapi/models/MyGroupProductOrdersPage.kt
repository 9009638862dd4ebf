/*
 * Holds one page of a group's stakes for a draw, decoded from JSON by Moshi, and copies it through
 * an Android Parcel. Only groupDetails and drawDetails are required. Every other field is optional
 * and is written after a presence int: 0 for null, or 1 followed by the value. createFromParcel
 * reads the ints and nested records in the same sequence writeToParcel produced them, so the two
 * must be edited together.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class MyGroupProductOrdersPage (
    @Json(name = "groupDetails") val groupDetails: GroupDetailsBase,
    @Json(name = "drawDetails") val drawDetails: Draw,
    @Json(name = "drawStakeConfiguration") val drawStakeConfiguration: DrawStakeConfiguration? = null,
    @Json(name = "myStake") val myStake: MyStake? = null,
    @Json(name = "memberStakes") val memberStakes: Array<MemberStake>? = null,
    @Json(name = "numberOfParticipatingMembers") val numberOfParticipatingMembers: Int? = null,
    @Json(name = "numberOfPages") val numberOfPages: Int? = null,
    @Json(name = "page") val page: Int? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        groupDetails.writeToParcel(this, flags)
        drawDetails.writeToParcel(this, flags)
        if (drawStakeConfiguration == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The nested writer appends its own fields right after the flag, and
            // DrawStakeConfiguration.CREATOR on the read side must consume exactly those.
            drawStakeConfiguration.writeToParcel(this, flags)
        }
        if (myStake == null) {
            writeInt(0)
        } else {
            writeInt(1)
            myStake.writeToParcel(this, flags)
        }
        // The array is laid out as flag, length, then each element in index order. Three stakes
        // give 1, 3 and three MemberStake records. An empty array gives 1, 0 and nothing more.
        if (memberStakes == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(memberStakes.size)
            for (item in memberStakes) {
                item.writeToParcel(this, flags)
            }
        }
        // The Int fields use the same flag scheme, so page = 2 is written as 1 then 2, and a null
        // page as a single 0.
        if (numberOfParticipatingMembers == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(numberOfParticipatingMembers)
        }
        if (numberOfPages == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(numberOfPages)
        }
        if (page == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(page)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MyGroupProductOrdersPage> =
            object : Parcelable.Creator<MyGroupProductOrdersPage> {
                override fun createFromParcel(inParcel: Parcel) =
                    with(inParcel) {
                        // Named arguments run in the order written, so each readInt() == 0 test
                        // reads the presence flag just before the value it guards. For
                        // memberStakes, kotlin.Array(readInt()) reads the length first, then calls
                        // the initializer once per index, rebuilding the elements in the order
                        // they were written.
                        MyGroupProductOrdersPage(
                            groupDetails = kotlinx.parcelize.parcelableCreator<GroupDetailsBase>().createFromParcel(this),
                            drawDetails = Draw.CREATOR.createFromParcel(this),
                            drawStakeConfiguration = if (readInt() == 0) null else DrawStakeConfiguration.CREATOR.createFromParcel(this),
                            myStake = if (readInt() == 0) null else MyStake.CREATOR.createFromParcel(this),
                            memberStakes = if (readInt() == 0) null else kotlin.Array(readInt()) {MemberStake.CREATOR.createFromParcel(this)},
                            numberOfParticipatingMembers = if (readInt() == 0) null else readInt(),
                            numberOfPages = if (readInt() == 0) null else readInt(),
                            page = if (readInt() == 0) null else readInt()
                        )
                    }

                override fun newArray(size: Int): Array<MyGroupProductOrdersPage?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
