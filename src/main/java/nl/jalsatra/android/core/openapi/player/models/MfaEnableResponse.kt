package nl.jalsatra.android.core.openapi.player.models

import com.squareup.moshi.Json
import java.net.URI

/**
 * Where the player completes the enrolment in two-factor sign-in.
 */
data class MfaEnableResponse(
    @Json(name = "ticketUrl")
    val ticketUrl: URI? = null
)
