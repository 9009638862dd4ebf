/*
 * Turns blocking calls of the generated player API clients into RxJava Single and Completable
 * results for Android callers. Each method starts a coroutine on the IO dispatcher, builds a fresh
 * API client from the shared OkHttpClient and the endpoint that EndpointService reports at that
 * moment, and makes one request. Client and server exceptions are logged and mapped through
 * ApiError, while other exceptions are logged and then passed on or replaced. Every success or
 * error is handed to the Rx emitter from a coroutine on the Main dispatcher. No state is kept
 * between calls.
 */
package app.account

import app.config.ApiKeyProvider
import app.api.ApiError
import app.logging.Logger
import app.util.EndpointService
import io.reactivex.Completable
import io.reactivex.Single
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import nl.jalsatra.android.core.openapi.player.apis.IdentityProviderApi
import nl.jalsatra.android.core.openapi.player.apis.MobileAuthenticationApi
import nl.jalsatra.android.core.openapi.player.infrastructure.ClientException
import nl.jalsatra.android.core.openapi.player.infrastructure.ServerException
import nl.jalsatra.android.core.openapi.player.models.MfaEnableRequest
import nl.jalsatra.android.core.openapi.player.models.MfaEnableResponse
import nl.jalsatra.android.core.openapi.player.models.MobileLoginResponse
import nl.jalsatra.android.core.openapi.player.models.MobileReLoginRequest
import okhttp3.OkHttpClient

/**
 * Provides facade to authentication Api to provide easy use of reactivex on the android domain.
 */
open class AuthenticationApi internal constructor(
    internal val client: OkHttpClient,
    internal val endpointService: EndpointService
) {

    /**
     * Logs in again with the given [secret].
     */
    fun reLoginWithSecret(request: MobileReLoginRequest, secret: String?): Single<MobileLoginResponse> =
        Single.create<MobileLoginResponse> { callback ->
            CoroutineScope(Dispatchers.IO).launch {

                // Stays null when any exception is caught, so the success branch below is skipped
                // and only onError reaches the subscriber.
                var response: MobileLoginResponse? = null

                try {
                    // The base path is read on each call, so a switch of endpoint applies to the
                    // next request without rebuilding this facade.
                    val authenticationApi = MobileAuthenticationApi(ApiKeyProvider.getPlayerBasePath(endpointService.currentEndpoint()), client)

                    // The call blocks this IO coroutine until the server answers or an exception
                    // is thrown.
                    val result = authenticationApi.mobileReLogin(null, null, request)

                    response = result
                } catch (clientError: ClientException) {
                    Logger.e(clientError)

                    // The secret passed in is given to setSecret on the mapped error, so a failed
                    // re-login carries it back to the subscriber.
                    CoroutineScope(Dispatchers.Main).launch { callback.onError(ApiError.from(clientError).setSecret(secret)) }
                } catch (serverError: ServerException) {
                    Logger.e(serverError)

                    CoroutineScope(Dispatchers.Main).launch { callback.onError(ApiError.from(serverError).setSecret(secret)) }
                } catch(e: Exception) {
                    Logger.e(e)

                    // Any exception other than the two client-library types reaches the subscriber
                    // as ApiError.UNKNOWN_ERROR rather than as the original exception, unlike the
                    // MFA methods below.
                    CoroutineScope(Dispatchers.Main).launch { callback.onError(ApiError.UNKNOWN_ERROR.setSecret(secret)) }
                }

                response?.let {
                    CoroutineScope(Dispatchers.Main).launch { callback.onSuccess(it) }
                }
            }
        }

    /**
     * Resets MFA for the given [oneTimeToken].
     */
    fun setMfaDisabled(oneTimeToken: String): Completable =
        Completable.create { callback ->
            CoroutineScope(Dispatchers.IO).launch {

                try {
                    // Nothing is returned on success; getting past this call without an exception
                    // is what leads to onComplete below.
                    IdentityProviderApi(ApiKeyProvider.getPlayerBasePath(endpointService.currentEndpoint()), client).mfaReset(oneTimeToken)
                } catch (clientError: ClientException) {
                    Logger.e(clientError)

                    CoroutineScope(Dispatchers.Main).launch { callback.onError(ApiError.from(clientError)) }
                } catch (serverError: ServerException) {
                    Logger.e(serverError)

                    CoroutineScope(Dispatchers.Main).launch { callback.onError(ApiError.from(serverError)) }
                } catch (e: Exception) {
                    Logger.e(e)

                    // Unlike the re-login path, an unexpected exception is emitted unchanged
                    // rather than mapped to an ApiError.
                    CoroutineScope(Dispatchers.Main).launch { callback.onError(e) }
                }

                // Has no effect once an error has been emitted.
                CoroutineScope(Dispatchers.Main).launch { callback.onComplete() }
            }
        }

    /**
     * Sets up MFA for the current [oneTimeToken].
     */
    fun setMfaEnabled(oneTimeToken: String): Single<MfaEnableResponse> =
        Single.create<MfaEnableResponse> { callback ->
            CoroutineScope(Dispatchers.IO).launch {

                var response: MfaEnableResponse? = null

                try {
                    val request = MfaEnableRequest(false)

                    val authenticationApi = IdentityProviderApi(ApiKeyProvider.getPlayerBasePath(endpointService.currentEndpoint()), client)

                    val result = authenticationApi.mfaEnable(oneTimeToken, request)

                    response = result
                } catch (clientError: ClientException) {
                    Logger.e(clientError)

                    CoroutineScope(Dispatchers.Main).launch { callback.onError(ApiError.from(clientError)) }
                } catch (serverError: ServerException) {
                    Logger.e(serverError)

                    CoroutineScope(Dispatchers.Main).launch { callback.onError(ApiError.from(serverError)) }
                } catch (e: Exception) {
                    Logger.e(e)

                    CoroutineScope(Dispatchers.Main).launch { callback.onError(e) }
                }

                // As in reLoginWithSecret, success is emitted only when the request returned
                // without throwing.
                response?.let {
                    CoroutineScope(Dispatchers.Main).launch { callback.onSuccess(it) }
                }
            }
        }

}
