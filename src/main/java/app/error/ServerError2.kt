/*
 * Two-argument Error wrapper taking a ServerErrorType alongside throwable and message.
 */
package app.error

import app.api.ServerError.ServerErrorType
import nl.jalsatra.android.core.error.Error

class ServerError2(
    throwable: Throwable,
    message: String?,
    type: ServerErrorType,
) : Error(throwable, message)
