package nl.jalsatra.android.core.openapi.player.models

import com.squareup.moshi.Json
import org.threeten.bp.OffsetDateTime

/**
 * The session a sign-in through the identity provider opens.
 */
data class PlayerAuthenticateByTokenResponse(
    @Json(name = "accessToken")
    val accessToken: String? = null,
    @Json(name = "tokenExpiresAt")
    val tokenExpiresAt: OffsetDateTime? = null,
    @Json(name = "playerId")
    val playerId: String? = null
)
