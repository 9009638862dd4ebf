package nl.jalsatra.android.core.openapi.player.models

import com.squareup.moshi.Json

/**
 * Whether the player signs in with a second factor.
 */
data class MfaSettings(
    @Json(name = "enabled")
    val enabled: Boolean? = null
)
