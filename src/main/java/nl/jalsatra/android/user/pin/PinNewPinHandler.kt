/*
 * After a confirmed PIN, clears the pending PIN and loading, stores the new PIN given at
 * construction, and switches to EnterNewPinAfterChange mode.
 */
package nl.jalsatra.android.user.pin

import nl.jalsatra.android.user.pin.PinEntryViewModel.Mode.EnterNewPinAfterChange

/**
 * Handler after confirming PIN
 */
class PinNewPinHandler(
    private val viewModel: PinEntryViewModel,
    private val newPin: String?
) : (String) -> Unit {

    override fun invoke(pin: String) {
        viewModel.pendingPin.value = null
        viewModel.loading.value = false
        viewModel.newPin.value = newPin!!
        viewModel.changeMode(EnterNewPinAfterChange)
    }
}
