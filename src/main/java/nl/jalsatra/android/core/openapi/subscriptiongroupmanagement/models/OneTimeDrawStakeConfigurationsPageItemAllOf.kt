/*
 * Wraps only the optional drawStakeConfiguration, mapped by Moshi from JSON and parcelable for
 * Android. It uses the same int-marker scheme as the full page item: a 0 stands for null, and a 1
 * is followed by the nested configuration's own parcel data.
 */
package nl.jalsatra.android.core.openapi.subscriptiongroupmanagement.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class OneTimeDrawStakeConfigurationsPageItemAllOf ( 

    @Json(name = "drawStakeConfiguration")
    val drawStakeConfiguration: DrawStakeConfiguration? = null

) : Parcelable {
    private constructor(parcel: Parcel) : this(
        drawStakeConfiguration = parcel.readInt().takeIf { it != 0 }?.let { DrawStakeConfiguration.CREATOR.createFromParcel(parcel) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // Writing 0 for null keeps the reader from calling DrawStakeConfiguration.CREATOR on
            // data that isn't there.
            when (val value = drawStakeConfiguration) {
                null -> writeInt(0)
                else -> {
                    writeInt(1)
                    value.writeToParcel(parcel, flags)
                }
            }
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OneTimeDrawStakeConfigurationsPageItemAllOf> {
            override fun createFromParcel(parcel: Parcel): OneTimeDrawStakeConfigurationsPageItemAllOf =
                OneTimeDrawStakeConfigurationsPageItemAllOf(parcel)

            override fun newArray(size: Int): Array<OneTimeDrawStakeConfigurationsPageItemAllOf?> =
                arrayOfNulls(size)
        }
    }
}
