/*
 * Builds an Error whose third argument is always an empty string.
 */
package app.error

import app.api.ApiError.ErrorType
import nl.jalsatra.android.core.error.Error

class MessageError(
    throwable: Throwable,
    message: String?,
    type: ErrorType,
) : Error(throwable, message, "")
