package nl.jalsatra.android.core.openapi.subscription.models

import android.os.Parcelable

import com.squareup.moshi.Json

import java.util.UUID

import kotlinx.parcelize.Parcelize

import org.threeten.bp.OffsetDateTime

/**
 * A version of a Miljoenenspel subscription item.
 *
 * @param startDateTime When this version becomes active.
 * @param subscriptionItemVersionId The ID for the subscription item version
 * @param endDateTime The end date of this item.
 * @param ticketPreferences The ticket preferences.
 * @param pricePerDraw Price per draw.
 * @param discountedPricePerDraw Discounted price per draw.
 * @param pricePerDrawForecast A forecast of the ticket prices per draw
 * @param lastMutations List of last mutations
 * @param freezeEndDate Date until the subscription is frozen.
 * @param unfreezeMode The way the subscription is unfrozen.
 * @param freezeReason The reason the subscription is frozen.
 * @param registrationPartnerId Registration partner id
 * @param registrationPartnerName Registration partner name
 * @param salesChannelId Sales channel Id
 * @param salesChannelAlias Sales channel alias
 * @param salesChannelName Sales channel name
 */
@Parcelize
data class MiljoenenspelSubscriptionItemVersionDetails (

    @Json(name = "startDateTime")
    val startDateTime: OffsetDateTime,

    @Json(name = "subscriptionItemVersionId")
    val subscriptionItemVersionId: UUID? = null,

    @Json(name = "endDateTime")
    val endDateTime: OffsetDateTime? = null,

    @Json(name = "ticketPreferences")
    val ticketPreferences: MiljoenenspelTicketPreferences? = null,

    @Json(name = "pricePerDraw")
    val pricePerDraw: Long? = null,

    @Json(name = "discountedPricePerDraw")
    val discountedPricePerDraw: Long? = null,

    /* A forecast of the ticket prices per draw */
    @Json(name = "pricePerDrawForecast")
    val pricePerDrawForecast: Array<PricePerDrawForecastItem>? = null,

    @Json(name = "firstDrawId")
    val firstDrawId: String? = null,

    @Json(name = "firstDrawDateTime")
    val firstDrawDateTime: OffsetDateTime? = null,

    @Json(name = "lastDrawId")
    val lastDrawId: String? = null,

    @Json(name = "lastDrawDateTime")
    val lastDrawDateTime: OffsetDateTime? = null,

    /* List of last mutations */
    @Json(name = "lastMutations")
    val lastMutations: Array<LastMutations>? = null,

    /* Date until the subscription is frozen. */
    @Json(name = "freezeEndDate")
    val freezeEndDate: OffsetDateTime? = null,

    @Json(name = "unfreezeMode")
    val unfreezeMode: UnfreezeMode? = null,

    @Json(name = "freezeReason")
    val freezeReason: FreezeReason? = null,

    /* Registration partner id */
    @Json(name = "registrationPartnerId")
    val registrationPartnerId: UUID? = null,

    /* Registration partner name */
    @Json(name = "registrationPartnerName")
    val registrationPartnerName: String? = null,

    /* Sales channel Id */
    @Json(name = "salesChannelId")
    val salesChannelId: UUID? = null,

    /* Sales channel alias */
    @Json(name = "salesChannelAlias")
    val salesChannelAlias: String? = null,

    /* Sales channel name */
    @Json(name = "salesChannelName")
    val salesChannelName: String? = null,

    @Json(name = "lastModifiedBy")
    val lastModifiedBy: String? = null,

    @Json(name = "lastModifiedDate")
    val lastModifiedDate: OffsetDateTime? = null,

    @Json(name = "lastMutationsBy")
    val lastMutationsBy: String? = null,

    @Json(name = "lastMutationsDateTime")
    val lastMutationsDateTime: OffsetDateTime? = null

    ) : Parcelable
{

    // Returning 0 declares that no field written to the parcel is a file descriptor. A field
    // holding one would require CONTENTS_FILE_DESCRIPTOR here instead.
    override fun describeContents(): Int {
        return 0
    }

    /**
    * Values: SELECTION_PATTERN, FREEZE_END_DATE, UNFREEZE_MODE
    */

    enum class LastMutations(val value: String) {
        @Json(name = "SELECTION_PATTERN") SELECTION_PATTERN("SELECTION_PATTERN"),
        @Json(name = "FREEZE_END_DATE") FREEZE_END_DATE("FREEZE_END_DATE"),
        @Json(name = "UNFREEZE_MODE") UNFREEZE_MODE("UNFREEZE_MODE")
    }
}
