package nl.jalsatra.android.core.openapi.player.models

import com.squareup.moshi.Json

enum class AccountStatus(val value: kotlin.String){

    @Json(name = "INITIAL")
    INITIAL("INITIAL"),

    @Json(name = "ACTIVE")
    ACTIVE("ACTIVE"),

    @Json(name = "BLOCKED")
    BLOCKED("BLOCKED"),

    @Json(name = "TERMINATED")
    TERMINATED("TERMINATED"),

    @Json(name = "CLEANED")
    CLEANED("CLEANED");

    /**
    * Override [toString()] to avoid using the enum variable name as the value, and instead use
    * the actual value.
    */
    override fun toString(): String = value

    companion object {
        /**
        * Converts the provided [data] to a [String] on success, null otherwise.
        */
        fun encode(data: Any?): kotlin.String? = if (data is AccountStatus) "$data" else null

        /**
        * Returns a valid [AccountStatus] for [data], null otherwise.
        */
        fun decode(data: Any?): AccountStatus? = data?.let {

            // Matching ignores case on the string form, so "active", "Active" and ACTIVE itself
            // all decode to ACTIVE. Unmatched input or null gives null.
            val normalizedData = "$it".lowercase()

            values().firstOrNull { value ->
                it == value || normalizedData == "$value".lowercase()
            }
        }
    }
}
