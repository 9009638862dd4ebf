/*
 * Holds the login screen state and the login SDK objects that the callback and handler classes
 * use, writing its LiveData and disposables directly. The account is built from the current
 * endpoint's key and domain, and its credentials manager keeps tokens in shared preferences.
 * Logout ends the browser session and, on success, clears those tokens.
 */
package app.auth0login

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.bindingutil.SingleEventLiveData
import app.config.ApiKeyProvider
import app.config.Config
import app.error.ErrorMapper
import app.overlays.DisposingViewModel
import app.util.EndpointService
import app.util.SecureStorage
import app.util.SessionService
import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationAPIClient
import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.authentication.storage.CredentialsManager
import com.auth0.android.authentication.storage.SharedPreferencesStorage
import com.auth0.android.callback.Callback
import com.auth0.android.provider.WebAuthProvider
import logging.ReadOnlySubject
import nl.jalsatra.android.core.api.config.Feature
import nl.jalsatra.android.core.error.Error
import nl.jalsatra.miljoenenspel.R
import timber.log.Timber

class Auth0LoginViewModel(
    applicationContext: Context,
    val errorMapper: ErrorMapper,
    endpointService: EndpointService,
    val sessionService: SessionService,
    val authTokenService: SecureStorage,
    config: ReadOnlySubject<Config>
) : DisposingViewModel() {

    val loggedIn = MutableLiveData<Boolean>().apply { value = false }
    /**
     * Starts true; the failure paths and a successful logout set it to false.
     */
    @JvmField val loading = MutableLiveData<Boolean>().apply { value = true }
    /**
     * Holds no value until a failure, so the fragment's error observer stays quiet until then.
     */
    val error = MutableLiveData<Error>()
    val loginCancelled = SingleEventLiveData<Unit?>()
    /**
     * Taken once from the config's value at construction; nothing here updates it when the config
     * changes later.
     */
    @JvmField val feature = MutableLiveData<Feature>().apply {
        value = config.value.features.login
    }

    /**
     * The key and the domain both come from the endpoint that is current when the view model is
     * built.
     */
    val account = Auth0(
        ApiKeyProvider.getAuth0Key(endpointService.currentEndpoint()),
        ApiKeyProvider.getAuth0Endpoint(endpointService.currentEndpoint())
    )
    /**
     * Built on the same account, so stored credentials belong to this endpoint's key and domain.
     */
    val credentialsManager = CredentialsManager(AuthenticationAPIClient(account), SharedPreferencesStorage(applicationContext))

    fun logout(context: Context) {
        WebAuthProvider.logout(account)
            .withScheme(context.getString(R.string.com_auth0_scheme))
            .start(context, object : Callback<Void?, AuthenticationException> {
            // A failed logout is only logged, and the LiveData keep their values.
            override fun onFailure(error: AuthenticationException) {
                Timber.e(error, "Failed to log out, user might already be logged out")
            }

            override fun onSuccess(result: Void?) {
                val log = Timber.Forest
                log.tag("auth0")
                log.d("User logged out!")
                loading.value = false
                // Drops every stored credential entry
                credentialsManager.clearCredentials()
                loggedIn.value = false
            }
        })
    }
}
