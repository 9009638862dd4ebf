/*
 * Error keeping its ErrorType; passes fallbackMessage second and message third, with a null
 * message becoming empty.
 */
package app.error

import app.api.ApiError.ErrorType
import nl.jalsatra.android.core.error.Error

class TypedError(
    throwable: Throwable,
    message: String?,
    fallbackMessage: String?,
    val type: ErrorType,
) : Error(throwable, fallbackMessage, message ?: "")
