/*
 * Carries a promotion's title, optional subtitle and optional image string through a Parcel,
 * writing the three strings in this order and reading them back in the same order.
 */
package nl.jalsatra.android.core.api.subscription

import android.os.Parcel
import android.os.Parcelable

data class SubscriptionPromotion (
    val promotionTitle: String,
    val promotionSubtitle: String? = null,
    val promotionImage: String? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubscriptionPromotion> = SubscriptionPromotionCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(promotionTitle)
        out.writeString(promotionSubtitle)
        out.writeString(promotionImage)
    }

    class SubscriptionPromotionCreator : Parcelable.Creator<SubscriptionPromotion> {
        override fun createFromParcel(parcel: Parcel): SubscriptionPromotion {
            // The title is always written non-null, so the !! holds for parcels made by
            // writeToParcel, while the subtitle and image may come back null as written.
            return SubscriptionPromotion(parcel.readString()!!, parcel.readString(), parcel.readString())
        }
        override fun newArray(size: Int): Array<SubscriptionPromotion?> {
            return arrayOfNulls(size)
        }
    }
}
