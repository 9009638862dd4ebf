/*
 * Holds one page of draw stake configuration items plus page and record totals, and parcels them
 * field by field. Each nullable field starts with a 0 or 1 presence flag; the array also writes
 * its length so the reader knows how many items to read.
 */
package nl.jalsatra.android.core.openapi.subscriptiongroupmanagement.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class OneTimeDrawStakeConfigurationsPage (

    @Json(name = "drawStakeConfigurations")
    val drawStakeConfigurations: Array<OneTimeDrawStakeConfigurationsPageItem>? = null,

    @Json(name = "numberOfPages")
    val numberOfPages: Long? = null,

    @Json(name = "totalRecords")
    val totalRecords: Long? = null

) : Parcelable  {

    companion object CREATOR : Parcelable.Creator<OneTimeDrawStakeConfigurationsPage> {
        override fun createFromParcel(parcel: Parcel): OneTimeDrawStakeConfigurationsPage {
            // Array calls its initializer once for each index in turn, so items come back in
            // written order; two items are laid out as 1, 2, item0, item1, and an empty array as
            // 1, 0, which reads back as empty rather than null.
            val drawStakeConfigurations: Array<OneTimeDrawStakeConfigurationsPageItem>? = if (parcel.readInt() == 0) null else Array(parcel.readInt()) { OneTimeDrawStakeConfigurationsPageItem.CREATOR.createFromParcel(parcel) }
            // Each Long is a presence flag followed by an 8-byte long.
            val numberOfPages: Long? = if(parcel.readInt() == 0) null else parcel.readLong()
            val totalRecords: Long? = if(parcel.readInt() == 0) null else parcel.readLong()
            
            return OneTimeDrawStakeConfigurationsPage(
            drawStakeConfigurations,
            numberOfPages,
            totalRecords
            )
        }
        override fun newArray(size: Int): Array<OneTimeDrawStakeConfigurationsPage?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0 // No special descriptor
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (drawStakeConfigurations == null) out.writeInt(0) else{
            out.writeInt(1)
            val count = drawStakeConfigurations.size
            out.writeInt(count)
            for (i in 0 until count) {
                // Items are written one after another without per-item null flags, since the array
                // element type is non-null.
                drawStakeConfigurations[i].writeToParcel(out, flags)
            }
        }
        if (numberOfPages == null) out.writeInt(0) else{
            out.writeInt(1)
            out.writeLong(numberOfPages)
        }
        if (totalRecords == null) out.writeInt(0) else{
            out.writeInt(1)
            out.writeLong(totalRecords)
        }
    }
}
