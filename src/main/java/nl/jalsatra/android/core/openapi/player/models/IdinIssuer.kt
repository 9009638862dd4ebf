package nl.jalsatra.android.core.openapi.player.models

import com.squareup.moshi.Json

/**
 * A bank that can confirm a player's age through iDIN: its code ([value]) and its name.
 */
data class IdinIssuer(
    @Json(name = "value")
    val value: String? = null,
    @Json(name = "description")
    val description: String? = null
)
