package app.auth0login

/**
 * Handles a failed account-details step: stops loading, publishes the mapped error and clears the
 * logged-in flag.
 */
class LoginErrorFallbackHandler(val owner: Auth0LoginViewModel) : (Throwable) -> Unit {
    override fun invoke(e1: Throwable) {
        owner.loading.value = false
        owner.error.value = owner.errorMapper.map(e1)
        owner.loggedIn.value = false
    }
}
