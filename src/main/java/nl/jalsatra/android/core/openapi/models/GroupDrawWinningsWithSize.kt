/*
 * Holds the same two winnings amounts as GroupDrawWinnings plus an optional count of participating
 * members, which defaults to null when not passed. Moshi maps the JSON keys and Parcelize supplies
 * the Parcel support, while equality and hashing use all three properties.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class GroupDrawWinningsWithSize(

    /** Amount won for the group  */
    @Json(name = "amountWonGroup")
    val amountWonGroup: kotlin.Long,

    /** Amount won for a share  */
    @Json(name = "amountWonShare")
    val amountWonShare: kotlin.Long,

    @Json(name = "numberOfParticipatingMembers")
    val numberOfParticipatingMembers: kotlin.Int? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GroupDrawWinningsWithSize) return false

        if (amountWonGroup != other.amountWonGroup) return false
        if (amountWonShare != other.amountWonShare) return false
        if (numberOfParticipatingMembers != other.numberOfParticipatingMembers) return false

        return true
    }

    override fun hashCode(): kotlin.Int {
        var result = amountWonGroup.hashCode()
        result = 31 * result + amountWonShare.hashCode()
        // A null count adds 0, so amounts 5 and 2 with no count give 157 * 31 = 4867.
        result = 31 * result + (numberOfParticipatingMembers?.hashCode() ?: 0)
        return result
    }
}
