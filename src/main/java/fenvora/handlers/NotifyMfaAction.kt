/*
 * Takes no arguments and sets the view model's finishEvent value to null.
 */
package fenvora.handlers

import nl.jalsatra.android.user.fenvora.FenvoRaViewModel

class NotifyMfaAction(val viewModel: FenvoRaViewModel) : () -> Unit {

    override operator fun invoke() {
        viewModel.finishEvent.value = null
    }
}
