/*
 * Holds the API part of the configuration: a content max age and the target endpoint environment.
 */
package app.config

import com.serjltt.moshi.adapters.FallbackEnum
import com.squareup.moshi.Json

data class Api(
    val contentMaxAge: Int,
    val endpoint: Endpoint
) {
    /**
     * Any endpoint string not listed below deserializes to Unknown instead of failing.
     */
    @FallbackEnum(name = "Unknown")
    enum class Endpoint {
        @Json(name = "test") Test,
        @Json(name = "development") Development,
        @Json(name = "acceptance") Acceptance,
        @Json(name = "preproduction") PreProduction,
        @Json(name = "production") Production,
        Unknown
    }
}
