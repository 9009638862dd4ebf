package nl.jalsatra.android.core.openapi.player.models

import com.squareup.moshi.Json

enum class AccountValidationMethod(val value: kotlin.String){

    @Json(name = "BANK")
    BANK("BANK"),

    @Json(name = "DOCUMENT")
    DOCUMENT("DOCUMENT");

    /**
    * Override [toString()] to avoid using the enum variable name as the value, and instead use
    * the actual value.
    */
    override fun toString(): String = value

    companion object {
        /**
        * Converts the provided [data] to a [String] on success, null otherwise.
        */
        fun encode(data: Any?): kotlin.String? = if (data is AccountValidationMethod) "$data" else null

        /**
        * Returns a valid [AccountValidationMethod] for [data], null otherwise.
        */
        fun decode(data: Any?): AccountValidationMethod? = data?.let {

            // Matching ignores case, so "bank" and BANK both decode to BANK. Unknown text or null
            // input returns null rather than throwing.
            val normalizedData = "$it".lowercase()

            values().firstOrNull { value ->
                it == value || normalizedData == "$value".lowercase()
            }
        }
    }
}
