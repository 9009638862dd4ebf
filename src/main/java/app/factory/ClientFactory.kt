package app.factory

import app.util.SessionService
import app.util.TokenService
import javax.inject.Provider

/** Provides the token service of the session's one-time-token requests. */
class ClientFactory(
    private val module: Any,
    private val clientProvider: Provider<*>,
    private val sessionServiceProvider: Provider<SessionService>,
    private val endpointServiceProvider: Provider<*>,
) : Provider<TokenService> {
    override fun get() = TokenService(sessionServiceProvider.get())
}
