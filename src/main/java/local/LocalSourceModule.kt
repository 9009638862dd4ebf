/*
 * On each get(), builds a SubscriptionApi from what the endpoint, client and session providers
 * give and wraps it in a SubscriptionRequestFactory.
 */
package local

import app.subscription.SubscriptionApi
import app.util.EndpointService
import app.util.SessionService
import okhttp3.OkHttpClient
import repository.SubscriptionRequestFactory
import javax.inject.Provider

/** Provides the subscription requests, sent for the session over the backend client. */
class LocalSourceModule(
    private val module: Any,
    private val clientProvider: Provider<OkHttpClient>,
    private val endpointServiceProvider: Provider<EndpointService>,
    private val sessionServiceProvider: Provider<SessionService>,
    private val databaseServiceProvider: Provider<*>,
) : Provider<SubscriptionRequestFactory> {
    /**
     * The API takes endpoint service, client and session service in that order, unlike this
     * constructor.
     */
    override fun get() = SubscriptionRequestFactory(
        SubscriptionApi(endpointServiceProvider.get(), clientProvider.get(), sessionServiceProvider.get())
    )
}
