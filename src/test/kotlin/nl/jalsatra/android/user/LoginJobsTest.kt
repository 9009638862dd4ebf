package nl.jalsatra.android.user

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.auth0login.Auth0CallbackHandler
import app.auth0login.Auth0LoginViewModel
import app.settings.MfaErrorHandler
import app.ui.input.ChangePasswordAction
import app.ui.input.ChangePasswordErrorHandler
import app.util.PasswordUpdateAction
import app.util.SessionService
import auth.ChangePinMapper
import auth.LoginSuccessHandler
import auth.PinCipher
import backend.Backend
import backend.PlayerArea
import com.auth0.android.result.Credentials
import fenvora.handlers.NotifyMfaAction
import io.reactivex.rxkotlin.subscribeBy
import java.security.MessageDigest
import java.util.Base64
import java.util.Date
import nl.jalsatra.android.core.NloApplication
import nl.jalsatra.android.core.openapi.player.models.MobileReLoginRequest
import nl.jalsatra.android.core.openapi.player.models.PasswordChangeRequest
import nl.jalsatra.android.user.account.settings.SettingsViewModel
import nl.jalsatra.android.user.changepassword.ChangePasswordViewModel
import nl.jalsatra.android.user.fenvora.FenvoRaViewModel
import nl.jalsatra.android.user.fingerprint.BiometricCallback
import nl.jalsatra.android.user.fingerprint.FingerprintViewModel
import nl.jalsatra.android.user.login.LoginErrorHandler
import nl.jalsatra.android.user.login.LoginViewModel
import nl.jalsatra.android.user.pin.PinChangeFailureHandler
import nl.jalsatra.android.user.pin.PinEntryViewModel
import nl.jalsatra.android.user.pin.PinEntryViewModel.Action
import nl.jalsatra.android.user.pin.PinEntryViewModel.EntryMode
import nl.jalsatra.android.user.pin.PinEntryViewModel.UiState
import nl.jalsatra.android.user.pin.PinLoginErrorHandler
import nl.jalsatra.android.user.pin.PinNewPinHandler
import nl.jalsatra.android.user.pin.PinSubmitAction
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import androidx.biometric.BiometricPrompt
import javax.crypto.Cipher

/**
 * The sign-in jobs through their view models and the session against the backend stand-in (their screens wait for
 * the view-model factory).
 */
@RunWith(RobolectricTestRunner::class)
class LoginJobsTest {
    private val user = "speler@example.nl"
    private val password = "Miljoenen-Test-1"
    private val c get() = NloApplication.component
    private lateinit var backend: Backend
    private lateinit var session: SessionService
    private val player get() = PlayerArea.players.getValue("10001")

    @Before
    fun start() {
        backend = Backend.startForApp()
        c.configServiceProvider.get().fetchConfig().blockingGet()
        session = c.sessionServiceProvider.get()
    }

    @After
    fun stop() {
        backend.stop()
        System.clearProperty("app.config.baseUrl")
    }

