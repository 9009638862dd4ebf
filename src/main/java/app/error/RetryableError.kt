/*
 * Error carrying retry and silent flags plus a mutable handled marker; ErrorHandler.handle
 * redirects only for this type.
 */
package app.error

import nl.jalsatra.android.core.error.Error

class RetryableError(
    throwable: Throwable,
    message: String?,
    fallbackMessage: String?,
    val retryable: Boolean? = false,
    val silent: Boolean = false,
) : Error(throwable, message, fallbackMessage) {
    var handled: Boolean = false
}
