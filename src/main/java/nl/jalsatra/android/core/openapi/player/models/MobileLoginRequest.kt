package nl.jalsatra.android.core.openapi.player.models

import com.squareup.moshi.Json

/**
 * Login of the app: the player's credentials and the [secret] the app keeps (under the PIN) for
 * the next logins.
 */
data class MobileLoginRequest(
    @Json(name = "encryptedUsername")
    val encryptedUsername: String,
    @Json(name = "encryptedPassword")
    val encryptedPassword: String,
    @Json(name = "secret")
    val secret: String
)
