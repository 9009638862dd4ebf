/*
 * Emits the event for a submitted PIN according to the current mode. It emits NewPinAfterChange in
 * EnterNewPinAfterChange mode when built as after-change, and NewPin in EnterNewPin mode when a
 * PIN is already set. Otherwise it emits Retry with the same PIN.
 */
package nl.jalsatra.android.user.pin

import nl.jalsatra.android.user.pin.PinEntryViewModel.Event.NewPin
import nl.jalsatra.android.user.pin.PinEntryViewModel.Event.NewPinAfterChange
import nl.jalsatra.android.user.pin.PinEntryViewModel.Event.Retry
import nl.jalsatra.android.user.pin.PinEntryViewModel.Mode.EnterNewPin
import nl.jalsatra.android.user.pin.PinEntryViewModel.Mode.EnterNewPinAfterChange

/**
 * Entered new PIN
 */
class PinSubmitAction(private val viewModel: PinEntryViewModel, private val isAfterChange: Boolean, private val pin: String) : () -> Unit {

    override fun invoke() {
        when {
            viewModel.mode.value == EnterNewPinAfterChange && isAfterChange -> viewModel.events.value = NewPinAfterChange(pin)
            // For example, EnterNewPin with hasPinSet() false falls through to Retry.
            viewModel.mode.value == EnterNewPin && viewModel.sessionService.hasPinSet() -> viewModel.events.value = NewPin(pin)
            else -> viewModel.events.value = Retry(pin)
        }
    }
}
