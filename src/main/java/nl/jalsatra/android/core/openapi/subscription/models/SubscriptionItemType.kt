package nl.jalsatra.android.core.openapi.subscription.models

import com.squareup.moshi.Json

/**
 * Kind of subscription item: a fixed (recurring) item or one limited in draws.
 */
enum class SubscriptionItemType(val value: String) {

    @Json(name = "UNLIMITED")
    UNLIMITED("UNLIMITED"),

    @Json(name = "LIMITED")
    LIMITED("LIMITED");

    override fun toString(): String = value
}
