/*
 * Ignores the error's contents and sets the view model's finishEvent value to null.
 */
package fenvora.handlers

import nl.jalsatra.android.user.fenvora.FenvoRaViewModel

class MfaErrorHandler(val viewModel: FenvoRaViewModel) : (Throwable) -> Unit {

    override operator fun invoke(error: Throwable) {
        viewModel.finishEvent.value = null
    }
}
