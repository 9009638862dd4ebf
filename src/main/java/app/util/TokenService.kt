package app.util

/**
 * Hands out the token of the current session ([tokenStore]) for the one-time-token requests of the
 * screens that open the portal logged in.
 */
class TokenService(sessionService: SessionService) {

    val tokenStore = TokenStore(sessionService)

    /** The player API's one-time-token client. */
    lateinit var api: app.account.TokenApi
        private set

    constructor(sessionService: SessionService, api: app.account.TokenApi) : this(sessionService) {
        this.api = api
    }

    /** The stored access token of the session that is live. */
    class TokenStore(private val sessionService: SessionService) {
        fun currentToken(): String? = sessionService.accessToken()
    }
}
