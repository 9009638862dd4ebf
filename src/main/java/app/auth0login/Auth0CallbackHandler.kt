package app.auth0login

import com.auth0.android.result.Credentials

class Auth0CallbackHandler(val owner: Auth0LoginViewModel) : o6.a_2<Credentials, m6.c_2> {

    override fun onFailure(error: m6.c_2) {
        // A user cancel only fires loginCancelled; loading, error and loggedIn stay unchanged.
        when (error.b) {
            "a0.authentication_canceled" -> {
                owner.loginCancelled.k(null)
            }
            else -> {
                owner.loading.k(false)
                owner.error.k(owner.errorMapper.mapError(error))
                owner.loggedIn.k(false)
            }
        }
    }

    override fun onSuccess(result: Credentials) {
        // Handed to the credentials manager before the session-token request starts, so this
        // happens even if that request fails.
        owner.credentialsManager.b(result)

        val tokenRequest = owner.authTokenService.requestSessionToken(result.c())
        val disposable = io.reactivex.internal.operators.single.c_2(tokenRequest, LoginErrorHandler(owner))
            .subscribe(LoginFlowStarter(owner))
        ag.d_2.w(owner.disposables, disposable)
    }
}
