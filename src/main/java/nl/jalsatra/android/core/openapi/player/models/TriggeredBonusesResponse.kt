/*
 * Holds an optional array of ClaimedBonus values, mapped from JSON by Moshi, and lets it travel
 * through an Android Parcel. writeToParcel and Creator.createFromParcel must agree on one layout:
 * a presence int, then the element count, then each element as ClaimedBonus writes it.
 */
package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class TriggeredBonusesResponse (

    @Json(name = "triggeredBonuses")
    val triggeredBonuses: Array<ClaimedBonus>? = null

) : Parcelable {
    companion object {
        @JvmField
        val CREATOR : Parcelable.Creator<TriggeredBonusesResponse> = Creator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        val triggeredBonuses = this@TriggeredBonusesResponse.triggeredBonuses
        // A leading 0 marks a null array, so the reader can tell null apart from an empty array,
        // which is written as 1 followed by a size of 0.
        if (triggeredBonuses == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(triggeredBonuses.size)
            triggeredBonuses.forEach { it.writeToParcel(out, flags) }
        }
    }

    class Creator : Parcelable.Creator<TriggeredBonusesResponse> {
        override fun createFromParcel(parcel: Parcel) =
            TriggeredBonusesResponse(
                    triggeredBonuses = if (parcel.readInt() == 0) {
                    null
                } else {
                    Array(parcel.readInt()) { ClaimedBonus.CREATOR.createFromParcel(parcel) }
                }
            )

        override fun newArray(size: Int) = arrayOfNulls<TriggeredBonusesResponse>(size)
    }
}
