/*
 * Holds one page of member stakes for a group draw, decoded by Moshi from the JSON keys given in
 * the @Json annotations, and carries it between Android components as a Parcelable. equals and
 * hashCode are written by hand so that the memberStakes array is compared by content rather than
 * by reference. writeToParcel and CREATOR.createFromParcel must agree field by field. Each field
 * goes out as a 0/1 presence flag, followed by its payload only when the flag is 1. Nested models
 * are written and read through their own writeToParcel and CREATOR.
 */
package nl.jalsatra.android.core.openapi.subscriptiongroupmanagement.models

import com.squareup.moshi.Json

data class MemberStakesAndDetails (

    @Json(name = "groupDetails")
    val groupDetails: GroupDetailsWithDrawStakeConfiguration? = null,

    @Json(name = "drawDetails")
    val drawDetails: DrawDetails? = null,

    @Json(name = "myStake")
    val myStake: MemberStakesAndDetailsMyStake? = null,

    @Json(name = "memberStakes")
    val memberStakes: Array<MemberStake>? = null,

    @Json(name = "page")
    val page: kotlin.Int? = null,

    @Json(name = "numberOfPages")
    val numberOfPages: kotlin.Int? = null,

    @Json(name = "numberOfParticipatingMembers")
    val numberOfParticipatingMembers: kotlin.Int? = null

) : android.os.Parcelable {

    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        if (other !is MemberStakesAndDetails) return false

        if (groupDetails != other.groupDetails) return false
        if (drawDetails != other.drawDetails) return false
        if (myStake != other.myStake) return false
        // Arrays.equals compares element by element: two null arrays are equal, but a null array
        // and an empty one are not.
        if (!java.util.Arrays.equals(memberStakes, other.memberStakes)) return false
        if (page != other.page) return false
        if (numberOfPages != other.numberOfPages) return false
        if (numberOfParticipatingMembers != other.numberOfParticipatingMembers) return false

        return true
    }

    override fun hashCode(): kotlin.Int {
        // Uses the usual multiply-by-31 fold, with 0 for any null field; Int fields add their own
        // value, so page = 2 adds 2 after the previous result is multiplied by 31.
        var result = groupDetails?.hashCode() ?: 0
        result = 31 * result + (drawDetails?.hashCode() ?: 0)
        result = 31 * result + (myStake?.hashCode() ?: 0)
        result = 31 * result + java.util.Arrays.hashCode(memberStakes)
        result = 31 * result + (page ?: 0)
        result = 31 * result + (numberOfPages ?: 0)
        result = 31 * result + (numberOfParticipatingMembers ?: 0)

        return result
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): kotlin.Int {
        return 0
    }

    /**
     * The order of fields here is the wire format; reordering it without changing createFromParcel
     * makes every later read take the wrong bytes.
     */
    override fun writeToParcel(parcel: android.os.Parcel, flags: kotlin.Int) {
        if (groupDetails == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            groupDetails.writeToParcel(parcel, flags)
        }
        if (drawDetails == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            drawDetails.writeToParcel(parcel, flags)
        }
        if (myStake == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            myStake.writeToParcel(parcel, flags)
        }
        // An array is written as flag, length, then each element; two stakes give 1, 2, stake0,
        // stake1.
        if (memberStakes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(memberStakes.size)
            memberStakes.iterator().forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (page == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(page)
        }
        if (numberOfPages == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(numberOfPages)
        }
        if (numberOfParticipatingMembers == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(numberOfParticipatingMembers)
        }
    }

    /**
     * Android finds a Parcelable's factory through a static CREATOR field, which a companion
     * object named CREATOR provides.
     */
    companion object CREATOR : android.os.Parcelable.Creator<MemberStakesAndDetails> {
            /**
             * Named arguments are evaluated in source order, so each presence flag is read before
             * its payload, in the same sequence writeToParcel used.
             */
            override fun createFromParcel(parcel: android.os.Parcel): MemberStakesAndDetails {
            return MemberStakesAndDetails(
                groupDetails = if (parcel.readInt() == 0) null else GroupDetailsWithDrawStakeConfiguration.CREATOR.createFromParcel(parcel),
                drawDetails = if (parcel.readInt() == 0) null else DrawDetails.CREATOR.createFromParcel(parcel),
                myStake = if (parcel.readInt() == 0) null else MemberStakesAndDetailsMyStake.CREATOR.createFromParcel(parcel),
                memberStakes = if (parcel.readInt() == 0) null else Array(parcel.readInt()) { MemberStake.CREATOR.createFromParcel(parcel) },
                page = if (parcel.readInt() == 0) null else parcel.readInt(),
                numberOfPages = if (parcel.readInt() == 0) null else parcel.readInt(),
                numberOfParticipatingMembers = if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        /**
         * Returns an array of the requested size with every slot null, as the Creator contract
         * expects.
         */
        override fun newArray(size: kotlin.Int): Array<MemberStakesAndDetails?> {
            return arrayOfNulls(size)
        }
    }

}
