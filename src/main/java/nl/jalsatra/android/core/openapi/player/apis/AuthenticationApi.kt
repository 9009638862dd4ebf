/*
 * Reads the MFA settings of one player: mfaSettings escapes the player id into the path and sends
 * a GET through the inherited request. data() then returns the parsed MfaSettings, or throws on a
 * 4xx or 5xx answer.
 */
package nl.jalsatra.android.core.openapi.player.apis

import nl.jalsatra.android.core.openapi.player.infrastructure.ApiClient
import nl.jalsatra.android.core.openapi.player.infrastructure.RequestConfig
import nl.jalsatra.android.core.openapi.player.infrastructure.RequestMethod
import nl.jalsatra.android.core.openapi.player.infrastructure.data
import nl.jalsatra.android.core.openapi.player.models.MfaSettings
import okhttp3.OkHttpClient

/**
 * The player's sign-in settings.
 */
class AuthenticationApi(basePath: String = defaultBasePath, client: OkHttpClient = ApiClient.defaultClient) :
    ApiClient(basePath, client) {

    /**
     * Used as the constructor default, computed once on first access.
     */
    companion object {
        @JvmStatic
        val defaultBasePath: String by lazy { AuthenticationApiDefaultBasePath() }
    }

    /** GET accounts/{playerId}/mfa */
    fun mfaSettings(playerId: String): MfaSettings =
        request<Unit, MfaSettings>(RequestConfig(RequestMethod.GET, "/accounts/${encodeURIComponent(playerId)}/mfa")).data()
}
