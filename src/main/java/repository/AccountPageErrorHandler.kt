/*
 * Logs a warning when fetching an account page fails; a non-Throwable argument makes the cast
 * throw.
 */
package repository

import app.logging.Logger

object AccountPageErrorHandler : Function1<Any?, Any?> {
    override fun invoke(throwable: Any?) {
        val throwable = throwable as Throwable
        Logger.warn(throwable, "Unable to fetch account page from the API.")
    }
}
