package support

import app.util.AppService
import app.util.EndpointService
import headers.ApiKeyUserAgentInterceptor
import javax.inject.Provider

/** Provides the interceptor that sends the gateway key and the user agent with each request. */
class LoggingModule(
    private val module: Any,
    private val endpointServiceProvider: Provider<EndpointService>,
    private val appServiceProvider: Provider<AppService>,
) : Provider<ApiKeyUserAgentInterceptor> {
    override fun get() = ApiKeyUserAgentInterceptor(endpointServiceProvider.get(), appServiceProvider.get())
}
