/*
 * Pairs a selection pattern string with the subscription item ids it applies to; Moshi maps it to
 * JSON.
 */
package nl.jalsatra.android.core.openapi.subscription.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.parcelize.Parcelize

/**
 * Because the ids are an Array, the generated equals and hashCode compare them by identity, not
 * contents.
 */
@Parcelize
public data class ExtendReservation(
    @Json(name = "selectionPattern") public val selectionPattern: kotlin.String,
    @Json(name = "subscriptionItemIds") public val subscriptionItemIds: kotlin.Array<java.util.UUID>
) : Parcelable
