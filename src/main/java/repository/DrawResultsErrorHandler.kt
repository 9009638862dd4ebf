/*
 * Logs a warning when fetching draw results fails; a non-Throwable argument makes the cast throw.
 */
package repository

import app.logging.Logger

object DrawResultsErrorHandler : Function1<Any?, Unit> {
    override fun invoke(throwable: Any?) {
        val throwable = throwable as Throwable
        Logger.warn(throwable, "Unable to fetch draw results from the API.")
    }
}
