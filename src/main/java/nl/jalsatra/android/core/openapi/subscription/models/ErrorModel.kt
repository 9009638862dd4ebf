/*
 * Holds an error code and an optional message, mapped to and from JSON by Moshi.
 */
package nl.jalsatra.android.core.openapi.subscription.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.parcelize.Parcelize

/**
 * message defaults to null when no value is given.
 */
@Parcelize
public data class ErrorModel(
    @Json(name = "code") public val code: ErrorCode,
    @Json(name = "message") public val message: kotlin.String? = null
) : Parcelable
