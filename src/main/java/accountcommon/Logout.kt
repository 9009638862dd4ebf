package accountcommon

import app.config.ApiKeyProvider
import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationAPIClient
import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.authentication.storage.CredentialsManager
import com.auth0.android.authentication.storage.SharedPreferencesStorage
import com.auth0.android.callback.Callback
import nl.jalsatra.android.user.account.BaseAccountViewModel
import timber.log.Timber

/**
 * Forgets what an ended session leaves behind: the login secret kept under the PIN and its wrong-PIN count; and
 * notes that the player logged out on purpose (`manual_logout`), so the app does not offer to log in again.
 */
fun clearSession(model: BaseAccountViewModel) {
    with(model.preferenceService) {
        preferences.edit().remove("locally_encrypted_secret").remove("failed_pin_attempts").apply()
        sessionPreferences.edit().putBoolean("manual_logout", true).apply()
    }
}

/** Result of the Auth0 web logout: once the tenant has ended the sign-in, the stored Auth0 credentials go too. */
class Auth0LoginCallback(private val model: BaseAccountViewModel) : Callback<Void?, AuthenticationException> {
    override fun onSuccess(result: Void?) {
        val endpoint = model.endpointService.currentEndpoint()
        val auth0 = Auth0(ApiKeyProvider.getAuth0Key(endpoint), ApiKeyProvider.getAuth0Endpoint(endpoint))
        CredentialsManager(AuthenticationAPIClient(auth0), SharedPreferencesStorage(model.preferenceService.context))
            .clearCredentials()
    }

    override fun onFailure(error: AuthenticationException) {
        Timber.e(error, "Auth0 logout failed")
    }
}
