package nl.jalsatra.android.core.openapi.player.models

import com.squareup.moshi.Json
import org.threeten.bp.OffsetDateTime

/**
 * The limits of one group of games; [playerDefined] is false for the defaults, and a raised limit
 * takes effect at [pendingUntil].
 */
data class LimitGroup(
    @Json(name = "limitGroupName")
    val limitGroupName: LimitGroupName,
    @Json(name = "playerDefined")
    val playerDefined: Boolean,
    @Json(name = "pendingUntil")
    val pendingUntil: OffsetDateTime? = null,
    @Json(name = "limits")
    val limits: Array<Limit>
)
