/*
 * Decides what a failed PIN login leads to. After logging and clearing loading and the pending
 * PIN, it maps the error. A locked-out cause emits LockedOut. A retryable
 * PinChangeRequiredException that carries a token ends the session and emits ChangeRequired.
 * Everything else reaches the second when. Generic, PIN-change-required, session-expired or
 * unavailable errors are published, and login is called again in LoginWithPin mode. Any other
 * error ends the session and emits Failed.
 */
package nl.jalsatra.android.user.pin

import app.error.GenericError
import app.error.RetryableError
import app.logging.Logger
import nl.jalsatra.android.user.pin.PinEntryViewModel.Event.ChangeRequired
import nl.jalsatra.android.user.pin.PinEntryViewModel.Event.Failed
import nl.jalsatra.android.user.pin.PinEntryViewModel.Event.LockedOut
import nl.jalsatra.android.user.pin.PinEntryViewModel.Mode.LoginWithPin
import app.util.SessionService.LockedOutException
import app.util.SessionService.PinChangeRequiredException
import app.util.SessionService.SessionExpiredException
import app.util.SessionService.UnavailableException

/**
 * Handler for LoginWithPin use case.
 */
class PinLoginFailureHandler(
    private val viewModel: PinEntryViewModel
) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        Logger.error(throwable, "Unable to login with PIN")

        viewModel.loading.value = false
        viewModel.pendingPin.postValue(null)

        val userError = viewModel.errorMapper.map(throwable)
        val userThrowable = userError.throwable
        when {
            userThrowable is LockedOutException -> {
                viewModel.events.value = LockedOut
                return
            }

            // The type test is on the raw throwable, not the mapped one. A retryable error without
            // a token, or of another type, falls through to the checks below.
            userError is RetryableError && userError.retryable == true -> {
                if (throwable is PinChangeRequiredException) {
                    val token = throwable.token
                    if (token != null) {
                        viewModel.sessionService.endSession(true)
                        viewModel.events.value = ChangeRequired(token)
                        return
                    }
                }
            }
        }

        when {
            userError is GenericError ||
                userThrowable is PinChangeRequiredException ||
                userThrowable is SessionExpiredException ||
                userThrowable is UnavailableException -> {
                viewModel.errorEvent.value = userError

                // Login is retried only in LoginWithPin mode; other modes just get the error.
                if (viewModel.mode.value == LoginWithPin) {
                    viewModel.login(false, 2)
                }
            }
            else -> {
                viewModel.sessionService.endSession(true)
                viewModel.events.value = Failed
            }
        }
    }
}
