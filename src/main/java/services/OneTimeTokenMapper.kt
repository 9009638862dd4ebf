package services

import app.account.OneTimeToken
import app.util.TokenService
import nl.jalsatra.android.core.openapi.player.models.NedwinPortalApiModelsAuthenticationResponsesTokenResponse

/** The player API's one-time-token answer as the app's [OneTimeToken]; an answer without a token fails. */
class OneTimeTokenMapper(private val tokenService: TokenService) :
    (NedwinPortalApiModelsAuthenticationResponsesTokenResponse) -> OneTimeToken {
    override fun invoke(response: NedwinPortalApiModelsAuthenticationResponsesTokenResponse) =
        OneTimeToken(response.token ?: throw IllegalStateException("No one-time token"), response.tokenExpiresAt)
}
