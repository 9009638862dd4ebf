package nl.jalsatra.android.core.openapi.subscription.models

import android.os.Parcelable
import com.squareup.moshi.Json
import java.util.UUID
import kotlinx.parcelize.Parcelize
import org.threeten.bp.OffsetDateTime

/**
 * Result of creating or changing a Miljoenenspel subscription; the Miljoenenspel counterpart of
 * StaatsloterijSubscriptionChangeResponse.
 */
@Parcelize
data class MiljoenenspelSubscriptionChangeResponse(
    @Json(name = "subscriptionId") val subscriptionId: UUID? = null,
    @Json(name = "playerId") val playerId: String? = null,
    @Json(name = "status") val status: SubscriptionStatus? = null,
    @Json(name = "startDateTime") val startDateTime: OffsetDateTime? = null,
    @Json(name = "endDateTime") val endDateTime: OffsetDateTime? = null,
    @Json(name = "firstNoPlayDateTime") val firstNoPlayDateTime: OffsetDateTime? = null,
    @Json(name = "lastPlayDateTime") val lastPlayDateTime: OffsetDateTime? = null,
    @Json(name = "allRelevantItems") val allRelevantItems: List<MiljoenenspelSubscriptionItem>? = null,
    @Json(name = "stopReason") val stopReason: StopReasonEnum? = null
) : Parcelable
