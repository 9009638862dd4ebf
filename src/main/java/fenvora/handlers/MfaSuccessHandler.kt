/*
 * Sets the view model's finishEvent to null only when given true; false leaves it untouched.
 */
package fenvora.handlers

import nl.jalsatra.android.user.fenvora.FenvoRaViewModel

class MfaSuccessHandler(val viewModel: FenvoRaViewModel) : (Boolean) -> Unit {

    override operator fun invoke(success: Boolean) {
        if (success) {
            viewModel.finishEvent.value = null
        }
    }
}
