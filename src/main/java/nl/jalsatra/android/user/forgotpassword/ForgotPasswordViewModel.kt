package nl.jalsatra.android.user.forgotpassword

import androidx.lifecycle.MutableLiveData
import app.config.Config
import app.error.ErrorMapper
import app.util.AnalyticsService
import app.util.SessionService
import app.util2.observeIoThenMainCompletable
import io.reactivex.rxkotlin.plusAssign
import logging.ReadOnlySubject
import nl.jalsatra.android.core.api.config.Feature
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel
import nl.jalsatra.android.core.openapi.player.models.RequestPasswordReset

/**
 * The forgot-password screen: asks the player API to send a reset for the entered [email]. [submitEnabled]
 * turns true once the reset is requested (the screen then disables its button); a failure shows in [message].
 */
class ForgotPasswordViewModel(
    private val sessionService: SessionService,
    analyticsService: AnalyticsService,
    config: ReadOnlySubject<Config>,
    private val errorMapper: ErrorMapper,
) : TrackingViewModel(analyticsService) {

    @JvmField
    val email = MutableLiveData<String>()

    @JvmField
    val message = MutableLiveData<String?>()

    @JvmField
    val loading = MutableLiveData(false)

    /** The login feature: while it is disabled the screen shows its maintenance view. */
    @JvmField
    val feature = MutableLiveData<Feature>(config.value.features.login)

    @JvmField
    val submitEnabled = MutableLiveData(false)

    fun submit() {
        val username = email.value?.trim().orEmpty()
        if (username.isEmpty() || loading.value == true) return
        loading.value = true
        message.value = null
        disposables += sessionService.api.resetPassword(RequestPasswordReset(username))
            .observeIoThenMainCompletable()
            .subscribe({
                loading.value = false
                submitEnabled.value = true
            }, {
                loading.value = false
                message.value = errorMapper.map(it, withFallback = true).let { e -> e.errorMessage ?: e.fallbackMessage }
            })
    }
}
