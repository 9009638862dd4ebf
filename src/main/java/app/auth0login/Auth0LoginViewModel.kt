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
import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.callback.Callback
import logging.ReadOnlySubject
import nl.jalsatra.android.core.api.config.Feature
import nl.jalsatra.android.core.error.Error
import nl.jalsatra.miljoenenspel.R
import p6.n0_2
import timber.log.Timber

class Auth0LoginViewModel(
    applicationContext: Context,
    val errorMapper: ErrorMapper,
    endpointService: EndpointService,
    val sessionService: SessionService,
    val authTokenService: SecureStorage,
    config: ReadOnlySubject<Config>
) : DisposingViewModel() {

    /**
     * Starts as logged out and loading.
     */
    val loggedIn = MutableLiveData<Boolean>().apply { value = false }
    val loading = MutableLiveData<Boolean>().apply { value = true }
    val error = MutableLiveData<Error>()
    val loginCancelled = SingleEventLiveData<Unit>()
    /**
     * Read once from the config's current value; later config changes do not update this.
     */
    val feature = MutableLiveData<Feature>().apply {
        value = config.value.features.login
    }

    /**
     * Built from the endpoint current at construction, so a later endpoint switch is not picked up
     * by this instance.
     */
    val account = l6.a_2(
        ApiKeyProvider.getAuth0Key(endpointService.currentEndpoint()),
        ApiKeyProvider.getAuth0Endpoint(endpointService.currentEndpoint())
    )
    val credentialsManager = n6.d_2(m6.b_2(account), n6.f_2(applicationContext))

    fun logout(context: Context) {
        val builder = n0_2.b_2(account)
        builder.b(context.getString(R.string.com_auth0_scheme))
        builder.a(context, object : Callback<Void, AuthenticationException> {
            override fun onFailure(error: AuthenticationException) {
                // A failed logout is only logged; loading, loggedIn and the stored credentials
                // stay as they were.
                Timber.e(error, "Failed to log out, user might already be logged out")
            }

            override fun onSuccess(result: Void?) {
                val log = Timber.Forest
                log.tag("auth0")
                log.d("User logged out!")
                loading.value = false
                // Drops every stored credential entry
                val storage = credentialsManager.b
                storage.remove("com.auth0.access_token")
                storage.remove("com.auth0.refresh_token")
                storage.remove("com.auth0.id_token")
                storage.remove("com.auth0.token_type")
                storage.remove("com.auth0.expires_at")
                storage.remove("com.auth0.scope")
                storage.remove("com.auth0.cache_expires_at")
                loggedIn.value = false
            }
        })
    }
}
