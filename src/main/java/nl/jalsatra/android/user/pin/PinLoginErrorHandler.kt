/*
 * Clears loading and the pending PIN after a PIN login error and maps the error. It emits Failed
 * when the mapped cause is a LockedOutException, then publishes the mapped error in every case.
 */
package nl.jalsatra.android.user.pin

import nl.jalsatra.android.user.pin.PinEntryViewModel.Event.Failed
import app.util.SessionService.LockedOutException

/**
 * Publishes the mapped error, signalling a failure first for a [LockedOutException].
 */
class PinLoginErrorHandler(private val viewModel: PinEntryViewModel) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        viewModel.loading.value = false
        viewModel.pendingPin.postValue(null)

        val userError = viewModel.errorMapper.map(throwable)
        if (userError.throwable is LockedOutException) {
            viewModel.events.value = Failed
        }

        viewModel.errorEvent.value = userError
    }
}
