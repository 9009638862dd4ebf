package nl.jalsatra.android.user.pin

import android.content.Context
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import app.config.Config
import app.error.ErrorMapper
import app.util.AnalyticsService
import app.util.AppService
import app.util.SessionService
import io.reactivex.rxkotlin.subscribeBy
import javax.crypto.Cipher
import logging.ReadOnlySubject
import nl.jalsatra.android.core.api.config.Feature
import nl.jalsatra.android.core.component.viewmodel.LoginType
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel
import nl.jalsatra.android.core.error.Error
import nl.jalsatra.miljoenenspel.R

/**
 * The PIN step: choosing a new PIN (entered twice), logging in with the PIN or the fingerprint, and changing the PIN
 * (the current PIN first, then the new one twice). The outcome handlers publish [events]; each event becomes the
 * [uiState] the screen acts on.
 */
class PinEntryViewModel(
    val context: Context,
    sessionStore: SessionService,
    logger: AnalyticsService,
    @Suppress("UNUSED_PARAMETER") analytics: AppService,
    stateFlow: ReadOnlySubject<Config>,
    val errorMapper: ErrorMapper,
) : TrackingViewModel(logger) {

    /** The entry modes, in the order of the screen's entry types (1 is EnterNewPin). */
    enum class EntryMode { EnterNewPin, LoginWithPin, ChangePin, LoginToEnableFingerprint, LoginToChangePassword }

    /** The entry modes under the names the outcome handlers use; a new PIN after a PIN login is ChangePin. */
    object Mode {
        val EnterNewPin = EntryMode.EnterNewPin
        val LoginWithPin = EntryMode.LoginWithPin
        val LoginToEnableFingerprint = EntryMode.LoginToEnableFingerprint
        val LoginToChangePassword = EntryMode.LoginToChangePassword
        val EnterNewPinAfterChange = EntryMode.ChangePin
    }

    /** Outcomes of a PIN request, as the handlers report them. */
    sealed class Event {
        data class LoginSuccess(val pin: String) : Event()
        data class EnableFingerprint(val pin: String) : Event()
        data class ChangePassword(val pin: String) : Event()
        data class ChangeRequired(val token: String) : Event()
        data class NewPin(val pin: String) : Event()
        data class NewPinAfterChange(val pin: String) : Event()
        data class Retry(val pin: String?) : Event()
        object LockedOut : Event()
        object Failed : Event()
    }

    /** What the screen shows next. */
    sealed class UiState {
        data class LoginSuccess(val authResponse: String?) : UiState()
        data class Failure(val pin: String?) : UiState()
        data class FingerprintPrompt(val pin: String) : UiState()
        /** The new PIN is kept. */
        data class Retry(val pin: String) : UiState()
        data class Submitted(val data: String) : UiState()
        /** The stored login is gone: the player logs in with name and password again. */
        object Reset : UiState()
        object HideKeyboard : UiState()
        object ShowKeyboard : UiState()
        object AttemptsExceeded : UiState()
        data class ChangedCredentials(val pin: String) : UiState()
    }

    sealed class Action {
        /** Unlock with the fingerprint. */
        object Fingerprint : Action()
        /** Log in with the PIN [data]. */
        data class Submit(val data: String) : Action()
    }

    val session: SessionService = sessionStore
    val sessionService: SessionService
        get() = session

    val modeLive = MutableLiveData<EntryMode>()
    val mode: MutableLiveData<EntryMode>
        get() = modeLive

    /** The PIN being entered. */
    val pin = MutableLiveData<String?>()
    val pendingPin: MutableLiveData<String?>
        get() = pin

    /** The first of the two entries of a new PIN. */
    val firstPin = MutableLiveData<String?>()

    /** The current PIN, once a PIN login before a change confirmed it. */
    val savedPin = MutableLiveData<String?>()
    val newPin: MutableLiveData<String?>
        get() = savedPin

    val isLoading = MutableLiveData(false)
    val loading: MutableLiveData<Boolean>
        get() = isLoading

    val error = MutableLiveData<Error?>()
    val errorEvent: MutableLiveData<Error?>
        get() = error

    val pinMessage = MutableLiveData<String?>()
    val showBackButton = MutableLiveData(false)
    val feature = MutableLiveData<Feature?>(stateFlow.value.features.login)
    val uiState = MutableLiveData<UiState>()

    /** Each event set here is turned into the [uiState] it leads to. */
    val events: MutableLiveData<Event> = object : MutableLiveData<Event>() {
        override fun setValue(value: Event?) {
            super.setValue(value)
            value?.let { uiState.value = toUiState(it) }
        }
    }

    private fun toUiState(event: Event): UiState = when (event) {
        is Event.LoginSuccess -> UiState.LoginSuccess(event.pin)
        is Event.ChangePassword -> UiState.LoginSuccess(event.pin)
        is Event.EnableFingerprint -> UiState.FingerprintPrompt(event.pin)
        is Event.ChangeRequired -> UiState.ChangedCredentials(event.token)
        is Event.NewPin -> UiState.Retry(event.pin)
        is Event.NewPinAfterChange -> UiState.Retry(event.pin)
        is Event.Retry -> UiState.Failure(event.pin)
        Event.LockedOut -> UiState.AttemptsExceeded
        Event.Failed -> UiState.Reset
    }

    /** Starts [mode]; a PIN change starts with the current PIN. */
    fun setPinEntryMode(mode: EntryMode) {
        modeLive.value = if (mode == EntryMode.ChangePin && savedPin.value == null) EntryMode.LoginToChangePassword else mode
    }

    fun changeMode(mode: EntryMode) {
        clearEntry()
        modeLive.value = mode
    }

    /** Empties the entry for the next PIN. */
    fun clearEntry() {
        pin.value = null
    }

    /** A PIN is kept for biometric login and the device can check a fingerprint. */
    fun canUseFingerprint(): Boolean =
        session.hasPinSet() &&
            BiometricManager.from(context).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG) ==
            BiometricManager.BIOMETRIC_SUCCESS

    fun trackEvent(event: AnalyticsService.Event) =
        analyticsService.logEvent(AnalyticsService.Category.INTERACTION, event.label, AnalyticsService.Action.ACCOUNT_CONFIRM)

    /** Tracks a PIN ([loginType] 2) or fingerprint (3) login attempt. */
    fun login(success: Boolean, loginType: Int) = trackLoginAttempt(success, LoginType.entries[loginType - 1])

    fun dispatch(activity: FragmentActivity, action: Action) {
        when (action) {
            is Action.Submit -> {
                isLoading.value = true
                disposables.add(
                    session.login(action.data, false).subscribeBy(PinLoginFailureHandler(this), PinSuccessHandler(this))
                )
            }
            Action.Fingerprint -> promptFingerprint(activity)
        }
    }

    /** Asks for the fingerprint that unlocks the PIN kept for biometric login; the PIN then logs in. */
    private fun promptFingerprint(activity: FragmentActivity) {
        val cipher = session.createCipher(Cipher.DECRYPT_MODE) ?: return
        val callback = object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                result.cryptoObject?.cipher?.let(session::storedPinCode)?.let { uiState.value = UiState.Submitted(it) }
            }

            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                if (errorCode != BiometricPrompt.ERROR_NEGATIVE_BUTTON && errorCode != BiometricPrompt.ERROR_USER_CANCELED) {
                    error.value = Error(Throwable(errString.toString()), errString.toString())
                }
                uiState.value = UiState.ShowKeyboard
            }
        }
        BiometricPrompt(activity, ContextCompat.getMainExecutor(activity), callback).authenticate(
            BiometricPrompt.PromptInfo.Builder()
                .setTitle(activity.getString(R.string.biometric_dialog_activate_title, activity.getString(R.string.app_name)))
                .setNegativeButtonText(activity.getString(R.string.biometric_dialog_cancel))
                .build(),
            BiometricPrompt.CryptoObject(cipher)
        )
    }
}