    /** Runs the main looper (where the facades answer) until [done]. */
    private fun settle(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "no answer" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    private fun loginViewModel() = LoginViewModel(
        session, c.analyticsServiceProvider.get(), c.appServiceProvider.get(), c.configCallProvider.get(), c.errorMapperProvider.get()
    )

    private fun pinViewModel(mode: EntryMode) = PinEntryViewModel(
        RuntimeEnvironment.getApplication(), session, c.analyticsServiceProvider.get(), c.appServiceProvider.get(),
        c.configCallProvider.get(), c.errorMapperProvider.get(),
    ).apply { setPinEntryMode(mode) }

    private fun activity() = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    /** A password login as the login screen makes it; the player then picks [pin] as the PIN screen does. */
    private fun loginWithPassword(pin: String? = null, pass: String = password): LoginViewModel {
        val model = loginViewModel()
        model.authService.login(user, pass, null).subscribeBy(LoginErrorHandler(model), LoginSuccessHandler(model))
        settle { model.action.value != null || model.error.value != null }
        pin?.let { session.setPin(it) }
        return model
    }

    /** The PIN screen's login with [pin]; its state once answered. */
    private fun unlock(pin: String, model: PinEntryViewModel = pinViewModel(EntryMode.LoginWithPin)): PinEntryViewModel {
        model.uiState.value = null
        model.error.value = null
        model.dispatch(activity(), Action.Submit(pin))
        settle { model.uiState.value != null || model.error.value != null }
        return model
    }

    @Test
    fun passwordLoginOpensASessionAndAsksForAPin() {
        val model = loginWithPassword()

        assertEquals(LoginViewModel.Step.ShowPin, model.action.value)
        assertTrue(session.isLoggedIn())
        assertEquals(user, session.registeredUser.value!!.accountName)
    }

    @Test
    fun aWrongPasswordShowsTheServersMessage() {
        val model = loginWithPassword(pass = "wrong")

        assertEquals("Invalid credentials", model.error.value!!.errorMessage)
        assertFalse(session.isLoggedIn())
    }

    @Test
    fun theSecretKeptUnderThePinUnlocksAndAPinChangeReplacesItOnTheServer() {
        loginWithPassword(pin = "12345")
        session.endSession()
        assertEquals(UiState.LoginSuccess("12345"), unlock("12345").uiState.value)
        assertTrue(session.isLoggedIn())

        // Change: the current PIN first, then the new one, as the PIN screen sends it.
        val model = pinViewModel(EntryMode.ChangePin)
        assertEquals(EntryMode.LoginToChangePassword, model.modeLive.value)
        session.login("12345", true).subscribeBy(PinChangeFailureHandler(model), PinNewPinHandler(model, "12345"))
        settle { model.modeLive.value == EntryMode.ChangePin }
        val secret = PinCipher.decrypt(session.cache.preferences.getString("locally_encrypted_secret", null)!!, model.savedPin.value!!)
        val salt = PinCipher.generateSalt()
        val credentials = session.cache.credentials!!
        session.api.changePincode(MobileReLoginRequest(credentials.encryptedUsername, credentials.encryptedPassword, secret, salt), null)
            .map(ChangePinMapper(session, PinCipher.encrypt(salt, "67890"))).ignoreElement()
            .subscribeBy(PinLoginErrorHandler(model), PinSubmitAction(model, session.isPinChange(), "67890"))
        settle { model.uiState.value is UiState.Retry }

        assertEquals(salt, player.secret)
        assertEquals(UiState.LoginSuccess("67890"), unlock("67890").uiState.value)
    }

    @Test
    fun theThirdWrongPinLocksOutAndForgetsTheLogin() {
        loginWithPassword(pin = "12345")
        val model = pinViewModel(EntryMode.LoginWithPin)

        repeat(2) { assertTrue(unlock("00000", model).error.value != null) }
        assertEquals(UiState.AttemptsExceeded, unlock("00000", model).uiState.value)
        assertFalse(session.hasPin())
        assertFalse(session.isLoggedIn())
    }

    @Test
    fun fingerprintEnrolmentKeepsThePinForAFingerprintUnlock() {
        loginWithPassword(pin = "12345")
        val model = FingerprintViewModel(session, c.analyticsServiceProvider.get(), c.configCallProvider.get(), c.appServiceProvider.get())
        // The biometric hardware stand-in: the prompt answers with the cipher it was given.
        fun scan(cipher: Cipher) = BiometricPrompt.AuthenticationResult::class.java.declaredConstructors[0]
            .apply { isAccessible = true }.newInstance(BiometricPrompt.CryptoObject(cipher), 2) as BiometricPrompt.AuthenticationResult

        BiometricCallback(model, activity(), "12345").onAuthenticationSucceeded(scan(session.createCipher(Cipher.ENCRYPT_MODE)!!))
        assertTrue(model.closeActions.value is FingerprintViewModel.CloseAction.CloseWithDelay)

        session.endSession()
        val pin = session.storedPinCode(session.createCipher(Cipher.DECRYPT_MODE)!!)!!
        assertEquals(UiState.LoginSuccess("12345"), unlock(pin).uiState.value)
    }

    @Test
    fun mfaIsSwitchedOnAndOffOnTheServerAndSettingsShowIt() {
        loginWithPassword(pin = "12345")
        var page: String? = null
        session.api.setMfaEnabled(session.accessToken()!!).map { services.MfaEnableResponseMapper(it) }
            .subscribeBy(onSuccess = { page = it.toString() })
        settle { page != null }
        assertTrue(player.mfaEnabled)
        assertTrue(page!!.contains("identity-provider/mfa/enrolment/"))

        val settings = SettingsViewModel(session, c.analyticsServiceProvider.get(), c.settingsStoreProvider.get(),
            c.cacheStoreProvider.get(), c.configCallProvider.get())
        settings.onRefresh(false)
        settle { settings.mfaEnabled.value == true }
        assertEquals(true, settings.mfaAvailable.value)

        val mfa = FenvoRaViewModel(c.analyticsServiceProvider.get(), session, c.configCallProvider.get())
        var finished = false
        mfa.finishEvent.observeForever { finished = true }
        session.api.setMfaDisabled(session.accessToken()!!).subscribeBy(fenvora.handlers.MfaErrorHandler(mfa), NotifyMfaAction(mfa))
        settle { finished }
        assertFalse(player.mfaEnabled)
    }

    @Test
    fun settingsTurnFingerprintLoginOffAndShowTheSwitches() {
        loginWithPassword(pin = "12345")
        session.storePinCode("12345", session.createCipher(Cipher.ENCRYPT_MODE)!!)
        c.settingsStoreProvider.get().sharedPreferences.edit().putBoolean("notication_opted_in", true).commit()
        val settings = SettingsViewModel(session, c.analyticsServiceProvider.get(), c.settingsStoreProvider.get(),
            c.cacheStoreProvider.get(), c.configCallProvider.get())
        settings.onRefresh(false)
        assertEquals(true, settings.biometricEnabled.value)
        assertEquals(true, settings.notificationsEnabled.value)
        assertEquals(true, settings.showPincodeSection.value)

        settings.fingerprintSettings.loginState.postValue(null)
        settings.onRefresh(false)
        assertEquals(false, settings.biometricEnabled.value)
    }

    private fun changePasswordViewModel() = ChangePasswordViewModel(
        session, c.analyticsServiceProvider.get(), c.configCallProvider.get(), c.errorMapperProvider.get()
    )

    private fun changePassword(model: ChangePasswordViewModel, old: String, new: String) {
        session.api.changePassword(session.accessToken()!!, PasswordChangeRequest(old, new))
            .doOnComplete(PasswordUpdateAction("12345", new, session))
            .subscribeBy(ChangePasswordErrorHandler(model), ChangePasswordAction(model))
        settle { model.loading.value == true || model.error.value != null }
    }

    @Test
    fun aPasswordChangeIsSentAndThePinStillLogsIn() {
        loginWithPassword(pin = "12345")
        val model = changePasswordViewModel()

        changePassword(model, password, "Nieuw-Wachtwoord-2")
        assertEquals("Nieuw-Wachtwoord-2", player.password)
        settle { session.cache.credentials!!.encryptedPassword == "Nieuw-Wachtwoord-2" }
        session.endSession()
        assertEquals(UiState.LoginSuccess("12345"), unlock("12345").uiState.value)
    }

    @Test
    fun aWrongCurrentPasswordIsRefusedAndShown() {
        loginWithPassword(pin = "12345")
        val model = changePasswordViewModel()

        changePassword(model, "wrong", "Nieuw-Wachtwoord-2")
        assertEquals(password, player.password)
        assertEquals(false, model.busy.value)
        assertTrue(model.error.value!!.errorMessage!!.contains("The current password is wrong"))
    }

    @Test
    fun aPasswordChangedElsewhereAsksForTheNewCredentialsKeepingThePin() {
        loginWithPassword(pin = "12345")
        player.password = "Elders-Gewijzigd-3"
        session.endSession()

        assertEquals(UiState.ChangedCredentials("12345"), unlock("12345").uiState.value)
        assertFalse(session.isLoggedIn())
    }

    @Test
    fun auth0SignInGivesAPlayerSessionAndAccountDetails() {
        val base = System.getProperty("app.config.baseUrl")
        val http = OkHttpClient.Builder().followRedirects(false).build()
        val verifier = "verifier-0123456789-0123456789-0123456789"
        val challenge = Base64.getUrlEncoder().withoutPadding().encodeToString(MessageDigest.getInstance("SHA-256").digest(verifier.toByteArray()))
        val location = http.newCall(Request.Builder().url("${base}authorize?client_id=app&redirect_uri=app://callback&state=s1&nonce=n1&code_challenge=$challenge&code_challenge_method=S256").build())
            .execute().header("Location")!!
        val code = location.substringAfter("code=").substringBefore("&")
        val tokens = org.json.JSONObject(http.newCall(Request.Builder().url("${base}oauth/token").post(
            FormBody.Builder().add("grant_type", "authorization_code").add("code", code).add("code_verifier", verifier).build()
        ).build()).execute().body!!.string())

        val model = Auth0LoginViewModel(RuntimeEnvironment.getApplication(), c.errorMapperProvider.get(), c.endpointServiceProvider.get(),
            session, c.secureStorageProvider.get(), c.configCallProvider.get())
        Auth0CallbackHandler(model).onSuccess(Credentials(tokens.getString("id_token"), tokens.getString("access_token"),
            "Bearer", tokens.getString("refresh_token"), Date(System.currentTimeMillis() + 3_600_000), "openid offline_access"))
        settle { model.loggedIn.value == true || model.error.value != null }

        assertTrue(session.isLoggedIn())
        assertEquals("10001", session.registeredUser.value!!.accountId)
        assertTrue(model.credentialsManager.hasValidCredentials())
    }
}
