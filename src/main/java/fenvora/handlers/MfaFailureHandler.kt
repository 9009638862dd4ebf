/*
 * Handles any throwable the same way, by setting the view model's finishEvent value to null.
 */
package fenvora.handlers

import nl.jalsatra.android.user.fenvora.FenvoRaViewModel

class MfaFailureHandler(val viewModel: FenvoRaViewModel) : (Throwable) -> Unit {

    override operator fun invoke(error: Throwable) {
        viewModel.finishEvent.value = null
    }
}
