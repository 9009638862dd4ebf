package nl.jalsatra.android.core.openapi.player.models

import com.squareup.moshi.Json
import org.threeten.bp.OffsetDateTime

/**
 * The session a login opens: the player's access token, until when it holds, and whose it is.
 */
data class MobileLoginResponse(
    @Json(name = "accessToken")
    val accessToken: String? = null,
    @Json(name = "tokenExpiresAt")
    val tokenExpiresAt: OffsetDateTime? = null,
    @Json(name = "playerId")
    val playerId: String? = null
)
