package nl.jalsatra.android.core.openapi.player.models

import com.squareup.moshi.Json
import org.threeten.bp.LocalDateTime

/**
 * A one-time token that signs the player in on the website, and until when it holds.
 */
data class NedwinPortalApiModelsAuthenticationResponsesTokenResponse(
    @Json(name = "token")
    val token: String? = null,
    @Json(name = "tokenExpiresAt")
    val tokenExpiresAt: LocalDateTime? = null
)
