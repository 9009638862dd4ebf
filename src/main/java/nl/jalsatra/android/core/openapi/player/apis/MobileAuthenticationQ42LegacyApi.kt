package nl.jalsatra.android.core.openapi.player.apis

import nl.jalsatra.android.core.openapi.player.infrastructure.ApiClient
import nl.jalsatra.android.core.openapi.player.infrastructure.RequestConfig
import nl.jalsatra.android.core.openapi.player.infrastructure.RequestMethod
import nl.jalsatra.android.core.openapi.player.infrastructure.bearer
import nl.jalsatra.android.core.openapi.player.infrastructure.data
import nl.jalsatra.android.core.openapi.player.models.NedwinPortalApiModelsAuthenticationResponsesTokenResponse
import okhttp3.OkHttpClient

/**
 * The older mobile authentication: one-time tokens that sign the player in on the website.
 */
class MobileAuthenticationQ42LegacyApi(basePath: String, client: OkHttpClient = ApiClient.defaultClient) :
    ApiClient(basePath, client) {

    /** POST mobile/one-time-token */
    fun generateOneTimeToken(accessToken: String): NedwinPortalApiModelsAuthenticationResponsesTokenResponse =
        request<Unit, NedwinPortalApiModelsAuthenticationResponsesTokenResponse>(
            RequestConfig(RequestMethod.POST, "/mobile/one-time-token", bearer(accessToken))
        ).data()
}
