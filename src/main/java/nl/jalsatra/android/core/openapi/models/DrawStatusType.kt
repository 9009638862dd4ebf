package nl.jalsatra.android.core.openapi.models

import com.squareup.moshi.Json

/**
 * Values: OPEN_FOR_SALES,CLOSED_FOR_SALES,PUBLISHED,PAYMENTS_SUSPENDED,OTHER
 */

enum class DrawStatusType(val value: kotlin.String){

    @Json(name = "OPEN_FOR_SALES") OPEN_FOR_SALES("OPEN_FOR_SALES"),
    @Json(name = "CLOSED_FOR_SALES") CLOSED_FOR_SALES("CLOSED_FOR_SALES"),
    @Json(name = "PUBLISHED") PUBLISHED("PUBLISHED"),
    @Json(name = "PAYMENTS_SUSPENDED") PAYMENTS_SUSPENDED("PAYMENTS_SUSPENDED"),
    @Json(name = "OTHER") OTHER("OTHER");

    /**
    * Override [toString()] to return [value] instead of the enum variable name.
    */
    override fun toString(): String = value

    companion object {
        /**
        * Converts the provided [data] to a [String] on success, null otherwise.
        */
        fun encode(data: kotlin.Any?): kotlin.String? = if (data is DrawStatusType) "$data" else null

        /**
        * Returns a valid [DrawStatusType] for [data], null otherwise.
        */
        fun decode(data: kotlin.Any?): DrawStatusType? = data?.let {
            // A match is either the same instance or the same string ignoring case, so "published"
            // gives PUBLISHED. Any other input, including null, gives null.
            val normalizedData = "$it".lowercase()
            values().firstOrNull { value ->
                it == value || normalizedData == "$value".lowercase()
            }
        }
    }
}
