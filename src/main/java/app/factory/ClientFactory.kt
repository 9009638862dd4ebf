package app.factory

import app.account.TokenApi
import app.util.EndpointService
import app.util.SessionService
import app.util.TokenService
import javax.inject.Provider
import okhttp3.OkHttpClient

/** Provides the token service of the session's one-time-token requests, with the player API's token client. */
class ClientFactory(
    private val module: Any,
    private val clientProvider: Provider<*>,
    private val sessionServiceProvider: Provider<SessionService>,
    private val endpointServiceProvider: Provider<*>,
) : Provider<TokenService> {
    override fun get() = TokenService(
        sessionServiceProvider.get(),
        TokenApi(endpointServiceProvider.get() as EndpointService, clientProvider.get() as OkHttpClient),
    )
}
