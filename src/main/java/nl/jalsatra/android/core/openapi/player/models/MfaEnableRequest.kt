package nl.jalsatra.android.core.openapi.player.models

import com.squareup.moshi.Json

/**
 * Starts the enrolment in two-factor sign-in; with [sendEmail] the enrolment link also goes out by
 * email.
 */
data class MfaEnableRequest(
    @Json(name = "sendEmail")
    val sendEmail: Boolean
)
