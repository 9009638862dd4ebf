/*
 * Carries only the per-share and per-boulevard net amounts, each mapped by Moshi to the JSON key
 * of the same name. Both are parcelled as Longs, each preceded by a presence marker.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class CategoryWinningsBoulevardShareAllOf (

    @Json(name = "amountNetPerShare")
    val amountNetPerShare: kotlin.Long? = null, 
    @Json(name = "amountNetPerBoulevard")
    val amountNetPerBoulevard: kotlin.Long? = null
):
    Parcelable
{

    override fun describeContents(): Int {
        return 0
    }

    // Example layout: (null, 250) writes 0, then 1 and 250; createFromParcel reads the two
    // marker-guarded values back in this same order.
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (this.amountNetPerShare == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1); out.writeLong(this.amountNetPerShare)
        }
        if (this.amountNetPerBoulevard == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1); out.writeLong(this.amountNetPerBoulevard)
        }
    }

    class Creator : Parcelable.Creator<CategoryWinningsBoulevardShareAllOf> {

        override fun createFromParcel(parcel: Parcel): CategoryWinningsBoulevardShareAllOf {
            return CategoryWinningsBoulevardShareAllOf(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<CategoryWinningsBoulevardShareAllOf?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CategoryWinningsBoulevardShareAllOf> = Creator()
    }
}
