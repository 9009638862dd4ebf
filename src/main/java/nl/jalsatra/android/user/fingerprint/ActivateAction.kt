/*
 * Starts fingerprint activation when the fragment's action button is clicked. It reads the PIN
 * from the fragment's arguments and asks the session service for an encrypting cipher. It then
 * shows a BiometricPrompt bound to that cipher, and BiometricCallback handles what the prompt
 * returns. Problems that occur before the prompt appears are put in the view model's errors
 * LiveData, which the fragment shows as a dialog.
 */
package nl.jalsatra.android.user.fingerprint

import androidx.biometric.BiometricPrompt
import androidx.fragment.app.FragmentActivity
import executors.MainExecutor
import javax.crypto.Cipher
import nl.jalsatra.android.core.error.Error
import nl.jalsatra.android.user.fingerprint.FingerprintFragment.Companion.ARG_PIN_CODE
import nl.jalsatra.miljoenenspel.R

class ActivateAction(private val fragment: FingerprintFragment) : () -> Unit {

    override fun invoke() {
        val viewModel = fragment.viewModel
        val activity = fragment.requireActivity()
        // The PIN argument is required here, and FingerprintFragment.Factory always writes it.
        val pinCode = fragment.arguments?.getString(ARG_PIN_CODE)!!
        val brandName = viewModel.brandName

        authenticate(viewModel, activity, pinCode, brandName)
    }

    private fun authenticate(viewModel: FingerprintViewModel, activity: FragmentActivity, pinCode: String, brandName: String) {
        try {
            // The prompt unlocks this cipher only after a successful biometric match, and the
            // callback then uses it to encrypt the PIN.
            val cipher = viewModel.sessionService.createCipher(Cipher.ENCRYPT_MODE)
            if (cipher != null) {
                val cryptoObject = BiometricPrompt.CryptoObject(cipher)

                BiometricPrompt(activity, MainExecutor.executor,
                                BiometricCallback(viewModel, activity, pinCode))
                        .authenticate(BiometricPrompt.PromptInfo.Builder()
                                              .setTitle(activity.getString(R.string.biometric_dialog_activate_title, brandName))
                                              .setNegativeButtonText(activity.getString(R.string.biometric_dialog_cancel))
                                              .build(), cryptoObject)
            } else {
                // A null cipher gets the same authentication error title that BiometricCallback
                // uses.
                viewModel.errors.value = Error(Throwable("Error while authenticating"), activity.getString(R.string.error_biometric_authentication, 169), activity.getString(R.string.error_biometric_authentication_title))
            }
        } catch (e: Exception) {
            // An exception while creating the cipher or prompt is shown as a biometric-support
            // error, titled with the activation dialog title.
            viewModel.errors.value = Error(Throwable("Error while authenticating"), activity.getString(R.string.error_biometric_support, 457), activity.getString(R.string.biometric_dialog_activate_title, brandName))
        }

    }
}
