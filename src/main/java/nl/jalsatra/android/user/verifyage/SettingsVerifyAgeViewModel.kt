package nl.jalsatra.android.user.verifyage

import androidx.lifecycle.MutableLiveData
import app.bindingutil.SingleEventLiveData
import app.config.Config
import logging.ReadOnlySubject
import app.util.AnalyticsService
import app.util.SessionService
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel
import nl.jalsatra.android.core.openapi.player.models.PersonalDetails

/**
 * All flags start false, so observers see "not logged in, not mandatory, not verified" until updateState runs.
 */
class SettingsVerifyAgeViewModel(
    analyticsService: AnalyticsService,
    private val sessionService: SessionService,
    val configSubject: ReadOnlySubject<Config>
) : TrackingViewModel(analyticsService, 0) {
    @JvmField val loggedIn = MutableLiveData(false)
    val mandatory = MutableLiveData(false)
    @JvmField val navigateToVerifyAge = SingleEventLiveData<Unit?>()

    /** Whether the logged-in player's age is verified, as the last fetched account details say. */
    @JvmField val ageVerified = MutableLiveData(false)

    /** Whether to show the card that asks a logged-in, unverified player to verify their age. */
    @JvmField val showVerifyAgeCard = MutableLiveData(false)

    fun updateState() {
        // When the feature is disabled, both flags are forced false and the session is never
        // consulted.
        if (configSubject.value.features.ageVerificationFeature.disabled) {
            loggedIn.value = false
            mandatory.value = false
            ageVerified.value = false
            showVerifyAgeCard.value = false
            return
        }

        loggedIn.value = sessionService.isLoggedIn()

        // True only for a logged-in user whose config also marks verification as mandatory.
        mandatory.value = loggedIn.value == true && configSubject.value.features.ageVerification?.mandatory == true

        val verified = loggedIn.value == true && sessionService.registeredUser.value?.personalDetails?.ageValidation == PersonalDetails.AgeValidation.VALIDATE_TRUE
        ageVerified.value = verified
        showVerifyAgeCard.value = loggedIn.value == true && !verified
    }
}
