/*
 * Base view model for screens that open a URL with a one-time login token. It holds the token,
 * endpoint, error and config services, publishes failures through errors, and reads the Auth0
 * switch from the current config. requestOneTimeToken exchanges the stored session token for a
 * one-time token and passes the outcome to the login callback or the error callback. It registers
 * the subscription in disposables.
 */
package nl.jalsatra.android.core.component.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.overlays.LoginWithTokenCallback
import app.overlays.TokenizingErrorCallback
import callback.RefreshErrorCallback
import app.config.Config
import app.error.ErrorMapper
import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy
import nl.jalsatra.android.core.error.Error
import rx.register
import app.util.AnalyticsService
import app.util.EndpointService
import services.OneTimeTokenMapper
import app.util.SessionService
import app.util.TokenService
import logging.ReadOnlySubject

abstract class TokenizingViewModel(
    val tokenService: TokenService,
    val endpointService: EndpointService,
    val errorMapper: ErrorMapper,
    analyticsService: AnalyticsService,
    val configSubject: ReadOnlySubject<Config>,
    refreshIntervalSeconds: Int = 0
) : TrackingViewModel(analyticsService, refreshIntervalSeconds) {

    @JvmField val errors = MutableLiveData<Error>()
    val _loginErrors = MutableLiveData<Error>()
    /**
     * This is false when the config has no auth0Login section.
     */
    val isAuth0LoginEnabled: Boolean
        get() = configSubject.value.features.auth0Login?.isAuth0Enabled() ?: false

    companion object {
        /**
         * Requests a one time token for the current session and passes the result on to the login
         * and error callbacks. Reports an error when [url] is null or empty.
         */
        @JvmStatic
        fun TokenizingViewModel.requestOneTimeToken(
            context: Context,
            url: String?,
            forceNew: Boolean = false,
            useCustomTab: Boolean? = false,
            onRefreshError: RefreshErrorCallback? = null
        ) {
            // A null or empty URL is reported through errors and no request is made. Because
            // setValue is used, this branch must run on the main thread.
            if (url.isNullOrEmpty()) {
                errors.setValue(errorMapper.map(
                    IllegalArgumentException("URL is null or empty")
                ))
            } else {
                val currentToken = tokenService.tokenStore.currentToken()
                // Without a stored token no request is made. The NoSession error goes straight to
                // the error callback, which receives forceNew along with the same arguments.
                val oneTimeToken = if (currentToken != null) {
                    tokenService.api.getOneTimeToken(currentToken)
                        .map(OneTimeTokenMapper(tokenService))
                } else {
                    Single.error(SessionService.NoSession())
                }
                // The view model itself is passed to both callbacks, together with the URL,
                // context and refresh-error callback.
                val disposable = oneTimeToken.subscribeBy(
                    onError = TokenizingErrorCallback(
                        forceNew,
                        context,
                        url,
                        useCustomTab,
                        onRefreshError,
                        this,
                        null
                    ),
                    onSuccess = LoginWithTokenCallback(
                        url,
                        this,
                        context,
                        useCustomTab,
                        onRefreshError,
                        null
                    )
                )
                // This keeps the subscription in the view model's disposables rather than dropping
                // it.
                disposables.register(disposable)
            }
        }
    }
}
