package nl.jalsatra.android.core.openapi.player.models

import com.squareup.moshi.Json
import java.math.BigDecimal

/**
 * The player's wallet in euros: money to play with and bonus money.
 */
data class WalletBalances(
    @Json(name = "balance")
    val balance: BigDecimal? = null,
    @Json(name = "bonusBalance")
    val bonusBalance: BigDecimal? = null
)
