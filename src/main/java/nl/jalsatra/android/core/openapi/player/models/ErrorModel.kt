/*
 * An error payload pairing a required ErrorCode, read via its @Json names, with an optional
 * message and rollbackScheduled flag.
 */
package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class ErrorModel(

    @Json(name = "code") val code: ErrorCode,

    @Json(name = "message") val message: String? = null,

    @Json(name = "rollbackScheduled") val rollbackScheduled: Boolean? = null
) : Parcelable
