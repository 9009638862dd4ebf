package nl.jalsatra.android.core.openapi.subscriptiongroupmanagement.models

import android.os.Parcelable

import com.squareup.moshi.Json

import java.util.UUID

import kotlinx.parcelize.Parcelize

import org.threeten.bp.OffsetDateTime

/**
 * Subscription item
 * @param subscriptionItemId Subscription item unique identifier
 * @param startDateTime Start date
 * @param endDateTime End date
 * @param firstDrawId First draw to which subscription is effective
 * @param lastDrawId Last draw to which subscription is effective
 * @param subscriptionItemVersions List of subscription modifications
 * @param promotions List of promotions applicable to this subscription item
 */
@Parcelize
data class StaatsloterijSubscriptionItem (

    /* Subscription item unique identifier */
    @Json(name = "subscriptionItemId")
    val subscriptionItemId: UUID? = null,

    @Json(name = "gameType")
    val gameType: GameType? = null,

    @Json(name = "productType")
    val productType: ProductType? = null,

    @Json(name = "status")
    val status: StaatsloterijSubscriptionStatus? = null,

    /* Start date */
    @Json(name = "startDateTime")
    val startDateTime: OffsetDateTime? = null,

    /* End date */
    @Json(name = "endDateTime")
    val endDateTime: OffsetDateTime? = null,

    /* First draw to which subscription is effective */
    @Json(name = "firstDrawId")
    val firstDrawId: String? = null,

    /* Last draw to which subscription is effective */
    @Json(name = "lastDrawId")
    val lastDrawId: String? = null,

    /* List of subscription modifications */
    @Json(name = "subscriptionItemVersions")
    val subscriptionItemVersions: Array<StaatsloterijSubscriptionItemVersion>? = null,

    /* List of promotions applicable to this subscription item */
    @Json(name = "promotions")
    val promotions: Array<UUID>? = null

) : Parcelable
