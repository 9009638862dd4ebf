/*
 * Turns a server exception from the re-login call into an auth error on the emitter, choosing the
 * error type from the response.
 */
package app.account

import app.auth.AuthError.ConflictException
import app.auth.AuthError.ErrorException
import io.reactivex.SingleEmitter
import nl.jalsatra.android.core.openapi.player.infrastructure.ServerError
import nl.jalsatra.android.core.openapi.player.infrastructure.ServerException
import nl.jalsatra.android.core.openapi.player.models.MobileLoginResponse

internal class ChangePincodeServerErrorHandler(
    private val exception: ServerException,
    private val emitter: SingleEmitter<MobileLoginResponse>,
    @Suppress("UNUSED") private val text: String
) {

    fun run() {
        when (exception.response) {
            is ServerError<*> -> {
                // For example, status 409 yields ConflictException and 500 yields ErrorException.
                // Both carry the body as a string, which reads "null" when the body is absent.
                when (exception.response.statusCode) {
                    // HTTP 409 Conflict
                    409 -> {
                        emitter.tryOnError(ConflictException("${exception.response.body}"))
                    }
                    else -> {
                        emitter.tryOnError(ErrorException("${exception.response.body}"))
                    }
                }
            }
            else -> {
                // A response that is not a ServerError has no status code to inspect, so a plain
                // ErrorException without a message is sent.
                emitter.tryOnError(ErrorException())
            }
        }
    }

}
