/*
 * Exchanges an access token for a one-time token and wraps the blocking generated-client call in
 * an RxJava Single. On each subscription it builds the API client for the endpoint currently
 * chosen in EndpointService, runs the request on Dispatchers.Default, and hands success or failure
 * to the emitter from the Main dispatcher. Client and server exceptions are turned into ApiError;
 * any other exception is passed on unchanged.
 */
package app.account

import app.api.ApiError
import app.config.ApiKeyProvider
import app.util.EndpointService
import timber.log.Timber
import io.reactivex.Single
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import nl.jalsatra.android.core.openapi.player.apis.MobileAuthenticationQ42LegacyApi
import nl.jalsatra.android.core.openapi.player.infrastructure.ClientException
import nl.jalsatra.android.core.openapi.player.infrastructure.ServerException
import nl.jalsatra.android.core.openapi.player.models.NedwinPortalApiModelsAuthenticationResponsesTokenResponse
import okhttp3.OkHttpClient

class TokenApi(private val endpointService: EndpointService, private val client: OkHttpClient) {

    /**
     * Nothing runs until subscription, and each subscription sends a new request.
     */
    fun getOneTimeToken(accessToken: String): Single<NedwinPortalApiModelsAuthenticationResponsesTokenResponse> {
        return Single.create { emitter ->
            // The request runs in the background; the result is delivered on the main thread.
            CoroutineScope(Dispatchers.Default).launch {
                // Stays null when a catch branch ran, so the success check below does not emit as
                // well.
                var response: NedwinPortalApiModelsAuthenticationResponsesTokenResponse? = null
                try {
                    // The client is created per call, so a change of endpoint applies to the next
                    // subscription.
                    response = MobileAuthenticationQ42LegacyApi(
                        basePath = ApiKeyProvider.getPlayerBasePath(endpointService.currentEndpoint()),
                        client = client
                    ).generateOneTimeToken(accessToken)
                } catch (e: ClientException) {
                    Timber.e(e)
                    // tryOnError drops the error instead of reporting it as undeliverable if the
                    // subscriber has already disposed.
                    CoroutineScope(Dispatchers.Main).launch { emitter.tryOnError(ApiError.from(e)) }
                } catch (e: ServerException) {
                    Timber.e(e)
                    CoroutineScope(Dispatchers.Main).launch { emitter.tryOnError(ApiError.from(e)) }
                } catch (e: Exception) {
                    Timber.e(e)
                    CoroutineScope(Dispatchers.Main).launch { emitter.tryOnError(e) }
                }
                if (response != null) {
                    CoroutineScope(Dispatchers.Main).launch { emitter.onSuccess(response) }
                }
            }
        }
    }
}
