package nl.jalsatra.android.core.openapi.subscriptiongroupmanagement.models

import com.squareup.moshi.Json

/**
 * Values: ACTIVE,FROZEN,SUSPENDED,CANCELED,BLOCKED
 */

enum class StaatsloterijSubscriptionStatus(val value: String) {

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

    /**
    * Override [toString()] to return the [value] instead of the enum constant name.
    */
    override fun toString(): String = value

    companion object {
        /**
        * Converts the provided [data] to a [String] on success, null otherwise.
        */
        fun encode(data: kotlin.Any?): kotlin.String? = if (data is StaatsloterijSubscriptionStatus) "$data" else null

        /**
        * Returns a valid [StaatsloterijSubscriptionStatus] for [data], null otherwise.
        */
        fun decode(data: kotlin.Any?): StaatsloterijSubscriptionStatus? = data?.let {
            // Matching ignores case, so "active" decodes to ACTIVE; unmatched input yields null
            // instead of throwing.
            val normalizedData = "$it".lowercase()
            // An enum instance matches itself; "$value" uses the overridden toString, so strings
            // compare against the wire value.
            values().firstOrNull { value ->
                it == value || normalizedData == "$value".lowercase()
            }
        }
    }
}
