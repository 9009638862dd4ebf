package nl.jalsatra.android.core.openapi.subscription.models

import com.squareup.moshi.Json

/**
 * Status of a subscription or subscription item; the same values as the group management StaatsloterijSubscriptionStatus.
 */
enum class SubscriptionStatus(val value: String) {

    @Json(name = "ACTIVE")
    ACTIVE("ACTIVE"),

    @Json(name = "FROZEN")
    FROZEN("FROZEN"),

    @Json(name = "SUSPENDED")
    SUSPENDED("SUSPENDED"),

    @Json(name = "CANCELED")
    CANCELED("CANCELED"),

    @Json(name = "BLOCKED")
    BLOCKED("BLOCKED");

    override fun toString(): String = value
}
