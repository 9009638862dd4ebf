/*
 * Enum of the kinds of change to a subscription item; @Json maps each JSON text to a constant, and
 * toString returns that same text rather than the constant name.
 */
package nl.jalsatra.android.core.openapi.subscription.models

import com.squareup.moshi.Json

/**
 * Last change made to a subscription item.
 */
enum class SubscriptionItemMutation(val value: String) {

    @Json(name = "CREATED")
    CREATED("CREATED"),

    @Json(name = "UPDATED")
    UPDATED("UPDATED"),

    @Json(name = "FROZEN")
    FROZEN("FROZEN"),

    @Json(name = "UNFROZEN")
    UNFROZEN("UNFROZEN"),

    @Json(name = "CANCELED")
    CANCELED("CANCELED");

    override fun toString(): String = value
}
