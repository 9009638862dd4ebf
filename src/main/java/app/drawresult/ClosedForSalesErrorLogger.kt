/*
 * Logs each throwable it receives with a fixed countdown-timer message. Nothing is rethrown.
 */
package app.drawresult

import app.logging.Logger

object ClosedForSalesErrorLogger : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        Logger.instance.error(throwable, "Countdown to closed for sales timer error!")
    }
}
