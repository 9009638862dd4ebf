/*
 * Sends the app's login and re-login as JSON POSTs and returns the parsed MobileLoginResponse.
 * Both methods take their headers from headers(), which builds a fresh map on every call. That
 * matters because request writes an Accept header into the map it is given. A 4xx or 5xx answer
 * surfaces from data() as ClientException or ServerException.
 */
package nl.jalsatra.android.core.openapi.player.apis

import nl.jalsatra.android.core.openapi.player.infrastructure.ApiClient
import nl.jalsatra.android.core.openapi.player.infrastructure.RequestConfig
import nl.jalsatra.android.core.openapi.player.infrastructure.RequestMethod
import nl.jalsatra.android.core.openapi.player.infrastructure.data
import nl.jalsatra.android.core.openapi.player.models.MobileLoginRequest
import nl.jalsatra.android.core.openapi.player.models.MobileLoginResponse
import nl.jalsatra.android.core.openapi.player.models.MobileReLoginRequest
import okhttp3.OkHttpClient

/**
 * Login of the app with the player's credentials and the app's secret. The optional headers
 * `X-Correlation-Id` and `X-Device-Id` are sent when given.
 */
class MobileAuthenticationApi(basePath: String, client: OkHttpClient = ApiClient.defaultClient) :
    ApiClient(basePath, client) {

    /** POST mobile/login */
    fun mobileLogin(xCorrelationId: String?, xDeviceId: String?, mobileLoginRequest: MobileLoginRequest): MobileLoginResponse =
        request<MobileLoginRequest, MobileLoginResponse>(
            RequestConfig(RequestMethod.POST, "/mobile/login", headers(xCorrelationId, xDeviceId), body = mobileLoginRequest)
        ).data()

    /** POST mobile/re-login */
    fun mobileReLogin(xCorrelationId: String?, xDeviceId: String?, mobileReLoginRequest: MobileReLoginRequest): MobileLoginResponse =
        request<MobileReLoginRequest, MobileLoginResponse>(
            RequestConfig(RequestMethod.POST, "/mobile/re-login", headers(xCorrelationId, xDeviceId), body = mobileReLoginRequest)
        ).data()

    /**
     * A null id leaves its header out entirely rather than sending an empty value.
     */
    private fun headers(xCorrelationId: String?, xDeviceId: String?): MutableMap<String, String> = mutableMapOf<String, String>().apply {
        xCorrelationId?.let { put("X-Correlation-Id", it) }
        // For example, (null, "dev-1") yields only X-Device-Id: dev-1.
        xDeviceId?.let { put("X-Device-Id", it) }
    }
}
