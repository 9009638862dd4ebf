/*
 * Describes the body of a request to create subscriptions: sale details, one or more subscription
 * items and an optional directPlay flag. The parcel holds the SaleDetails fields first, then the
 * item count and each item written by its own writeToParcel, then directPlay. createFromParcel
 * reads these in the same sequence, so a change to one side's order must also be made on the
 * other.
 */
package nl.jalsatra.android.core.openapi.subscription.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * The generated equals and hashCode compare subscriptionItems by array reference, not by contents.
 */
data class ProductSubscriptionCreateRequestBody (

    @Json(name = "saleDetails")
    val saleDetails: SaleDetails,

    @Json(name = "subscriptionItems")
    val subscriptionItems: Array<ProductSubscriptionCreateRequestBodySubscriptionItems>,

    @Json(name = "directPlay")
    val directPlay: Boolean? = null

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        this.saleDetails.writeToParcel(out, flags)
        // The count comes before the items, so the reader knows how many nested items to read
        // before it reaches the directPlay flag.
        out.writeInt(this.subscriptionItems.size)
        this.subscriptionItems.forEach {
            it.writeToParcel(out, flags)
        }
        // presence flag followed by the value as 0/1
        this.directPlay?.let {
            out.writeInt(1)
            out.writeInt(if (it) 1 else 0)
        } ?: out.writeInt(0)
    }

    companion object {

        @JvmField @Suppress("UNUSED")
        val CREATOR: Parcelable.Creator<ProductSubscriptionCreateRequestBody> = object: Parcelable.Creator<ProductSubscriptionCreateRequestBody> {
            override fun createFromParcel(input: Parcel): ProductSubscriptionCreateRequestBody {
                return ProductSubscriptionCreateRequestBody(
                    saleDetails = SaleDetails.CREATOR.createFromParcel(input),
                    subscriptionItems = kotlin.run {
                        val length = input.readInt()
                        // The index i is not used; each pass reads the next item from the parcel.
                        // For a count of 2, two items are read one after the other.
                        Array(length) { i ->
                            ProductSubscriptionCreateRequestBodySubscriptionItems.CREATOR.createFromParcel(
                                input
                            )
                        }
                    },
                    directPlay = when(input.readInt()) {
                        // Flag 0 gives null. Otherwise the next int gives the value: the written
                        // pairs 1,1 and 1,0 become true and false.
                        0 -> null
                        else -> input.readInt() != 0
                    }
                )
            }

            override fun newArray(size: Int): Array<ProductSubscriptionCreateRequestBody?> {
                return arrayOfNulls(size)
            }
        }

    }
}
