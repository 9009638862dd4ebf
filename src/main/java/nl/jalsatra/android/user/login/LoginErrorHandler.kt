/*
 * Handles a failed login: logs it, records an unsuccessful attempt, stops loading, then either
 * moves to FinishLogin or publishes the mapped error.
 */
package nl.jalsatra.android.user.login

import app.error.map
import app.util.SessionService as ServiceException
import app.logging.Logger

class LoginErrorHandler(private val model: LoginViewModel) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        Logger.error(throwable, "Unable to log in.")

        model.trackLoginAttempt(false, 1)

        model.isLoading.value = false

        // Get error message an handle error.
        val error = map(model.resources, throwable)
        // A session-expired failure is not shown as an error; it goes through the same FinishLogin
        // step as a completed login.
        if (error.throwable is ServiceException.SessionExpiredException) {
            model.action.value = LoginViewModel.Step.FinishLogin
        } else {
            model.error.value = error
        }
    }
}
