/*
 * Sets the Ocp-Apim-Subscription-Key header on every request to a value from SecretDecoder, chosen
 * by the current environment.
 */
package headers

import app.util.EndpointService
import app.config.Environment
import okhttp3.Interceptor
import okhttp3.Response
import secrets.SecretDecoder

class ConfigHeaderInterceptor(private val endpointService: EndpointService) : Interceptor {
    /**
     * The when has no else branch, so every Environment value has its own case, and the
     * environment is read again on each call.
     */
    private fun getConfigHeaderValue(): String {
        return when (endpointService.currentEndpoint()) {
            Environment.Development -> SecretDecoder.decode("")
            Environment.Test -> SecretDecoder.decode("")
            Environment.Acceptance -> SecretDecoder.decode("")
            Environment.PreProduction -> SecretDecoder.decode("")
            Environment.Production -> SecretDecoder.decode("")
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        // header() replaces any value already set under this name rather than adding a second one.
        val request = chain.request()
            .newBuilder()
            .header("Ocp-Apim-Subscription-Key", getConfigHeaderValue())
            .build()
        return chain.proceed(request)
    }
}
