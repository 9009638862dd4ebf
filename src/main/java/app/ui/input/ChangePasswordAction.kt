/*
 * Success callback for the password change: sets loading, which makes the fragment finish later,
 * and records success.
 */
package app.ui.input

import nl.jalsatra.android.user.changepassword.ChangePasswordViewModel

class ChangePasswordAction(private val viewModel: ChangePasswordViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.loading.value = true
        viewModel.trackPasswordChange(null, success = true)
    }
}
