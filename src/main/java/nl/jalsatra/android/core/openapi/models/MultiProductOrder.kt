/*
 * Wraps an optional array of product orders so Moshi can decode it and it can pass through an
 * Android Parcel. Each element is parceled by ProductOrderInput's own writeToParcel and CREATOR.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

/**
 * An order containing multiple products, given as an array of ProductOrderInputs
 */
data class MultiProductOrder (

    @Json(name = "productOrders")
    val productOrders: kotlin.Array<ProductOrderInput>? = null

) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The layout is a presence int (0 for null), then, when the array is present, its size and
     * each element in order; two orders give 1, 2, then the fields of each order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        productOrders.let {
            if (it == null) {
                out.writeInt(0)
            }
            else {
                out.writeInt(1)
                out.writeInt(it.size)
                it.forEach { it.writeToParcel(out, flags) }
            }
        }
    }

    class Creator : Parcelable.Creator<MultiProductOrder> {
        override fun createFromParcel(parcel: Parcel): MultiProductOrder {
            var productOrders: kotlin.Array<ProductOrderInput>?
            if (parcel.readInt() == 0) {
                productOrders = null
            } else {
                // The size is read before the array is built, and the initializer runs once per
                // index so each element reads its fields from the parcel in sequence; an empty
                // array writes and reads a size of 0.
                productOrders = kotlin.Array<ProductOrderInput>(parcel.readInt()){ ProductOrderInput.CREATOR.createFromParcel(parcel) }
            }
            return MultiProductOrder(
                productOrders
            )
        }

        override fun newArray(size: Int): Array<MultiProductOrder?> {
            return kotlin.arrayOfNulls<MultiProductOrder>(size)
        }
    }

    companion object {
        @kotlin.jvm.JvmField
        val CREATOR: Parcelable.Creator<MultiProductOrder> = MultiProductOrder.Creator()
    }
}
