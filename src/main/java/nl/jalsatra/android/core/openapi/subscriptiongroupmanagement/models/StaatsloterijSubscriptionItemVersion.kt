package nl.jalsatra.android.core.openapi.subscriptiongroupmanagement.models

import android.os.Parcelable

import com.squareup.moshi.Json

import java.util.UUID

import kotlinx.parcelize.Parcelize

import org.threeten.bp.OffsetDateTime

/**
 * Version of a subscription item
 * @param startDateTime Date on which change becomes active.
 * @param subscriptionItemVersionId Subscription item version unique identifier
 * @param firstDrawId First draw to which modification is effective
 */
@Parcelize
data class StaatsloterijSubscriptionItemVersion (

    /* Date on which change becomes active. */
    @Json(name = "startDateTime")
    val startDateTime: OffsetDateTime,

    /* Subscription item version unique identifier */
    @Json(name = "subscriptionItemVersionId")
    val subscriptionItemVersionId: UUID? = null,

    @Json(name = "ticketPreferences")
    val ticketPreferences: StaatsloterijTicketPreferences? = null,

    @Json(name = "pricePerDraw")
    val pricePerDraw: Long? = null,

    /* First draw to which modification is effective */
    @Json(name = "firstDrawId")
    val firstDrawId: String? = null

) : Parcelable
