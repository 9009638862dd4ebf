package nl.jalsatra.android.core.openapi.player.models

import com.squareup.moshi.Json

/**
 * Enumeration for payout preferences
 *
 * Values: BANK,WALLET
 */
enum class PayoutPreference(val value: kotlin.String) {
    @Json(name = "BANK") BANK("BANK"),
    @Json(name = "WALLET") WALLET("WALLET");

    /**
     * Override [toString()] to avoid using the enum variable name as the value, and instead use
     * the actual value.
     */
    override fun toString(): kotlin.String = value

    /**
     * encode returns the value string only for a PayoutPreference; anything else, including a
     * plain String, gives null.
     */
    companion object {
        /**
         * Converts the provided [data] to a [String] on success, null otherwise.
         */
        fun encode(data: kotlin.Any?): kotlin.String? = if (data is PayoutPreference) "$data" else null

        /**
         * Returns a valid [PayoutPreference] for [data], null otherwise.
         */
        fun decode(data: kotlin.Any?): PayoutPreference? = data?.let {
            // Matching is case-insensitive. For example, "wallet" and "Wallet" both give WALLET,
            // an unknown string gives null, and null input gives null.
            val normalizedData = "$it".lowercase()
            values().firstOrNull { value ->
                it == value || normalizedData == "$value".lowercase()
            }
        }
    }
}
