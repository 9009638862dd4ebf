/*
 * Carries one group's outcome for a draw: the group, its stake setup, the draw, the winnings, how
 * many members took part and an optional winning status. Moshi reads each property from the JSON
 * key named in its @Json annotation, and Parcelize generates the Parcel writing and reading so a
 * summary can move between Android components. The hand-written equals and hashCode use the same
 * six properties, so equal summaries hash alike.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class GroupDrawResultSummary(
    /** Group details  */
    @Json(name = "groupDetails")
    val groupDetails: GroupDetailsBase,

    /** Group draw stake configuration.  */
    @Json(name = "drawStakeConfiguration")
    val drawStakeConfiguration: DrawStakeConfiguration,

    /** Draw details  */
    @Json(name = "drawDetails")
    val drawDetails: Draw,

    /** Winnings of the draw for the group  */
    @Json(name = "groupDrawWinnings")
    val groupDrawWinnings: GroupDrawWinnings,

    /** The number of participating members of the group.  */
    @Json(name = "numberOfParticipatingMembers")
    val numberOfParticipatingMembers: kotlin.Int,

    /** Winning status of this draw.  */
    @Json(name = "winningStatus")
    val winningStatus: DrawWinningStatus? = null
) : Parcelable {

    /**
     * Zero tells Android the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GroupDrawResultSummary) return false

        if (groupDetails != other.groupDetails) return false
        if (drawStakeConfiguration != other.drawStakeConfiguration) return false
        if (drawDetails != other.drawDetails) return false
        if (groupDrawWinnings != other.groupDrawWinnings) return false
        if (numberOfParticipatingMembers != other.numberOfParticipatingMembers) return false
        // A null winningStatus equals only another null one.
        if (winningStatus != other.winningStatus) return false

        return true
    }

    override fun hashCode(): kotlin.Int {
        var result = groupDetails.hashCode()
        result = 31 * result + drawStakeConfiguration.hashCode()
        result = 31 * result + drawDetails.hashCode()
        result = 31 * result + groupDrawWinnings.hashCode()
        result = 31 * result + numberOfParticipatingMembers
        // Each step multiplies the running value by 31 before adding the next hash, with Int
        // overflow wrapping, and a missing winningStatus adds 0.
        result = 31 * result + (winningStatus?.hashCode() ?: 0)
        return result
    }
}
