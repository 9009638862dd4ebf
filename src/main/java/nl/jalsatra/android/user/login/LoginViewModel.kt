package nl.jalsatra.android.user.login

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import app.config.Config
import app.error.ErrorMapper
import app.util.AnalyticsService
import app.util.AppService
import app.util.SessionService
import logging.ReadOnlySubject
import nl.jalsatra.android.core.component.viewmodel.LoginType
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel
import nl.jalsatra.android.core.error.Error

/** The name-and-password login: the entered fields, the login request's state and the step that follows it. */
class LoginViewModel(
    sessionStore: SessionService,
    logger: AnalyticsService,
    @Suppress("UNUSED_PARAMETER") analytics: AppService,
    stateFlow: ReadOnlySubject<Config>,
    resourceProvider: ErrorMapper,
) : TrackingViewModel(logger) {

    /** What follows a successful login: the host finishes it, or the player chooses a PIN first. */
    enum class Step { FinishLogin, ShowPin }

    val authService: SessionService = sessionStore
    val config: ReadOnlySubject<Config> = stateFlow
    val resources: Resources = resourceProvider.context.resources

    val username = MutableLiveData<String?>()
    val password = MutableLiveData<String?>()
    val isLoading = MutableLiveData(false)
    val action = MutableLiveData<Step>()
    val error = MutableLiveData<Error?>()
    val message = MutableLiveData<String?>()

    /** Tracks a login attempt; [loginType] is its 1-based position in [LoginType] (1 is a password login). */
    fun trackLoginAttempt(success: Boolean, loginType: Int) = trackLoginAttempt(success, LoginType.entries[loginType - 1])
}
