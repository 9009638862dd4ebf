package nl.jalsatra.android.core.openapi.player.models

import com.squareup.moshi.Json
import java.math.BigDecimal

/**
 * A deposit of [amount] euros through [issuer] (an iDEAL bank or a card), with the pages the
 * payment returns to; [reference] is the app's id of the deposit.
 */
data class WalletDepositRequest(
    @Json(name = "reference")
    val reference: String,
    @Json(name = "amount")
    val amount: BigDecimal,
    @Json(name = "issuer")
    val issuer: String,
    @Json(name = "successUrl")
    val successUrl: String? = null,
    @Json(name = "errorUrl")
    val errorUrl: String? = null,
    @Json(name = "cancelUrl")
    val cancelUrl: String? = null,
    @Json(name = "rejectUrl")
    val rejectUrl: String? = null
)
