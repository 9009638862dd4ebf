/*
 * Requests a password change link for the given text on the calling thread and reports the outcome
 * to a single-shot emitter. run() builds a PasswordsApi for the current endpoint, makes the call,
 * then launches a main-dispatcher coroutine. That coroutine runs the client error, server error,
 * other-exception or success handler. Unlike the pincode flow, unexpected exceptions are forwarded
 * unchanged rather than replaced by a generic error.
 */
package app.account

import app.config.getPlayerBasePath
import app.logging.Logger
import io.reactivex.SingleEmitter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import nl.jalsatra.android.core.openapi.player.apis.PasswordsApi
import nl.jalsatra.android.core.openapi.player.infrastructure.ClientException
import nl.jalsatra.android.core.openapi.player.infrastructure.ServerException
import nl.jalsatra.android.core.openapi.player.models.PasswordChangeLink

internal class PasswordChangeLinkCoroutine(
    private val authenticationApi: AuthenticationApi2,
    private val text: String,
    private val emitter: SingleEmitter<PasswordChangeLink>
) {

    fun run() {
        var result: PasswordChangeLink? = null
        try {
            result = createApi().passwordChangeLink(text)
        } catch (e: ClientException) {
            Logger.log(e)
            CoroutineScope(Dispatchers.Main).launch { PasswordChangeLinkClientErrorHandler(emitter, e).run() }
            // Returning after launching an error handler keeps the success path below from
            // running.
            return
        } catch (e: ServerException) {
            Logger.log(e)
            CoroutineScope(Dispatchers.Main).launch { PasswordChangeLinkServerErrorHandler(emitter, e).run() }
            return
        } catch (e: Exception) {
            Logger.log(e)
            CoroutineScope(Dispatchers.Main).launch { PasswordChangeLinkExceptionHandler(emitter, e).run() }
            return
        }
        // A null result leaves the emitter unsignalled, since no handler is launched.
        result?.let {
            CoroutineScope(Dispatchers.Main).launch { PasswordChangeLinkSuccessHandler(emitter, it).run() }
        }
    }

    private fun createApi(): PasswordsApi {
        // The client is built per call, so it always targets the endpoint that is current at that
        // moment.
        return PasswordsApi(basePath = getPlayerBasePath(authenticationApi.endpointService.currentEndpoint()), client = authenticationApi.client)
    }

}
