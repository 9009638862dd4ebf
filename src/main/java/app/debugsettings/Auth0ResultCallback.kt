/*
 * Receives the result of an Auth0 web logout started from the debug settings screen and, on
 * success, ends the app's own session too.
 */
package app.debugsettings

import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.callback.Callback

class Auth0ResultCallback(viewModel: DebugSettingsViewModel) : Callback<Void?, AuthenticationException> {
    val viewModel: DebugSettingsViewModelBase = viewModel

    override fun onSuccess(result: Void?) {
        viewModel.sessionService.endSession(true)
    }

    // Logout failures are ignored.
    override fun onFailure(error: AuthenticationException) {
    }
}
