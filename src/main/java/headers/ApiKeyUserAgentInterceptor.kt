/*
 * Adds an API key, picked by ApiKeyProvider for the current endpoint, and a fixed User-Agent to
 * every outgoing request before passing it on.
 */
package headers

import app.util.AppService
import app.util.EndpointService
import app.config.ApiKeyProvider
import okhttp3.Interceptor
import okhttp3.Response

class ApiKeyUserAgentInterceptor(private val endpointService: EndpointService, private val appService: AppService) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
        // The endpoint is read on each request, so a change of endpoint applies to the next call.
        request.header("ApiKey", ApiKeyProvider.getGatewayApiKey(endpointService.currentEndpoint()))
        request.header("User-Agent", "Android SampleApp - 1.0.0 - 10000100")
        return chain.proceed(request.build())
    }
}
