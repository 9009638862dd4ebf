package app.auth0login

import io.reactivex.functions.Action

/** The sign-in is complete (session and account details in): the screen reports the login. */
class LoginResultHandler(private val owner: Auth0LoginViewModel) : Action {
    override fun run() {
        owner.loading.value = false
        owner.loggedIn.value = true
    }
}
