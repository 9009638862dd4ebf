package pinentry

import android.content.DialogInterface
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import androidx.biometric.BiometricManager
import navigation.FragmentHost
import nl.jalsatra.android.user.fingerprint.EntryType
import nl.jalsatra.android.user.fingerprint.FingerprintFragment
import nl.jalsatra.android.user.fingerprint.LoginType
import nl.jalsatra.android.user.login.LoginFragment
import nl.jalsatra.android.user.pin.PinEntryFragment
import nl.jalsatra.android.user.pin.PinEntryViewModel
import nl.jalsatra.miljoenenspel.R

/** The PIN entry takes input again and shows the keyboard. */
class FocusPinRunnable(private val fragment: PinEntryFragment) : Runnable {
    override fun run() {
        if (fragment.view == null) return
        fragment.binding.pinEntry.isEnabled = true
        fragment.binding.pinEntry.showSoftKeyboard()
    }
}

/** After a failed PIN: both entries start over. */
class RetryFailureRunnable(
    private val fragment: PinEntryFragment,
    @Suppress("unused") private val state: PinEntryViewModel.UiState.Failure,
) : Runnable {
    override fun run() {
        if (fragment.view == null) return
        fragment.binding.pinEntryViewModel?.let {
            it.firstPin.value = null
            it.clearEntry()
        }
        FocusPinRunnable(fragment).run()
    }
}

/**
 * The new PIN is kept: right after a login the player may switch fingerprint login on, otherwise the host goes on
 * with the login.
 */
class RetryBlockedRunnable(
    private val entryType: Int,
    private val fragment: PinEntryFragment,
    private val state: PinEntryViewModel.UiState.Retry,
    private val loginType: Int,
) : Runnable {
    override fun run() {
        val activity = fragment.activity ?: return
        val host = activity as? FragmentHost ?: return activity.finish()
        val fingerprint = BiometricManager.from(activity)
            .canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG) == BiometricManager.BIOMETRIC_SUCCESS
        if (entryType == 1 && fingerprint) {
            host.showFragment(FingerprintFragment.Factory.newInstance(state.pin, EntryType.LOCKING, LoginType.entries[loginType - 1]))
        } else {
            host.onLoginSuccess(state.pin, false)
        }
    }
}

/** The stored login is gone: warns the player, who then logs in with name and password. */
class ResetPinWarningRunnable(
    private val fragment: PinEntryFragment,
    @Suppress("unused") private val state: PinEntryViewModel.UiState,
) : Runnable {
    override fun run() {
        val activity = fragment.activity ?: return
        AlertDialog.Builder(activity, R.style.NLOAppTheme_Dialog)
            .setTitle(R.string.error_pin_removed_title)
            .setMessage(R.string.error_pin_removed)
            .setCancelable(false)
            .setPositiveButton(R.string.ok, ResetPinProceedListener(fragment))
            .show()
    }
}

/** Forgets the stored login and PIN and shows the name-and-password login. */
class ResetPinProceedListener(private val fragment: PinEntryFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        fragment.binding.pinEntryViewModel?.session?.resetSession(true)
        (fragment.activity as? FragmentHost)?.showFragment(LoginFragment.newInstance(2, null, null))
    }
}

/** Too many wrong PINs: the flow ends as a failed login, which sends the player to the lockout screen. */
open class PinRemovedOkListener(private val fragment: PinEntryFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        val activity = fragment.activity ?: return
        (activity as? FragmentHost)?.finishWithIntent(Intent()) ?: activity.finish()
    }
}

/** The same end after too many wrong PINs while switching fingerprint login on or changing the password. */
class BiometricsExceededOkListener(fragment: PinEntryFragment) : PinRemovedOkListener(fragment)

/** The same end after too many wrong PINs while changing the PIN. */
class ExceededOkListener(fragment: PinEntryFragment) : PinRemovedOkListener(fragment)
