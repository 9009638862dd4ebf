package nl.jalsatra.android.core.openapi.subscription.models

import com.squareup.moshi.Json

/**
 * How a frozen subscription item is unfrozen.
 */
enum class UnfreezeMode(val value: String) {

    @Json(name = "AUTOMATIC")
    AUTOMATIC("AUTOMATIC"),

    @Json(name = "MANUAL")
    MANUAL("MANUAL");

    override fun toString(): String = value
}
