/*
 * Routes a verified PIN according to the view model's mode. In LoginWithPin mode it ends the
 * session and emits ChangeRequired when the FORCE_CREDENTIALS_CHANGED flag resolves true;
 * otherwise it logs in and emits LoginSuccess. The two other listed modes emit EnableFingerprint
 * or ChangePassword carrying the PIN. Any other mode, including null, does nothing.
 */
package nl.jalsatra.android.user.pin

import behavior.flags.BehaviorResolver
import behavior.flags.GlobalFlag
import nl.jalsatra.android.user.pin.PinEntryViewModel.Event.ChangePassword
import nl.jalsatra.android.user.pin.PinEntryViewModel.Event.ChangeRequired
import nl.jalsatra.android.user.pin.PinEntryViewModel.Event.EnableFingerprint
import nl.jalsatra.android.user.pin.PinEntryViewModel.Event.LoginSuccess
import nl.jalsatra.android.user.pin.PinEntryViewModel.Mode.LoginToChangePassword
import nl.jalsatra.android.user.pin.PinEntryViewModel.Mode.LoginToEnableFingerprint
import nl.jalsatra.android.user.pin.PinEntryViewModel.Mode.LoginWithPin

/**
 * Handler for a successfully verified PIN.
 */
class PinSuccessHandler(private val viewModel: PinEntryViewModel) : (String) -> Unit {

    override fun invoke(pin: String) {
        when (viewModel.mode.value) {
            LoginWithPin -> {
                if (BehaviorResolver.resolveFlag(GlobalFlag.FORCE_CREDENTIALS_CHANGED)) {
                    viewModel.sessionService.endSession()
                    viewModel.events.value = ChangeRequired(pin)
                } else {
                    // login is called before LoginSuccess is emitted.
                    viewModel.login(true, 2)
                    viewModel.events.value = LoginSuccess(pin)
                }
            }
            LoginToEnableFingerprint -> viewModel.events.value = EnableFingerprint(pin)
            LoginToChangePassword -> viewModel.events.value = ChangePassword(pin)
            else -> Unit
        }
    }
}
