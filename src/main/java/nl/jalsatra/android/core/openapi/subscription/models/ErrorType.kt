package nl.jalsatra.android.core.openapi.subscription.models

import com.squareup.moshi.Json

@Suppress("EnumEntryName", "SpellCheckingInspection")
public enum class ErrorType(
    /** @suppress */
    public val value: kotlin.String,
) {
    @Json(name = "IBAN_INCORRECT_OR_UNKNOWN")
    `IBAN_INCORRECT_OR_UNKNOWN`("IBAN_INCORRECT_OR_UNKNOWN"),
    @Json(name = "ACCOUNT_HOLDER_HAS_CLOSED_ACCOUNT")
    `ACCOUNT_HOLDER_HAS_CLOSED_ACCOUNT`("ACCOUNT_HOLDER_HAS_CLOSED_ACCOUNT"),
    @Json(name = "ACCOUNT_BLOCKED_FOR_DIRECT_DEBITS")
    `ACCOUNT_BLOCKED_FOR_DIRECT_DEBITS`("ACCOUNT_BLOCKED_FOR_DIRECT_DEBITS"),
    /**
     * The entry name ends in B2_B, but value and wire name end in B2B; decode and encode go by
     * value, so only the B2B spelling matches.
     */
    @Json(name = "DEBTOR_ACCOUNT_IS_INVALID_FOR_B2B")
    `DEBTOR_ACCOUNT_IS_INVALID_FOR_B2_B`("DEBTOR_ACCOUNT_IS_INVALID_FOR_B2B"),
    @Json(name = "INVALID_DEBIT_ACCOUNT")
    `INVALID_DEBIT_ACCOUNT`("INVALID_DEBIT_ACCOUNT"),
    @Json(name = "INVALID_BANK_OPERATION_CODE")
    `INVALID_BANK_OPERATION_CODE`("INVALID_BANK_OPERATION_CODE"),
    @Json(name = "INSUFFICIENT_FUNDS")
    `INSUFFICIENT_FUNDS`("INSUFFICIENT_FUNDS"),
    @Json(name = "DUPLICATE_COLLECTION")
    `DUPLICATE_COLLECTION`("DUPLICATE_COLLECTION"),
    @Json(name = "MISMATCH_ACCOUNT_NAME_AND_DEBTOR_NAME")
    `MISMATCH_ACCOUNT_NAME_AND_DEBTOR_NAME`("MISMATCH_ACCOUNT_NAME_AND_DEBTOR_NAME"),
    @Json(name = "CREDITOR_IDENTIFIER_INCORRECT")
    `CREDITOR_IDENTIFIER_INCORRECT`("CREDITOR_IDENTIFIER_INCORRECT"),
    @Json(name = "DEBTOR_BANK_IS_NOT_REGISTERED_UNDER_THIS_BIC_IN_THE_CSM")
    `DEBTOR_BANK_IS_NOT_REGISTERED_UNDER_THIS_BIC_IN_THE_CSM`("DEBTOR_BANK_IS_NOT_REGISTERED_UNDER_THIS_BIC_IN_THE_CSM"),
    @Json(name = "INVALID_FILE_FORMAT")
    `INVALID_FILE_FORMAT`("INVALID_FILE_FORMAT"),
    @Json(name = "DIRECT_DEBIT_TYPE_INCORRECT")
    `DIRECT_DEBIT_TYPE_INCORRECT`("DIRECT_DEBIT_TYPE_INCORRECT"),
    @Json(name = "AUTHORIZATION_INVALID")
    `AUTHORIZATION_INVALID`("AUTHORIZATION_INVALID"),
    @Json(name = "MANDATE_DATA_MISSING_OR_INCORRECT")
    `MANDATE_DATA_MISSING_OR_INCORRECT`("MANDATE_DATA_MISSING_OR_INCORRECT"),
    @Json(name = "DEBTOR_USES_8_WEEKS_REVERSAL_RIGHT")
    `DEBTOR_USES_8_WEEKS_REVERSAL_RIGHT`("DEBTOR_USES_8_WEEKS_REVERSAL_RIGHT"),
    @Json(name = "DEBTOR_DECEASED")
    `DEBTOR_DECEASED`("DEBTOR_DECEASED"),
    @Json(name = "DEBTOR_REFUSES_DEBIT_TRANSACTION")
    `DEBTOR_REFUSES_DEBIT_TRANSACTION`("DEBTOR_REFUSES_DEBIT_TRANSACTION"),
    @Json(name = "REASON_NOT_SPECIFIED")
    `REASON_NOT_SPECIFIED`("REASON_NOT_SPECIFIED"),
    @Json(name = "UNKNOWN_ACCOUNT_AT_THIS_INSTITUTION")
    `UNKNOWN_ACCOUNT_AT_THIS_INSTITUTION`("UNKNOWN_ACCOUNT_AT_THIS_INSTITUTION"),
    @Json(name = "BIC_INCORRECT_OR_UNKNOWN")
    `BIC_INCORRECT_OR_UNKNOWN`("BIC_INCORRECT_OR_UNKNOWN"),
    @Json(name = "MISSING_DEBTOR_ACCOUNT_OR_IDENTIFICATION")
    `MISSING_DEBTOR_ACCOUNT_OR_IDENTIFICATION`("MISSING_DEBTOR_ACCOUNT_OR_IDENTIFICATION"),
    @Json(name = "MISSING_DEBTOR_NAME")
    `MISSING_DEBTOR_NAME`("MISSING_DEBTOR_NAME"),
    @Json(name = "MISSING_CREDITOR_NAME")
    `MISSING_CREDITOR_NAME`("MISSING_CREDITOR_NAME"),
    @Json(name = "REGULATORY_REASON")
    `REGULATORY_REASON`("REGULATORY_REASON"),
    @Json(name = "LIMIT_VALUES_ARE_EXCEEDED")
    `LIMIT_VALUES_ARE_EXCEEDED`("LIMIT_VALUES_ARE_EXCEEDED"),
    /**
     * OTHER is an ordinary entry: values outside this list decode to null, not to OTHER.
     */
    @Json(name = "OTHER")
    `OTHER`("OTHER");

    /**
     * Override [toString()] to return the [value] instead of the enum variable name.
     */
    override fun toString(): kotlin.String = value

    /**
     * decode ignores case and takes a raw string or an entry, because toString returns value. For
     * example, "insufficient_funds" and INSUFFICIENT_FUNDS both give INSUFFICIENT_FUNDS. Unmatched
     * input gives null rather than throwing. encode returns null for anything that is not an
     * ErrorType, even a matching string.
     */
    public companion object {
        /**
         * Returns the enum whose value matches [data], ignoring case. The [data] can be either a
         * raw [kotlin.String] value, the enum instance itself or null.
         *
         * @param data A raw [kotlin.String] value, an enum instance or null.
         *
         * @return Returns the matching [ErrorType] enum value, or null if none matches.
         */
        public fun decode(data: Any?): ErrorType? = when(val otherName = data?.toString()?.lowercase()) {
            // Null input gives null at once; otherwise every entry is checked in declaration
            // order.
            null -> null
            else -> values().firstOrNull { otherName == it.toString().lowercase() }
        }

        /**
         * Convert the [data] into a valid [kotlin.String] value.
         *
         * @param data The [kotlin.String] value, an enum instance or null.
         *
         * @return A valid [kotlin.String] value or null.
         */
        public fun encode(data: Any?): kotlin.String? = (data as? ErrorType)?.toString()
    }
}
