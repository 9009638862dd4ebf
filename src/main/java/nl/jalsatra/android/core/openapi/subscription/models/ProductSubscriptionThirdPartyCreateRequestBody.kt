/*
 * Holds the body for creating a subscription from a third-party sale: the required sale details
 * and bundle UUID, plus four optional fields named for JSON by Moshi. The Parcelable code writes
 * the fields in a fixed sequence that createFromParcel replays exactly. Nullable Boolean and
 * object fields get an int presence marker, while the nullable String and UUID rely on Parcel's
 * own null handling. Adding or reordering a field means changing both sides together.
 */
package nl.jalsatra.android.core.openapi.subscription.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import java.util.UUID

data class ProductSubscriptionThirdPartyCreateRequestBody (

    @Json(name = "saleDetails")
    val saleDetails: ThirdPartySaleDetails,

    @Json(name = "productBundleId")
    val productBundleId: UUID,

    @Json(name = "promotionId")
    val promotionId: UUID? = null,

    @Json(name = "addOn")
    val addOn: Boolean? = null,

    @Json(name = "selectionPattern")
    val selectionPattern: String? = null,

    @Json(name = "playingLimit")
    val playingLimit: ProductBundlePlayingLimit? = null

) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProductSubscriptionThirdPartyCreateRequestBody> {
            override fun createFromParcel(source: Parcel): ProductSubscriptionThirdPartyCreateRequestBody {
                return ProductSubscriptionThirdPartyCreateRequestBody (
                    saleDetails = ThirdPartySaleDetails.CREATOR.createFromParcel(source),
                    productBundleId = source.readSerializable() as UUID,
                    promotionId = source.readSerializable() as UUID?,
                    addOn = if (source.readInt() == 0) null else source.readInt() != 0,
                    selectionPattern = source.readString(),
                    playingLimit = if (source.readInt() != 0) kotlinx.parcelize.parcelableCreator<ProductBundlePlayingLimit>().createFromParcel(source) else null
                )
            }

            override fun newArray(size: Int): Array<ProductSubscriptionThirdPartyCreateRequestBody?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // saleDetails is non-null, so it is written inline with no presence marker, and its
        // CREATOR reads it back first.
        saleDetails.writeToParcel(dest, flags)
        dest.writeSerializable(productBundleId)
        dest.writeSerializable(promotionId)
        if (addOn == null) {
            dest.writeInt(0)
        } else {
            // presence marker followed by the value
            dest.writeInt(1)
            dest.writeInt(if (addOn) 1 else 0)
        }
        dest.writeString(selectionPattern)
        if (playingLimit == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            playingLimit.writeToParcel(dest, flags)
        }
    }
}
