/*
 * Copies each received boolean into the view model's mfaEnabled value.
 */
package app.settings

import nl.jalsatra.android.user.account.settings.SettingsViewModel

class MfaStateUpdater(private val viewModel: SettingsViewModel): (Boolean) -> Unit{

    override fun invoke(mfaEnabled: Boolean) {
        viewModel.mfaEnabled.value = mfaEnabled
    }

}
