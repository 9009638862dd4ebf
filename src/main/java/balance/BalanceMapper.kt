package balance

import nl.jalsatra.android.core.openapi.player.models.WalletBalances
import java.math.BigDecimal
import java.math.RoundingMode

/** Wallet amounts in euro cents. */
object BalanceMapper {
    /** The (cash) balance in cents: €25.00 is 2500; no balance is 0. */
    fun toCents(balances: WalletBalances): Long =
        (balances.balance ?: BigDecimal.ZERO).movePointRight(2).setScale(0, RoundingMode.HALF_UP).toLong()
}
