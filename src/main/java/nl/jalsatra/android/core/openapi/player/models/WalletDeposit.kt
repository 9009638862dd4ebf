package nl.jalsatra.android.core.openapi.player.models

import com.squareup.moshi.Json
import java.net.URI

/**
 * A started deposit: its id and the payment page to send the player to.
 */
data class WalletDeposit(
    @Json(name = "transactionId")
    val transactionId: String? = null,
    @Json(name = "redirectUrl")
    val redirectUrl: URI? = null
)
