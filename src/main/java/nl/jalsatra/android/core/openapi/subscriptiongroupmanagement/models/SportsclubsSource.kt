/*
 * Groups clubs under a source label, both nullable and taken from the JSON keys "source" and
 * "clubs", and writes them to an Android Parcel. The string goes first, then the clubs array as a
 * flag, a count and its elements, with Sportsclub writing each element. createFromParcel reads
 * everything back in exactly this order.
 */
package nl.jalsatra.android.core.openapi.subscriptiongroupmanagement.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class SportsclubsSource (

    @Json(name = "source")
    val source: String? = null,

    @Json(name = "clubs")
    val clubs: Array<Sportsclub>? = null

): Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(source)
        // A leading 0/1 flag marks whether the array is present
        if (clubs == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // For two clubs, the data after the source string is 1, then 2, then each club's three
            // strings.
            out.writeInt(clubs.size)
            clubs.forEach { it.writeToParcel(out, flags) }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SportsclubsSource> = object: Parcelable.Creator<SportsclubsSource> {
            override fun createFromParcel(parcel: Parcel): SportsclubsSource = SportsclubsSource(
                source = parcel.readString(),
                clubs = {
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        val clubsSize = parcel.readInt()
                        Array<Sportsclub>(clubsSize) { Sportsclub.CREATOR.createFromParcel(parcel) }
                }
                }()            )

            override fun newArray(size: Int): Array<SportsclubsSource?> = arrayOfNulls(size)
        }
    }
}
