/*
 * Shows the MFA setting screen and sends the enable or disable request when the view model raises
 * toggleEvent. The direction comes from the switch state passed in the intent. Both paths fail
 * early with a session exception when the session is expired or there is no access token. Success
 * either opens the returned URI or notifies the view model, and failures go to handler objects.
 * Subscriptions are collected in the view model's disposables. finishEvent closes the screen, and
 * messageEvent opens a URL in the browser.
 */
package nl.jalsatra.android.user.fenvora

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import base.BaseActivity
import app.util2.BrowserLauncher
import app.databinding.FenvoRaBinding
import fenvora.handlers.MfaErrorHandler
import fenvora.handlers.MfaFailureHandler
import fenvora.handlers.MfaSuccessHandler
import fenvora.handlers.NoOpErrorHandler
import fenvora.handlers.NotifyMfaAction
import fenvora.handlers.UriForwarder
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import nl.jalsatra.miljoenenspel.R
import services.MfaEnableResponseMapper
import app.util.SessionService

class FenvoRaActivity : BaseActivity<FenvoRaBinding>() {

    override val layoutId: Int = R.layout.account_auth0_mfa

    val viewModel by lazy {
        ViewModelProvider(this, component().viewModelFactory()).get(FenvoRaViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.setFenvoRaViewModel(viewModel)

        // Defaults to false when the extra is missing. The value is read only once, here.
        val isSwitchChecked = intent.getBooleanExtra("is_switch_checked", false)
        viewModel.switchChecked.value = isSwitchChecked

        // Chooses the branch by the isSwitchChecked value captured in onCreate, not by the current
        // switchChecked LiveData value.
        viewModel.toggleEvent.observe(this, Observer {
            if (isSwitchChecked) {
                // Enable MFA, failing early when there is no usable session
                val sessionService = viewModel.sessionService
                // Checks for an expired session before asking for a token, so an expired session
                // never reaches the API call.
                val enableMfa = if (sessionService.isSessionExpired()) {
                    Single.error(SessionService.SessionExpiredException())
                } else {
                    val token = sessionService.accessToken()
                    if (token != null) {
                        sessionService.api.setMfaEnabled(token)
                                .observeOn(AndroidSchedulers.mainThread())
                                .map { MfaEnableResponseMapper(it) }
                    } else {
                        // Checks expiry again to choose between the two exceptions for a null
                        // token.
                        Single.error(if (sessionService.isSessionExpired()) SessionService.SessionExpiredException() else SessionService.NotLoggedInException())
                    }
                }
                enableMfa
                     .subscribeBy(
                             onError = MfaFailureHandler(viewModel),
                             onSuccess = UriForwarder { uri ->
                                 val intent = Intent(Intent.ACTION_VIEW, uri)
                                 // Starts the activity only if some app can handle the URI. If
                                 // packageManager is null, the start is skipped.
                                 if (packageManager?.let { intent.resolveActivity(it) } != null) {
                                     startActivity(intent)
                                 }
                             })
                     .addTo(viewModel.disposables)
            } else {
                // Disable MFA, failing early when there is no usable session
                val sessionService = viewModel.sessionService
                val disableMfa = if (sessionService.isSessionExpired()) {
                    Completable.error(SessionService.SessionExpiredException())
                } else {
                    val token = sessionService.accessToken()
                    if (token != null) {
                        sessionService.api.setMfaDisabled(token)
                                .observeOn(AndroidSchedulers.mainThread())
                    } else {
                        Completable.error(if (sessionService.isSessionExpired()) SessionService.SessionExpiredException() else SessionService.NotLoggedInException())
                    }
                }
                disableMfa
                         .subscribeBy(
                                 onError = MfaErrorHandler(viewModel),
                                 onComplete = NotifyMfaAction(viewModel))
                         .addTo(viewModel.disposables)
            }
        })

        viewModel.finishEvent.observe(this, Observer { finish() })
        // Each message value is treated as a URL and opened through BrowserLauncher.
        viewModel.messageEvent.observe(this, Observer { url ->
            BrowserLauncher.openUrl(this, url, true)
        })
    }

    override fun onResume() {
        super.onResume()

        // Observes the session only when the switch was on. Each resume adds another subscription
        // to the view model's disposables.
        if (viewModel.switchChecked.value == true) {
            viewModel.sessionService.observeSession()
                     .subscribeBy(
                             onError = NoOpErrorHandler,
                             onSuccess = MfaSuccessHandler(viewModel))
                     .addTo(viewModel.disposables)
        }
    }
}
