/*
 * Carries two optional lists, draws and product order overviews, across a Parcel, written and read
 * by hand. writeToParcel and ParcelCreator.createFromParcel must stay in step. Each list is an int
 * presence flag, then, if present, its size and the items written by each item's own
 * writeToParcel. Reading follows the same order, so draws always come before the overviews.
 */
package nl.jalsatra.android.core.data.local

import android.os.Parcel
import android.os.Parcelable
import nl.jalsatra.android.product.ProductOrderOverview

data class DrawDateRange(
    val draws: List<DrawNavigationData>? = null,
    val productOrderOverviews: ArrayList<ProductOrderOverview>? = null
) : Parcelable {
    override fun describeContents() = 0

    // each list: presence flag, then size and the items
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (draws == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(draws.size)
            for (data in draws) {
                data.writeToParcel(out, flags)
            }
        }
        if (productOrderOverviews == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(productOrderOverviews.size)
            for (overview in productOrderOverviews) {
                overview.writeToParcel(out, flags)
            }
        }
    }

    /**
     * Reads back what writeToParcel wrote. A flag of 0 gives null, so an empty list (flag 1, size
     * 0) stays distinct from a missing one.
     */
    class ParcelCreator : android.os.Parcelable.Creator<DrawDateRange> {
        override fun createFromParcel(parcel: Parcel): DrawDateRange {
            val draws = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                // Presized with the stored count; for example, size 3 reads three
                // DrawNavigationData records in a row from the parcel.
                ArrayList<DrawNavigationData>(size).apply {
                    repeat(size) { add(DrawNavigationData.CREATOR.createFromParcel(parcel)) }
                }
            }
            val productOrderOverviews = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                ArrayList<ProductOrderOverview>(size).apply {
                    repeat(size) { add(ProductOrderOverview.CREATOR.createFromParcel(parcel)) }
                }
            }
            return DrawDateRange(draws, productOrderOverviews)
        }

        override fun newArray(size: Int) = arrayOfNulls<DrawDateRange>(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<DrawDateRange> = ParcelCreator()
    }
}
