package lockout

import android.os.CountDownTimer
import format.Formats
import nl.jalsatra.android.user.login.failed.LoginFailedActivity
import nl.jalsatra.miljoenenspel.R

/** Counts the lockout down on the screen each second and closes it when the wait is over. */
class LoginCountdownTimer(millis: Long, private val activity: LoginFailedActivity) : CountDownTimer(millis, 1000L) {

    override fun onTick(millisUntilFinished: Long) {
        activity.viewModel.message.value =
            activity.getString(R.string.error_login_countdown_message, Formats.formatDuration(millisUntilFinished))
    }

    override fun onFinish() {
        activity.viewModel.finishEvent.value = true
    }
}
