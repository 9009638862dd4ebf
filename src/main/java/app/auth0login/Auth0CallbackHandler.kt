/*
 * Receives the result of the browser login and writes it into the owner view model's LiveData. A
 * cancel only fires the cancelled event; other failures publish a mapped error. On success the
 * credentials are stored and a session-token request is chained, with its subscription kept in the
 * owner's disposables.
 */
package app.auth0login

import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.callback.Callback
import com.auth0.android.result.Credentials

class Auth0CallbackHandler(val owner: Auth0LoginViewModel) : Callback<Credentials, AuthenticationException> {

    override fun onFailure(error: AuthenticationException) {
        when (error.getCode()) {
            "a0.authentication_canceled" -> {
                owner.loginCancelled.value = null
            }
            else -> {
                owner.loading.value = false
                owner.error.value = owner.errorMapper.map(error)
                owner.loggedIn.value = false
            }
        }
    }

    override fun onSuccess(result: Credentials) {
        owner.credentialsManager.saveCredentials(result)

        // The ID token from the login result is exchanged for a session token, which
        // LoginFlowStarter uses next.
        val tokenRequest = owner.authTokenService.requestSessionToken(result.idToken)
        val disposable = tokenRequest.subscribe(LoginFlowStarter(owner), LoginErrorHandler(owner))
        owner.disposables.add(disposable)
    }
}
