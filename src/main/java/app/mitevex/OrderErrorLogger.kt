package app.mitevex

import app.logging.Logger

/**
 * Logs errors whilst creating an order.
 */
object OrderErrorLogger : (Throwable) -> Unit {

    /**
     * Only logs; no state changes and nothing is shown to the user.
     */
    override fun invoke(error: Throwable) {
        Logger.error(error, "Unable to create order!")
    }
}
