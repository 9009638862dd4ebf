/*
 * Logs each throwable it receives as an error through Logger.instance with a fixed countdown
 * message.
 */
package draw.countdown

import app.logging.Logger

object CountdownErrorLogger : (Throwable) -> Unit {

    override operator fun invoke(throwable: Throwable) {
        Logger.instance.error(throwable, "Countdown to closed for sales timer error!")
    }
}
