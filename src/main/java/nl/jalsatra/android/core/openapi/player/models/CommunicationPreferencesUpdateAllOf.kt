/*
 * Wraps just the staatsloterij update, under the same JSON key as the matching field in
 * CommunicationPreferencesUpdate. It uses the same parcel layout: a 0 marker for null, or 1
 * followed by the nested data.
 */
package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class CommunicationPreferencesUpdateAllOf(
    @Json(name = "staatsloterij")
    val staatsloterij: StaatsloterijCommunicationPreferencesUpdate? = null
) : Parcelable {

    override fun describeContents() = 0

    /**
     * A null value writes a single 0. Otherwise it writes 1 and then the staatsloterij object's
     * own fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        if (staatsloterij == null) {
            writeInt(0)
        } else {
            writeInt(1)
            staatsloterij.writeToParcel(this, flags)
        }
    }

    class Creator: Parcelable.Creator<CommunicationPreferencesUpdateAllOf> {
        /**
         * This read must mirror writeToParcel. The marker decides whether the nested CREATOR is
         * called at all.
         */
        override fun createFromParcel(parcel: Parcel) = CommunicationPreferencesUpdateAllOf (
            if (parcel.readInt() == 0) {
                null
            } else {
                StaatsloterijCommunicationPreferencesUpdate.CREATOR.createFromParcel(parcel)
            }
        )
        override fun newArray(size: Int): Array<CommunicationPreferencesUpdateAllOf?> {
            return arrayOfNulls(size)
        }
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommunicationPreferencesUpdateAllOf> = Creator()
    }
}
