/*
 * Wraps a throwable and message via Error's two-argument constructor.
 */
package app.error

import app.api.ApiError.ErrorType
import nl.jalsatra.android.core.error.Error

class FallbackTypedError(
    throwable: Throwable,
    message: String?,
    type: ErrorType,
) : Error(throwable, message)
