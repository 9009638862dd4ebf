/*
 * Lists fourteen stop reasons, each paired with an identical wire string. toString returns that
 * string, and the companion turns entries into strings and strings back into entries.
 */
package nl.jalsatra.android.core.openapi.subscription.models

import com.squareup.moshi.Json

@Suppress("EnumEntryName", "UNUSED_PARAMETER")
enum class StopReasonEnum(val value: String) {
    @Json(name = "DECEASED") DECEASED("DECEASED"),
    @Json(name = "REFUND_AFTER_DRAW") REFUND_AFTER_DRAW("REFUND_AFTER_DRAW"),
    @Json(name = "NLO_REQUEST") NLO_REQUEST("NLO_REQUEST"),
    @Json(name = "SEPA_INVALID_AUTHORIZATION") SEPA_INVALID_AUTHORIZATION("SEPA_INVALID_AUTHORIZATION"),
    @Json(name = "PLAYERS_REQUEST") PLAYERS_REQUEST("PLAYERS_REQUEST"),
    @Json(name = "PAM_STATUS") PAM_STATUS("PAM_STATUS"),
    @Json(name = "AFTER_FREEZE") AFTER_FREEZE("AFTER_FREEZE"),
    @Json(name = "LIMITED") LIMITED("LIMITED"),
    @Json(name = "PRODUCT_CHANGE") PRODUCT_CHANGE("PRODUCT_CHANGE"),
    @Json(name = "OTHER_OLD") OTHER_OLD("OTHER_OLD"),
    @Json(name = "SEPA_INVALID_OLD") SEPA_INVALID_OLD("SEPA_INVALID_OLD"),
    @Json(name = "INSUFFICIENT_FUNDS") INSUFFICIENT_FUNDS("INSUFFICIENT_FUNDS"),
    @Json(name = "REJECTED_PAYMENT") REJECTED_PAYMENT("REJECTED_PAYMENT"),
    @Json(name = "REFUND_BEFORE_DRAW") REFUND_BEFORE_DRAW("REFUND_BEFORE_DRAW");

    /**
     * The companion's encode and decode both rely on this returning the wire value and not the
     * entry name.
     */
    override fun toString(): kotlin.String = value

    companion object {
        /**
         * Only StopReasonEnum input is converted; a plain String such as "LIMITED" is not an entry
         * and returns null.
         */
        fun encode(value: kotlin.Any?): kotlin.String? = if (value is StopReasonEnum) "$value" else null

        /**
         * Matches either the entry itself or a case-insensitive text match, so "refund_after_draw"
         * returns REFUND_AFTER_DRAW. Unknown text returns null.
         */
        fun decode(value: kotlin.Any?): nl.jalsatra.android.core.openapi.subscription.models.StopReasonEnum? = StopReasonEnum.values().firstOrNull { value == it || value.toString().lowercase() == "${it.value}".lowercase() }
    }
}
