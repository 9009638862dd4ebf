/*
 * Failure callback for the password change. It logs the error and clears busy. It maps the
 * throwable to the message shown through error and records the failure with that message.
 */
package app.ui.input

import app.logging.Logger
import nl.jalsatra.android.user.changepassword.ChangePasswordViewModel

class ChangePasswordErrorHandler(private val viewModel: ChangePasswordViewModel) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        Logger.e(throwable, "Failed to change password")

        viewModel.busy.value = false
        val passwordErrorMessage = viewModel.errorMapper.map(throwable)
        viewModel.error.value = passwordErrorMessage
        viewModel.trackPasswordChange(passwordErrorMessage.errorMessage, success = false)
    }
}
