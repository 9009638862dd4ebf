/*
 * An optional, Moshi-mapped and Parcelable pair of values for an email-verification update; both
 * fields default to null.
 */
package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class EmailVerificationUpdateRequest(

    @Json(name = "accountNameEncrypted") val accountNameEncrypted: String? = null,

    @Json(name = "validationCode") val validationCode: String? = null
) : Parcelable
