package app.auth0login

/**
 * Handles a failed session-token request: stops loading, publishes the mapped error and clears the
 * logged-in flag.
 */
class LoginErrorHandler(val owner: Auth0LoginViewModel) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        owner.loading.value = false
        owner.error.value = owner.errorMapper.map(e)
        owner.loggedIn.value = false
    }
}
