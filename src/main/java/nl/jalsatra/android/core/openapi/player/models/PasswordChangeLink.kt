package nl.jalsatra.android.core.openapi.player.models

import com.squareup.moshi.Json
import java.net.URI

/**
 * The page where the player changes the password.
 */
data class PasswordChangeLink(
    @Json(name = "url")
    val url: URI? = null
)
