package nl.jalsatra.android.user.verifyage

import androidx.lifecycle.MutableLiveData
import app.bindingutil.SingleEventLiveData
import app.config.Config
import logging.ReadOnlySubject
import app.util.AnalyticsService
import app.util.SessionService
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel

/**
 * Both flags start false, so observers see "not logged in, not mandatory" until updateState runs.
 */
class SettingsVerifyAgeViewModel(
    analyticsService: AnalyticsService,
    private val sessionService: SessionService,
    val configSubject: ReadOnlySubject<Config>
) : TrackingViewModel(analyticsService, 0) {
    val loggedIn = MutableLiveData(false)
    val mandatory = MutableLiveData(false)
    val navigateToVerifyAge = SingleEventLiveData<Unit>()

    fun updateState() {
        // When the feature is disabled, both flags are forced false and the session is never
        // consulted.
        if (configSubject.value.features.ageVerificationFeature.disabled) {
            loggedIn.value = false
            mandatory.value = false
            return
        }

        loggedIn.value = sessionService.isLoggedIn()

        // True only for a logged-in user whose config also marks verification as mandatory.
        mandatory.value = loggedIn.value == true && configSubject.value.features.ageVerification?.mandatory == true
    }
}
