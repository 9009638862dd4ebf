/*
 * Wraps a single optional phone permission, mapped from the JSON key phone, and parcels it with
 * the same presence-flag encoding that the full preference model uses for its booleans.
 */
package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class BaseCommunicationPreferencesAllOf(
    @Json(name = "phone") 
    val phone: Boolean? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Presence flag followed by the value
        if (phone == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (phone) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BaseCommunicationPreferencesAllOf> = object : Parcelable.Creator<BaseCommunicationPreferencesAllOf> {
            override fun createFromParcel(parcel: Parcel): BaseCommunicationPreferencesAllOf = BaseCommunicationPreferencesAllOf(
                phone = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )

            override fun newArray(size: Int): Array<BaseCommunicationPreferencesAllOf?> = kotlin.arrayOfNulls(size)
        }
    }
}
