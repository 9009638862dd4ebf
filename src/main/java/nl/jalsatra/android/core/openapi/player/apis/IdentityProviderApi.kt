/*
 * Calls the identity-provider endpoints. loginByJwt posts its token object without an
 * Authorization header, while mfaEnable and mfaReset send the one-time token as a Bearer header.
 * Each method builds a RequestConfig and hands it to the inherited request, which sends it to the
 * given base URL and sorts the answer. data() then returns the parsed body, or throws
 * ClientException for 4xx and ServerException for 5xx. The base path has no default and must be
 * passed in.
 */
package nl.jalsatra.android.core.openapi.player.apis

import nl.jalsatra.android.core.openapi.player.infrastructure.ApiClient
import nl.jalsatra.android.core.openapi.player.infrastructure.RequestConfig
import nl.jalsatra.android.core.openapi.player.infrastructure.RequestMethod
import nl.jalsatra.android.core.openapi.player.infrastructure.bearer
import nl.jalsatra.android.core.openapi.player.infrastructure.data
import nl.jalsatra.android.core.openapi.player.models.MfaEnableRequest
import nl.jalsatra.android.core.openapi.player.models.MfaEnableResponse
import nl.jalsatra.android.core.openapi.player.models.PlayerAuthenticateByToken
import nl.jalsatra.android.core.openapi.player.models.PlayerAuthenticateByTokenResponse
import okhttp3.OkHttpClient

/**
 * Sign-in through the identity provider (a JWT it issued) and two-factor sign-in.
 */
class IdentityProviderApi(basePath: String, client: OkHttpClient = ApiClient.defaultClient) :
    ApiClient(basePath, client) {

    /** POST identity-provider/login */
    fun loginByJwt(playerAuthenticateByToken: PlayerAuthenticateByToken): PlayerAuthenticateByTokenResponse =
        request<PlayerAuthenticateByToken, PlayerAuthenticateByTokenResponse>(
            RequestConfig(RequestMethod.POST, "/identity-provider/login", body = playerAuthenticateByToken)
        ).data()

    /** POST identity-provider/mfa : starts the enrolment in two-factor sign-in. */
    fun mfaEnable(oneTimeToken: String, mfaEnableRequest: MfaEnableRequest): MfaEnableResponse =
        request<MfaEnableRequest, MfaEnableResponse>(
            RequestConfig(RequestMethod.POST, "/identity-provider/mfa", bearer(oneTimeToken), body = mfaEnableRequest)
        ).data()

    /** DELETE identity-provider/mfa : turns two-factor sign-in off. */
    fun mfaReset(oneTimeToken: String) {
        // The Unit result is dropped, but data() still runs, so an error answer throws here
        // instead of passing silently.
        request<Unit, Unit>(RequestConfig(RequestMethod.DELETE, "/identity-provider/mfa", bearer(oneTimeToken))).data()
    }
}
