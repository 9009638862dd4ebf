package nl.jalsatra.android.core.openapi.player.models

import com.squareup.moshi.Json

/**
 * The banks offered for the iDIN age check.
 */
data class IdinIssuersResponse(
    @Json(name = "issuers")
    val issuers: Array<IdinIssuer>? = null
)
