package auth

import nl.jalsatra.android.user.login.LoginViewModel

/** A name-and-password login went through: a player with a PIN is done, one without chooses a PIN next. */
class LoginSuccessHandler(private val model: LoginViewModel) : () -> Unit {
    override fun invoke() {
        model.trackLoginAttempt(true, 1)
        model.isLoading.value = false
        model.action.value = if (model.authService.hasPin()) LoginViewModel.Step.FinishLogin else LoginViewModel.Step.ShowPin
    }
}
