/*
 * Carries an API error: a required ErrorCode read from the JSON key "code" and an optional
 * message, parcelable through Parcelize.
 */
package nl.jalsatra.android.core.openapi.subscriptiongroupmanagement.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class ErrorModel (

    @Json(name = "code")
    val code: ErrorCode,

    @Json(name = "message")
    val message: kotlin.String? = null

) : Parcelable

{

}
