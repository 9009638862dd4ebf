package nl.jalsatra.android.core.openapi.subscription.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * @param subscriptionId Het subscriptionId van het te blokkeren abonnement
 * @param saleDetails Sales-gerelateerde details
 */
@Parcelize
data class ProductSubscriptionBlockRequestBody (

    /* Het subscriptionId van het te blokkeren abonnement */
    @Json(name = "subscriptionId")
    val subscriptionId: java.util.UUID,

    @Json(name = "blockMoment")
    val blockMoment: BlockMoment,

    /* Sales-gerelateerde details */
    @Json(name = "saleDetails")
    val saleDetails: SaleDetails

) : Parcelable {

    enum class BlockMoment(val value: kotlin.String) {
        @Json(name = "IMMEDIATELY")
        IMMEDIATELY("IMMEDIATELY"),
        @Json(name = "LAST_PAID_DRAW")
        LAST_PAID_DRAW("LAST_PAID_DRAW");
    }
}
