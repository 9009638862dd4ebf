/*
 * Sends a mobile re-login request and reports the outcome to a single-shot emitter. run() builds a
 * fresh API client, makes the call on the calling thread, then launches a coroutine on the main
 * dispatcher. That coroutine passes either the response or the failure to one handler. Client
 * errors go to authenticationApi's changePincodeClientErrorHandler, while server errors and all
 * other exceptions go to their own handler classes.
 */
package app.account

import app.config.getPlayerBasePath
import app.logging.Logger
import io.reactivex.SingleEmitter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import nl.jalsatra.android.core.openapi.player.apis.MobileAuthenticationApi
import nl.jalsatra.android.core.openapi.player.infrastructure.ClientException
import nl.jalsatra.android.core.openapi.player.infrastructure.ServerException
import nl.jalsatra.android.core.openapi.player.models.MobileLoginResponse
import nl.jalsatra.android.core.openapi.player.models.MobileReLoginRequest

internal class ChangePincodeCoroutine(
    private val authenticationApi: AuthenticationApi2,
    private val request: MobileReLoginRequest,
    private val emitter: SingleEmitter<MobileLoginResponse>,
    @Suppress("UNUSED_PARAMETER", "UNUSED") private val text: String
) {

    fun run() {
        var result: MobileLoginResponse? = null
        try {
            result = createApi().mobileReLogin(null, null, request)
        } catch (e: ClientException) {
            Logger.log(e)
            CoroutineScope(Dispatchers.Main).launch { authenticationApi.changePincodeClientErrorHandler(e, emitter, text) }
            // Returning here keeps the success launch below from also running after an error has
            // been signalled.
            return
        } catch (e: ServerException) {
            Logger.log(e)
            CoroutineScope(Dispatchers.Main).launch { ChangePincodeServerErrorHandler(e, emitter, text).run() }
            return
        } catch (e: Exception) {
            Logger.log(e)
            CoroutineScope(Dispatchers.Main).launch { ChangePincodeFailureHandler(emitter, text).run() }
            return
        }
        // If the call returns null, no handler runs and the emitter is never signalled.
        result?.let {
            CoroutineScope(Dispatchers.Main).launch { ChangePincodeSuccessHandler(emitter, it).run() }
        }
    }

    private fun createApi(): MobileAuthenticationApi {
        // The client is rebuilt on every call, so a change of the current endpoint takes effect on
        // the next request.
        return MobileAuthenticationApi(basePath = getPlayerBasePath(authenticationApi.endpointService.currentEndpoint()), client = authenticationApi.client)
    }

}
