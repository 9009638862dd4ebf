package nl.jalsatra.android.core.openapi.player.models

import com.squareup.moshi.Json

/**
 * Login with the credentials and the [secret] of an earlier login; a [salt] replaces that secret
 * (a PIN change).
 */
data class MobileReLoginRequest(
    @Json(name = "encryptedUsername")
    val encryptedUsername: String,
    @Json(name = "encryptedPassword")
    val encryptedPassword: String,
    @Json(name = "secret")
    val secret: String,
    @Json(name = "salt")
    val salt: String? = null
)
