/*
 * Logs a failed config fetch as a Timber warning, together with its throwable.
 */
package repository

import timber.log.Timber

val ConfigErrorLogger: (Throwable) -> Unit = { e -> Timber.w(e, "Unable to fetch config from the API.") }
