package nl.jalsatra.android.core.openapi.subscription.models

import android.os.Parcelable
import com.squareup.moshi.Json
import java.util.UUID
import kotlinx.parcelize.Parcelize
import org.threeten.bp.OffsetDateTime

/**
 * Version of a Staatsloterij subscription item with its sale and change details: the fields of
 * StaatsloterijSubscriptionItemVersion followed by those of StaatsloterijSubscriptionItemVersionDetailsAllOf.
 */
@Parcelize
data class StaatsloterijSubscriptionItemVersionDetails(
    @Json(name = "startDateTime")
    val startDateTime: OffsetDateTime,
    @Json(name = "subscriptionItemVersionId")
    val subscriptionItemVersionId: UUID? = null,
    @Json(name = "ticketPreferences")
    val ticketPreferences: StaatsloterijTicketPreferences? = null,
    @Json(name = "pricePerDraw")
    val pricePerDraw: Long? = null,
    @Json(name = "firstDrawId")
    val firstDrawId: String? = null,
    @Json(name = "registrationPartnerId")
    val registrationPartnerId: UUID? = null,
    @Json(name = "registrationPartnerName")
    val registrationPartnerName: String? = null,
    @Json(name = "salesChannelId")
    val salesChannelId: UUID? = null,
    @Json(name = "salesChannelAlias")
    val salesChannelAlias: String? = null,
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
