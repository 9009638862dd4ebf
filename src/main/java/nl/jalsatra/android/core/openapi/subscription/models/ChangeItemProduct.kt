/*
 * Carries one subscription item's id and its product type as a Moshi-mapped model that can also
 * travel in an Android Parcel. writeToParcel and Creator.createFromParcel must handle the fields
 * in the same order: first the UUID as a Serializable, then the enum by its name.
 */
package nl.jalsatra.android.core.openapi.subscription.models

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

import java.util.UUID

/**
 * Product type for an item in a product change request
 *
 * Values: subscriptionItemId,productType
 */
data class ChangeItemProduct(
    @Json(name ="subscriptionItemId")
    val subscriptionItemId: UUID,
    @Json(name ="productType")
    val productType: ProductType
) : Parcelable {
    class Creator : Parcelable.Creator<ChangeItemProduct> {
        /**
         * Reads the fields back in the order writeToParcel wrote them. valueOf throws if the
         * stored name matches no ProductType constant.
         */
        override fun createFromParcel(parcel: Parcel) = ChangeItemProduct(
            subscriptionItemId = parcel.readSerializable() as UUID,
            productType = ProductType.valueOf(parcel.readString()!!)
        )

        override fun newArray(size: Int) = arrayOfNulls<ChangeItemProduct?>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(subscriptionItemId)
        // Writes the constant's name rather than its value, so createFromParcel can rebuild it
        // with valueOf.
        dest.writeString(productType.name)
    }

    companion object {
        @JvmField
        @Suppress("UNUSED")
        val CREATOR = Creator()
    }
}
