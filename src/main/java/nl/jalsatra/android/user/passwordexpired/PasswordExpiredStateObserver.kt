/*
 * Reacts to each PasswordExpiredState. On a change it tracks the advice choice as true and a click
 * on the submit button, finishes the host activity and opens a FragmentWrapperActivity carrying
 * the pin code. On cancel it tracks false and a click on the message view, then only finishes the
 * host activity.
 */
package nl.jalsatra.android.user.passwordexpired

import fragments.PasswordExpiredFragment
import nl.jalsatra.android.core.FragmentWrapperActivity
import app.util.AnalyticsService

class PasswordExpiredStateObserver(private val activity: PasswordExpiredFragment) : (PasswordExpiredViewModel.PasswordExpiredState) -> Unit {

    override fun invoke(state: PasswordExpiredViewModel.PasswordExpiredState) {
        when (state) {
            is PasswordExpiredViewModel.PasswordExpiredState.PasswordExpiredChanged -> {
                activity.viewModel.trackPasswordAdviceChoice(true)
                activity.viewModel.trackInteraction(AnalyticsService.ViewClick(activity.binding.submitButton))
                with (activity.requireActivity()) {
                    finish()
                    // This read comes after finish(), which only schedules the close, so the
                    // activity can still start the next screen.
                    val pinCode = activity.viewModel.pinCode.getValue()
                    startActivity(FragmentWrapperActivity.createIntent(this, 6, pinCode ?: ""))
                }
            }
            is PasswordExpiredViewModel.PasswordExpiredState.PasswordExpiredCancelled -> {
                activity.viewModel.trackPasswordAdviceChoice(false)
                activity.viewModel.trackInteraction(AnalyticsService.ViewClick(activity.binding.messageView))
                activity.requireActivity().finish()
            }
        }
    }
}
