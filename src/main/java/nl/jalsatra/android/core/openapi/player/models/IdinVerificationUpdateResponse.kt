package nl.jalsatra.android.core.openapi.player.models

import com.squareup.moshi.Json

/**
 * The outcome of an iDIN age check; [ageValidated] is true only when the bank confirmed the age.
 */
data class IdinVerificationUpdateResponse(
    @Json(name = "ageValidated")
    val ageValidated: Boolean? = null
)
