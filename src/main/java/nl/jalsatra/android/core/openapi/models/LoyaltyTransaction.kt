/*
 * Describes a transaction's loyalty outcome as Moshi reads it from JSON: eligibility, state, a
 * summary text and points received. Each field is nullable and defaults to null, so absent keys
 * stay null; @Parcelize supplies the Parcelable code.
 */
package nl.jalsatra.android.core.openapi.models

import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 *
 * @param eligibleForLoyalty
 * @param transactionState
 * @param transactionSummary
 * @param loyaltyPointsReceived
 */
@Parcelize
data class LoyaltyTransaction (

    @Json(name = "eligibleForLoyalty")
    val eligibleForLoyalty: Boolean? = null,

    @Json(name = "transactionState")
    val transactionState: LoyaltyTransaction.TransactionState? = null,

    @Json(name = "transactionSummary")
    val transactionSummary: kotlin.String? = null,

    @Json(name = "loyaltyPointsReceived")
    val loyaltyPointsReceived: kotlin.Int? = null
) : android.os.Parcelable {

    /**
     *
     * Values: PENDING,COMPLETED,ALREADY_REGISTERED
     */
    enum class TransactionState(val value: kotlin.String){
        /**
         * toString is not overridden, so it returns the constant name, which here equals value.
         */
        @Json(name = "PENDING") PENDING("PENDING"),
        @Json(name = "COMPLETED") COMPLETED("COMPLETED"),
        @Json(name = "ALREADY_REGISTERED") ALREADY_REGISTERED("ALREADY_REGISTERED");
    }
}
