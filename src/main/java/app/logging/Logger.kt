package app.logging

import timber.log.Timber

/**
 * The app's log, written through Timber. Only [log] so far (RefreshRunnable); the other callers'
 * members (e, error, warn, info, debug, logError, instance) are not written yet.
 */
object Logger {
    @JvmStatic
    fun log(message: String) {
        Timber.d(message)
    }
}
