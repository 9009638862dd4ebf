package wallet

import nl.jalsatra.android.core.openapi.player.models.WalletBalances
import java.math.BigDecimal

/** The balance and the bonus balance together, in cents (the API answers euros). */
fun WalletBalances.totalCents(): Long =
    ((balance ?: BigDecimal.ZERO) + (bonusBalance ?: BigDecimal.ZERO)).movePointRight(2).toLong()
