/*
 * Carries an optional, null-by-default payout preference as a Moshi-mapped Parcelable.
 */
package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentDetailsUpdate (

    @Json(name = "payoutPreference")
    val payoutPreference: PaymentDetailsUpdate.PayoutPreference? = null

) : Parcelable {

    /**
     *
     * Values: WALLET
     */
    
    enum class PayoutPreference(val value: kotlin.String) {
            /**
             * The only accepted value; this nested enum differs from the top-level
             * PayoutPreference, which also allows BANK.
             */
            @Json(name = "WALLET") WALLET("WALLET"),        
    }
}
