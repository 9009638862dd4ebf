/*
 * Carries the body of an email-send call as a Moshi-serialised, Parcelable value: campaignId and
 * email must always be given, while templateName, gender and the three name parts default to null.
 */
package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class EmailSendRequest(

    @Json(name = "campaignId") val campaignId: String,

    @Json(name = "email") val email: String,

    @Json(name = "templateName") val templateName: String? = null,

    @Json(name = "gender") val gender: Gender? = null,

    @Json(name = "firstName") val firstName: String? = null,

    @Json(name = "middleName") val middleName: String? = null,

    @Json(name = "lastName") val lastName: String? = null
) : Parcelable
