/*
 * On any throwable, sets the view model's mfaAvailable to false. The throwable itself is not
 * logged.
 */
package app.settings

import nl.jalsatra.android.user.account.settings.SettingsViewModel

class MfaErrorHandler(private val viewModel: SettingsViewModel) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        viewModel.mfaAvailable.value = false
    }
}
