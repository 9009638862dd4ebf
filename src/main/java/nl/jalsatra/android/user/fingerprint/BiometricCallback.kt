/*
 * Receives the outcome of the activation prompt started by ActivateAction. On success it stores
 * the PIN with the unlocked cipher and asks the fragment to close after a delay. Errors become
 * dialogs unless the user cancelled. A rejected fingerprint is only logged, so the prompt keeps
 * waiting for another attempt.
 */
package nl.jalsatra.android.user.fingerprint

import androidx.biometric.BiometricPrompt
import androidx.fragment.app.FragmentActivity
import app.util.AnalyticsService
import app.logging.Logger
import nl.jalsatra.android.core.error.Error
import nl.jalsatra.miljoenenspel.R

class BiometricCallback(private val viewModel:FingerprintViewModel,
                        private val activity:FragmentActivity,
                        private val pinCode:String) : BiometricPrompt.AuthenticationCallback() {
    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        Logger.instance.log("Authentication error. Code: $errorCode, message: $errString")
        // Pressing the negative (cancel) button also arrives as an error, so it is skipped to keep
        // cancelling silent.
        if (errorCode != BiometricPrompt.ERROR_NEGATIVE_BUTTON) {
            viewModel.errors.value = Error(Throwable("Error while authenticating"), activity.getString(R.string.error_biometric_authentication, errorCode), activity.getString(R.string.error_biometric_authentication_title))
        }
    }

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        // This is the cipher given to the prompt in ActivateAction, now usable for encryption, so
        // the stored PIN is tied to the biometric match.
        result.cryptoObject?.cipher!!.let {
            viewModel.sessionService.storePinCode(pinCode, it)
            viewModel.closeActions.value = FingerprintViewModel.CloseAction.CloseWithDelay(pinCode)
            viewModel.trackScreenView(AnalyticsService.Screen.Fingerprint)
        }
    }

    override fun onAuthenticationFailed() {
        Logger.instance.log("Wrong fingerprint.")
    }
}
