/*
 * Carries the encrypted username for which a password reset is requested.
 */
package nl.jalsatra.android.core.openapi.player.models

import com.squareup.moshi.Json

data class RequestPasswordReset(
    @Json(name = "encryptedUsername")
    val encryptedUsername: String
)
