/*
 * Holds the promotions attached to a created product order, free product orders and vouchers, as
 * two optional arrays that Moshi fills from the matching JSON keys. writeToParcel flattens both
 * arrays into a Parcel, and CREATOR rebuilds them in exactly the same order. Each array is written
 * as a presence flag, then its length, then its elements, each delegated to the element type's own
 * parcel code.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class ProductOrderCreateResponsePromotionDetails(
    @Json(name = "freeProductOrders")
    val freeProductOrders: Array<FreeProductOrderPromotion>? = null,
    @Json(name = "vouchers")
    val vouchers: Array<VoucherPromotion>? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Copying the property into a local lets Kotlin smart-cast it to non-null inside the else
        // branch.
        val freeProductOrders = this.freeProductOrders
        if (freeProductOrders == null) {
            // A lone 0 marks a null array, so a null array and an empty one stay distinct: empty
            // writes 1 then a size of 0.
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The length comes before the elements so the reader knows how many to read back, e.g.
            // two orders write 1, 2, then both items.
            out.writeInt(freeProductOrders.size)
            for (item in freeProductOrders) {
                item.writeToParcel(out, flags)
            }
        }
        val vouchers = this.vouchers
        if (vouchers == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(vouchers.size)
            for (item in vouchers) {
                item.writeToParcel(out, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<ProductOrderCreateResponsePromotionDetails> {
        override fun createFromParcel(parcel: Parcel): ProductOrderCreateResponsePromotionDetails {
            val freeProductOrders: Array<FreeProductOrderPromotion>?
            if (parcel.readInt() == 0) {
                freeProductOrders = null
            } else {
                val size = parcel.readInt()
                freeProductOrders = Array(
                    size
                ) { FreeProductOrderPromotion.CREATOR.createFromParcel(parcel) }
            }
            // Same flag, size and elements layout as above; this must be read after
            // freeProductOrders because the writer emits that array first.
            val vouchers: Array<VoucherPromotion>? =
                if (parcel.readInt() == 0) null else Array(parcel.readInt()) {
                    VoucherPromotion.CREATOR.createFromParcel(parcel)
                }
            return ProductOrderCreateResponsePromotionDetails(freeProductOrders, vouchers)
        }

        override fun newArray(size: Int): Array<ProductOrderCreateResponsePromotionDetails?> {
            return arrayOfNulls(size)
        }
    }
}
