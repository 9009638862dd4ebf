/*
 * Pairs a SaleDetails with a promotion UUID, mapped to JSON by Moshi through the @Json names. Both
 * fields are non-null, so the Parcel layout has no presence flags. The default data-class equals
 * fits here because neither field is an array.
 */
package nl.jalsatra.android.core.openapi.subscription.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import java.util.UUID

data class RetentionSubscriptionPromotionAddRequestBody(
    @Json(name = "saleDetails")
    val saleDetails: SaleDetails,
    @Json(name = "promotionId")
    val promotionId: UUID
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // SaleDetails writes its fields inline with no length or marker. createFromParcel must
        // therefore call SaleDetails.CREATOR first and read the UUID only after that.
        saleDetails.writeToParcel(parcel, flags)
        parcel.writeSerializable(promotionId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RetentionSubscriptionPromotionAddRequestBody> =
            object :
                Parcelable.Creator<RetentionSubscriptionPromotionAddRequestBody> {
                override fun createFromParcel(parcel: Parcel): RetentionSubscriptionPromotionAddRequestBody {
                    return RetentionSubscriptionPromotionAddRequestBody(
                        SaleDetails.CREATOR.createFromParcel(parcel),
                        parcel.readSerializable() as UUID
                    )
                }

                override fun newArray(size: Int): Array<RetentionSubscriptionPromotionAddRequestBody?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
