package app.util

/**
 * Hands out the token of the current session ([tokenStore]) for the one-time-token requests of the
 * screens that open the portal logged in.
 */
class TokenService(sessionService: SessionService) {

    val tokenStore = TokenStore(sessionService)

    /** The stored access token of the session that is live. */
    class TokenStore(private val sessionService: SessionService) {
        fun currentToken(): String? = sessionService.accessToken()
    }
}
