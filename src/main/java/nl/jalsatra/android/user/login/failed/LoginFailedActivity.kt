/*
 * Shows the lockout screen. The shared AccountSetupViewModel is bound to the layout, and its
 * message is set to a countdown text built from countdownMillis. A LoginCountdownTimer is then
 * started, and the screen closes once finishEvent emits true. The back key does nothing, so that
 * event is the only way the screen closes.
 */
package nl.jalsatra.android.user.login.failed

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import base.BindingActivity
import app.databinding.ButtonBinding3
import format.Formats
import accountsetup.AccountSetupViewModel
import lockout.LoginCountdownTimer
import nl.jalsatra.miljoenenspel.R

/**
 * LoginFailed activity is shown when a user locked out of the app.
 */
class LoginFailedActivity : BindingActivity<ButtonBinding3>() {

    /**
     * Resolved on first use in onCreate, after super.onCreate has run.
     */
    val viewModel by lazy {
        ViewModelProvider(this, component.viewModelFactory()).get(AccountSetupViewModel::class.java)
    }

    override val layoutId = R.layout.activity_login_failed

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.setButtonViewModel(viewModel)

        val timeoutInSeconds = viewModel.countdownMillis
        viewModel.message.value = viewModel.context.getString(R.string.error_login_countdown_message, Formats.formatDuration(timeoutInSeconds))
        LoginCountdownTimer(timeoutInSeconds, this).start()

        viewModel.finishEvent.observe(this, { shouldFinish ->
            if (shouldFinish) {
                finish()
            }
        })
    }

    /**
     * Prevent user from going back.
     */
    override fun onBackPressed() { }
}
