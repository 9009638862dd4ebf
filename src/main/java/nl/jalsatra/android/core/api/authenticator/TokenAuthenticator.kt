package nl.jalsatra.android.core.api.authenticator

import android.content.Context
import app.util.CacheStore
import app.util.EndpointService
import app.util.SecureStorage
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 * Answers a 401 of the backend once: when the session stored in [authTokenService] has a token other
 * than the one the request went with (it was renewed meanwhile), the request is sent again with it;
 * otherwise the 401 stands.
 */
class TokenAuthenticator(
    context: Context,
    private val authTokenService: SecureStorage,
    preferenceService: CacheStore,
    endpointService: EndpointService,
) : Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? {
        val token = authTokenService.accessToken ?: return null
        val header = "Bearer $token"
        if (response.request.header(AUTHORIZATION) == header || response.priorResponse != null) return null
        return response.request.newBuilder().header(AUTHORIZATION, header).build()
    }

    private companion object {
        const val AUTHORIZATION = "Authorization"
    }
}
