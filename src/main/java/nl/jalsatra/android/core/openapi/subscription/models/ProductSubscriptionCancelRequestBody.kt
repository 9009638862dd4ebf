package nl.jalsatra.android.core.openapi.subscription.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize
import org.threeten.bp.OffsetDateTime

/**
 * @param subscriptionId Het subscriptionId van het op te zeggen abonnement
 * @param scope De scope van de opzegging; standaard ALL
 * @param saleDetails Sales-gerelateerde details
 * @param preferredEndDateTime Het gewenste tijdstip van beëindiging/opzegging
 */
@Parcelize
data class ProductSubscriptionCancelRequestBody (

    /* Het subscriptionId van het op te zeggen abonnement */
    @Json(name = "subscriptionId")
    val subscriptionId: java.util.UUID,

    @Json(name = "reason")
    val reason: Reason,

    /* De scope van de opzegging; standaard ALL */
    @Json(name = "scope")
    val scope: Scope = Scope.ALL,

    /* Sales-gerelateerde details */
    @Json(name = "saleDetails")
    val saleDetails: SaleDetails,

    /* Het gewenste tijdstip van beëindiging/opzegging */
    @Json(name = "preferredEndDateTime")
    val preferredEndDateTime: OffsetDateTime? = null

) : Parcelable {

    enum class Reason(val value: kotlin.String) {
        @Json(name = "PLAYERS_REQUEST")
        PLAYERS_REQUEST("PLAYERS_REQUEST"),
        @Json(name = "NLO_REQUEST")
        NLO_REQUEST("NLO_REQUEST"),
        @Json(name = "DECEASED")
        DECEASED("DECEASED");
    }

    enum class Scope(val value: kotlin.String) {
        @Json(name = "ALL")
        ALL("ALL"),
        @Json(name = "LIMITED")
        LIMITED("LIMITED"),
        @Json(name = "UNLIMITED")
        UNLIMITED("UNLIMITED");
    }
}
