/*
 * Passes throwable, message and fallback message straight to Error's three-argument constructor.
 */
package app.error

import nl.jalsatra.android.core.error.Error

class GenericError(
    throwable: Throwable,
    message: String?,
    fallbackMessage: String?,
) : Error(throwable, message, fallbackMessage)
