/*
 * Holds a draw's winnings as two Long amounts, one for the whole group and one per share, read
 * from JSON by Moshi and made Parcelable by Parcelize.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class GroupDrawWinnings(
    /** Amount won for the group  */
    @Json(name = "amountWonGroup")
    val amountWonGroup: kotlin.Long,

    /** Amount won for a share  */
    @Json(name = "amountWonShare")
    val amountWonShare: kotlin.Long
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GroupDrawWinnings) return false

        if (amountWonGroup != other.amountWonGroup) return false
        if (amountWonShare != other.amountWonShare) return false

        return true
    }

    override fun hashCode(): kotlin.Int {
        var result = amountWonGroup.hashCode()
        // For example, amounts 5 and 2 give 5 * 31 + 2 = 157, since a small Long hashes to itself.
        result = 31 * result + amountWonShare.hashCode()
        return result
    }
}
