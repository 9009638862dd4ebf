/*
 * Refreshes the settings screen's switch states on each onRefresh call, reading from the session
 * service, the settings store and the config. Whether a PIN exists sets both PIN section flags and
 * also gates biometric availability. Two-factor state is fetched only when the config feature is
 * explicitly enabled and the player is logged in. Its results go to MfaStateUpdater and its errors
 * to MfaErrorHandler.
 */
package nl.jalsatra.android.user.account.settings

import androidx.biometric.BiometricManager
import androidx.lifecycle.MutableLiveData
import app.config.Config
import app.settings.MfaErrorHandler
import app.settings.MfaStateUpdater
import app.util.AnalyticsService
import app.util.CacheStore
import app.util.SessionService
import app.util.SettingsStore
import io.reactivex.rxkotlin.subscribeBy
import logging.ReadOnlySubject
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel

/**
 * The settings switches: two-factor sign-in (its state from the player API), notifications, fingerprint login,
 * changing the PIN and the theme.
 */
class SettingsViewModel(
    sessionStore: SessionService,
    logger: AnalyticsService,
    clientFactory: SettingsStore,
    @Suppress("UNUSED_PARAMETER") cacheStore: CacheStore,
    private val stateFlow: ReadOnlySubject<Config>,
) : TrackingViewModel(logger) {

    val sessionService = sessionStore
    val settingsStore = clientFactory
    @JvmField val preferences: SettingsStore = clientFactory

    /** The biometric login, whose loginState turns it off when null is posted. */
    val fingerprintSettings: SessionService
        get() = sessionService

    val mfaAvailable = MutableLiveData(false)
    @JvmField val mfaEnabled = MutableLiveData(false)
    @JvmField val notificationsEnabled = MutableLiveData(false)
    @JvmField val biometricAvailable = MutableLiveData(false)
    @JvmField val biometricEnabled = MutableLiveData(false)
    @JvmField val showPincodeSection = MutableLiveData(false)
    /**
     * After every refresh this holds the opposite of showPincodeSection; the starting values
     * already match the no-PIN case.
     */
    @JvmField val hidePincodeSection = MutableLiveData(true)

    override fun onRefresh(force: Boolean) {
        val hasPin = sessionService.hasPin()
        notificationsEnabled.value = settingsStore.sharedPreferences.getBoolean("notication_opted_in", false)
        showPincodeSection.value = hasPin
        hidePincodeSection.value = !hasPin
        // Biometrics are offered only with a PIN and when the device answers BIOMETRIC_SUCCESS for
        // strong biometrics; any other canAuthenticate result gives false.
        biometricAvailable.value = hasPin && BiometricManager.from(settingsStore.context)
            .canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG) == BiometricManager.BIOMETRIC_SUCCESS
        biometricEnabled.value = sessionService.hasPinSet()
        // A missing multiFactorAuthentication feature counts as off, because null == false is
        // false.
        val mfaOn = stateFlow.value.features.multiFactorAuthentication?.disabled == false && sessionService.isLoggedIn()
        mfaAvailable.value = mfaOn
        if (mfaOn) {
            // Every refresh with two-factor on adds a new session subscription to disposables.
            disposables.add(sessionService.observeSession().subscribeBy(MfaErrorHandler(this), MfaStateUpdater(this)))
        }
    }
}
