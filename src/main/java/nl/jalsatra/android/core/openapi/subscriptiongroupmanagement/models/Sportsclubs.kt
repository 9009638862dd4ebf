/*
 * Wraps a nullable array of SportsclubsSource, parsed from the JSON key "sources", and flattens it
 * into an Android Parcel. Writing puts a presence flag, then a count, then each source in turn.
 * Reading takes these back in the same order and lets SportsclubsSource parse each element.
 */
package nl.jalsatra.android.core.openapi.subscriptiongroupmanagement.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class Sportsclubs (

    @Json(name = "sources")
    val sources: Array<SportsclubsSource>? = null

): Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A leading 0/1 flag marks whether the array is present
        if (sources == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The count sizes the array on read. An empty array writes 1 then 0, so it comes back
            // empty rather than null.
            out.writeInt(sources.size)
            sources.forEach { it.writeToParcel(out, flags) }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Sportsclubs> = object: Parcelable.Creator<Sportsclubs> {
            override fun createFromParcel(parcel: Parcel): Sportsclubs = Sportsclubs(
                sources = {
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        val sourcesSize = parcel.readInt()
                        Array<SportsclubsSource>(sourcesSize) { SportsclubsSource.CREATOR.createFromParcel(parcel) }
                }
                }()            )

            override fun newArray(size: Int): Array<Sportsclubs?> = arrayOfNulls(size)
        }
    }
}
