/*
 * Holds one club's name, reference and city, each nullable and mapped from the JSON key of the
 * same name, and lets Android pass it through a Parcel. writeToParcel and createFromParcel must
 * keep the same field order, because a Parcel is read back by position.
 */
package nl.jalsatra.android.core.openapi.subscriptiongroupmanagement.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class Sportsclub (

    @Json(name = "clubName")
    val clubName: String? = null,

    @Json(name = "clubReference")
    val clubReference: String? = null,

    @Json(name = "city")
    val city: String? = null

): Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // writeString accepts null, so a missing field needs no presence flag and comes back as
        // null.
        out.writeString(clubName)
        out.writeString(clubReference)
        out.writeString(city)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Sportsclub> = object: Parcelable.Creator<Sportsclub> {
            override fun createFromParcel(parcel: Parcel): Sportsclub = Sportsclub(
                clubName = parcel.readString(),
                clubReference = parcel.readString(),
                city = parcel.readString()            )

            override fun newArray(size: Int): Array<Sportsclub?> = arrayOfNulls(size)
        }
    }
}
