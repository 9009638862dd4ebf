/*
 * Turns a failed PIN check into view-model updates. It logs the error, clears loading and the
 * pending PIN, and maps the error. It then emits LockedOut, a Retry carrying the PIN that was
 * pending, or the mapped error for any other cause.
 */
package nl.jalsatra.android.user.pin

import app.logging.Logger
import nl.jalsatra.android.user.pin.PinEntryViewModel.Event.LockedOut
import nl.jalsatra.android.user.pin.PinEntryViewModel.Event.Retry
import app.util.SessionService.LockedOutException
import app.util.SessionService.WrongPinException

/**
 * Handles a failed PIN check, asking for the PIN again when it was wrong.
 */
class PinChangeFailureHandler(
    private val viewModel: PinEntryViewModel
) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        Logger.error(throwable, "Unable to login with PIN")

        viewModel.loading.value = false
        // Captured before the reset below so that Retry can still carry it.
        val currentPin = viewModel.pendingPin.value
        viewModel.pendingPin.postValue(null)

        val userError = viewModel.errorMapper.map(throwable)
        val userThrowable = userError.throwable
        when {
            userThrowable is LockedOutException -> viewModel.events.value = LockedOut
            userThrowable is WrongPinException -> viewModel.events.value = Retry(currentPin)
            else -> viewModel.errorEvent.value = userError
        }
    }
}
