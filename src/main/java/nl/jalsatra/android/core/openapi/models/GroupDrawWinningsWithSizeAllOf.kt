/*
 * Holds only the optional participating member count that GroupDrawWinningsWithSize adds to its
 * two amounts, under the same JSON key, with Parcel support from Parcelize.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class GroupDrawWinningsWithSizeAllOf(
    @Json(name = "numberOfParticipatingMembers")
    val numberOfParticipatingMembers: kotlin.Int? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GroupDrawWinningsWithSizeAllOf) return false

        if (numberOfParticipatingMembers != other.numberOfParticipatingMembers) return false

        return true
    }

    override fun hashCode(): kotlin.Int {
        // A null count hashes to 0 and equals only another null count.
        return numberOfParticipatingMembers?.hashCode() ?: 0
    }
}
