/*
 * Runs once the session token arrives. It fetches account details with that token and applies the
 * session update on success. The value is then dropped, so only completion or an error reaches the
 * result and fallback handlers.
 */
package app.auth0login

import app.util.SessionUpdateAction

class LoginFlowStarter(val owner: Auth0LoginViewModel) : (String?) -> Unit {
    override fun invoke(sessionToken: String?) {
        val disposables = owner.disposables
        val sessionService = owner.sessionService
        // A null token is sent as an empty string.
        val accountDetails = sessionService.playerApi.getAccountDetails(sessionToken ?: "")
        val sessionUpdate = SessionUpdateAction(sessionService, sessionToken)
        val disposable = accountDetails
            .doOnSuccess(sessionUpdate)
            .ignoreElement()
            .subscribe(LoginResultHandler(owner), LoginErrorFallbackHandler(owner))
        disposables.add(disposable)
    }
}
