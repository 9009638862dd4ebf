/*
 * Wraps MJSProductOrderOverview so it can be passed as a Parcelable. Both writing and reading hand
 * off entirely to the overview's own writeToParcel and CREATOR, so this class adds no bytes of its
 * own.
 */
package nl.jalsatra.android.core.api.productorder

import android.os.Parcel
import android.os.Parcelable
import nl.jalsatra.android.product.MJSProductOrderOverview

data class ProductOrderResults(
    val productOrderOverview: MJSProductOrderOverview
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // No null marker is written because the overview property is non-null.
        productOrderOverview.writeToParcel(dest, flags)
    }

    class ProductOrderResultsCreator : Parcelable.Creator<ProductOrderResults> {
        override fun createFromParcel(parcel: Parcel): ProductOrderResults =
            ProductOrderResults(
                MJSProductOrderOverview.CREATOR.createFromParcel(parcel)
            )

        override fun newArray(size: Int): Array<out ProductOrderResults?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductOrderResults> =
            ProductOrderResultsCreator()
    }
}
