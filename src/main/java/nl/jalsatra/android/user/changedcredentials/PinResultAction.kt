/*
 * Handles changed-credentials events: on Finished it returns the view model's pin code to the
 * caller as an OK result and closes the activity.
 */
package nl.jalsatra.android.user.changedcredentials

import android.app.Activity
import android.content.Intent
import app.user.changedcredentials.ChangedCredentialsFragment
import nl.jalsatra.android.user.changedcredentials.ChangedCredentialsViewModel.Event

/**
 * Returns the pin code to the calling activity once the flow is finished.
 */
class PinResultAction(private val fragment: ChangedCredentialsFragment) : (Event) -> Unit {

    override fun invoke(event: Event) {
        when (event) {
            is Event.Finished -> {
                // If the fragment has no activity, the event is dropped and no result is set.
                fragment.activity?.also { activity ->
                    val intent = Intent()
                    // Uses the same key the activity reads when it starts.
                    intent.putExtra(ChangedCredentialsActivity.EXTRA_PIN_CODE, fragment.viewModel.pinCode.value)
                    activity.setResult(Activity.RESULT_OK, intent)
                    activity.finish()
                }
            }
        }
    }
}
