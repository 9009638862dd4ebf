/*
 * Holds a group product order, made of a stake configuration, an order id and selection pattern
 * strings, for JSON through Moshi and for passing as a Parcel. writeToParcel and CREATOR write and
 * read the three properties in one fixed order.
 */
package nl.jalsatra.android.core.openapi.subscriptiongroupmanagement.models

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class GroupProductOrder(

    @Json(name = "drawStake")
    val drawStake: DrawStakeConfiguration? = null,

    @Json(name = "productOrderId")
    val productOrderId: String? = null,

    @Json(name = "selectionPatterns")
    val selectionPatterns: Array<String>? = null

) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (this.drawStake == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The nested configuration writes its own fields right after the flag, and the reader
            // hands the Parcel to DrawStakeConfiguration.CREATOR at the same position.
            this.drawStake.writeToParcel(out, flags)
        }
        // No flag is needed here, because Parcel.writeString and writeStringArray encode null
        // themselves, and readString and createStringArray return null for it.
        out.writeString(this.productOrderId)
        out.writeStringArray(this.selectionPatterns)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<GroupProductOrder> {

            override fun createFromParcel(source: Parcel): GroupProductOrder {
                return GroupProductOrder(
                    if (source.readInt() == 0) {
                        null
                    } else {
                        DrawStakeConfiguration.CREATOR.createFromParcel(source)
                    },
                    source.readString(),
                    source.createStringArray()
                )
            }

            override fun newArray(size: Int): Array<GroupProductOrder?> = arrayOfNulls(size)
        }
    }
}
