/*
 * Describes a subscription to create: the sale details plus an optional array of subscription
 * items. It carries JSON names for Moshi and supports Parcelable for passing between Android
 * components. Parcelling hands off to SaleDetails and SubscriptionInputSubscriptionItems, which
 * write their data inline in this same parcel rather than as separate parcelables. The reader must
 * therefore call their CREATORs in exactly the write order.
 */
package nl.jalsatra.android.core.openapi.subscriptiongroupmanagement.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class SubscriptionInput(
    @Json(name = "saleDetails")
    val saleDetails: SaleDetails,
    @Json(name = "subscriptionItems")
    
    val subscriptionItems: Array<SubscriptionInputSubscriptionItems>? = null

) : Parcelable {
    
    class Creator : Parcelable.Creator<SubscriptionInput> {
        override fun createFromParcel(parcel: Parcel): SubscriptionInput {
            // saleDetails is non-null, so it has no presence flag and its data comes first in the
            // parcel with no prefix.
            return SubscriptionInput(
                saleDetails = SaleDetails.CREATOR.createFromParcel(parcel),
                subscriptionItems = when (parcel.readInt()) {
                    0 -> null
                    else -> Array(parcel.readInt()) {
                SubscriptionInputSubscriptionItems.CREATOR.createFromParcel(parcel)
                }
                }
            )
        }

        override fun newArray(size: Int): Array<SubscriptionInput?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubscriptionInput> = Creator()
    }
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        saleDetails.writeToParcel(out, flags)
        // Two items write 1, 2 and then each item's own fields back to back; null writes just 0.
        // The reader uses the count to know how many items to rebuild.
        when (subscriptionItems) { null -> out.writeInt(0); else -> { out.writeInt(1); out.writeInt(subscriptionItems.size); subscriptionItems.forEach { it.writeToParcel(out, flags) } } }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SubscriptionInput) {
            return false
        }
        if (this.saleDetails != other.saleDetails) {
            return false
        }
        // contentEquals on nullable arrays counts two nulls as equal and otherwise compares the
        // items pairwise with their own equals.
        if (!this.subscriptionItems.contentEquals(other.subscriptionItems)) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = saleDetails.hashCode()
        result = 31 * result + (subscriptionItems?.contentHashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SubscriptionInput(saleDetails=$saleDetails, subscriptionItems=${subscriptionItems?.contentToString()})"
    }

}
