package nl.jalsatra.android.core.openapi.subscription.models

import com.squareup.moshi.Json

/**
 * Values: PENDING,PAID,NOT_PAID
 */
enum class PaymentStatus(val value: kotlin.String){

    @Json(name = "PENDING") PENDING("PENDING"),
    @Json(name = "PAID") PAID("PAID"),
    @Json(name = "NOT_PAID") NOT_PAID("NOT_PAID");

    /**
     * toString returns the wire value, which is what decode and encode compare against.
     */
    override fun toString(): String = value

    companion object {
        /**
         * Converts the provided data into a [PaymentStatus], or null if no value matches
         * @param data The data to be converted
         * @return [PaymentStatus]
         */
        fun decode(data: kotlin.Any?): PaymentStatus? {
            if (data == null) {
                return null
            }
            val normalizedData = data.toString().lowercase()
            // Matching ignores case, so "paid" or "Paid" both give PAID. An unmatched value gives
            // null.
            return values().firstOrNull { it == data || it.toString().lowercase() == normalizedData }
        }

        fun encode(data: kotlin.Any?): String? {
            return if (data is PaymentStatus) {
                data.toString()
            } else {
                null
            }
        }
    }
}
