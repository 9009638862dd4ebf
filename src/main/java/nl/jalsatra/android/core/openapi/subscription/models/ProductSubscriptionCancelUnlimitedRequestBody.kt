/*
 * Describes the body of a request to cancel a subscription unlimited, with a required subscription
 * id and sale details. The parcel holds the serialized UUID followed directly by the SaleDetails
 * fields, which SaleDetails writes itself. Reading runs in the same order, so SaleDetails.CREATOR
 * picks up at the parcel position right after the id.
 */
package nl.jalsatra.android.core.openapi.subscription.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import java.util.UUID

/**
 * Request model to cancel unlimited a subscription
 */

data class ProductSubscriptionCancelUnlimitedRequestBody (

    @Json(name = "subscriptionId")
    val subscriptionId: UUID,

    @Json(name = "saleDetails")
    val saleDetails: SaleDetails

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(this.subscriptionId)
        // No presence flag is written because saleDetails is non-null, so its fields follow the id
        // with nothing between them.
        this.saleDetails.writeToParcel(out, flags)
    }

    companion object {

        @JvmField @Suppress("UNUSED")
        val CREATOR: Parcelable.Creator<ProductSubscriptionCancelUnlimitedRequestBody> = object: Parcelable.Creator<ProductSubscriptionCancelUnlimitedRequestBody> {
            override fun createFromParcel(input: Parcel): ProductSubscriptionCancelUnlimitedRequestBody {
                // The cast to a non-null UUID throws if the parcel holds null in the id slot.
                return ProductSubscriptionCancelUnlimitedRequestBody(
                    subscriptionId = input.readSerializable() as UUID,
                    saleDetails = SaleDetails.CREATOR.createFromParcel(input)
                )
            }

            override fun newArray(size: Int): Array<ProductSubscriptionCancelUnlimitedRequestBody?> {
                return arrayOfNulls(size)
            }
        }

    }
}
