/*
 * API error payload: code is required and non-null, while message and rollbackScheduled may be
 * null.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class ErrorModel(
    @Json(name = "code")
    val code: ErrorCode,

    @Json(name = "message")
    val message: kotlin.String? = null,

    @Json(name = "rollbackScheduled")
    val rollbackScheduled: kotlin.Boolean? = null

) : Parcelable
