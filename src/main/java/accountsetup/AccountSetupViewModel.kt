package accountsetup

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.config.Config
import logging.ReadOnlySubject

/**
 * The lockout screen after too many wrong PINs: how long the wait is, the message counting it down, and when the
 * wait is over.
 */
class AccountSetupViewModel(
    val context: Context,
    @Suppress("UNUSED_PARAMETER") config: ReadOnlySubject<Config>,
) : ViewModel() {

    /** How long the player waits before logging in again. */
    val countdownMillis: Long = LOCKOUT_MILLIS

    val message = MutableLiveData<String>()

    /** True once the wait is over. */
    val finishEvent = MutableLiveData(false)

    companion object {
        const val LOCKOUT_MILLIS = 5 * 60 * 1000L
    }
}
