/*
 * Drives the sign-in screens as the player does and checks the outcome both on screen and in
 * PlayerArea's record of the player. Tests start from Home's account tab and move on through
 * opens(), which launches the intent the current screen started. They wait on network answers with
 * settle, which runs the main looper until a condition holds or 30 seconds pass. Logged-in and
 * returning players are set up through the session directly, and Auth0 sign-in goes through a
 * registered browser and the backend's sign-in page.
 */
package nl.jalsatra.android.user

import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import android.util.SparseArray
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import app.settings.SettingsFragment
import app.ui.input.ChangePasswordFragment
import android.net.Uri
import app.auth0login.Auth0LoginFragment
import backend.Auth0Area
import backend.BackendTest
import backend.CmsArea
import backend.PlayerArea
import java.time.OffsetDateTime
import nl.jalsatra.android.core.error.Error
import nl.jalsatra.android.core.NloApplication
import nl.jalsatra.android.user.changedcredentials.ChangedCredentialsActivity
import nl.jalsatra.android.user.fenvora.FenvoRaActivity
import nl.jalsatra.android.user.fingerprint.FingerprintFragment
import nl.jalsatra.android.user.account.AccountFragment
import nl.jalsatra.android.user.login.LoginFragment
import nl.jalsatra.android.user.login.failed.LoginFailedActivity
import nl.jalsatra.android.user.passwordexpired.PasswordExpiredActivity
import nl.jalsatra.android.user.pin.PinEntryFragment
import nl.jalsatra.android.user.pin.PinEntryViewModel
import nl.jalsatra.android.user.verifyage.verify.VerifyAgeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import start.collectingUndeliveredErrors

/** The sign-in jobs on their screens, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class LoginScreensTest : BackendTest() {
    /**
     * A getter, so every read looks the player up again; tests compare its password, secret and
     * mfaEnabled before and after screen actions.
     */
    private val player get() = PlayerArea.players.getValue("10001")

    @Before
    fun fetchConfig() {
        NloApplication.component.configServiceProvider.get().fetchConfig().blockingGet()
    }

    /** The login wrapper, as the account tab's login button opens it. */
    private fun openLogin(account: AccountFragment = openAccountTab()): FragmentActivity {
        account.binding.btnLogin.performClick()
        // The login button starts the wrapper activity; opens() waits for that intent and launches
        // it.
        return account.requireActivity().opens() as FragmentActivity
    }

    /** The settings screen, as the account menu opens it. */
    private fun openSettings(): FragmentActivity = openAccountTab().run {
        tapMenu("Settings")
        // Settings open inside the account's own activity, so that activity is returned rather
        // than a new one.
        requireActivity()
    }

    private fun LoginFragment.logIn(password: String) {
        binding.inputLayoutUsername.editText!!.setText(USER)
        binding.inputLayoutPassword.editText!!.setText(password)
        binding.btnLogin.performClick()
    }

    @Test
    fun aWrongPasswordShowsTheServersErrorAndTheRightOneAsksForAPin() {
        val wrapper = openLogin()
        val login = wrapper.showing<LoginFragment>()

        login.logIn("wrong")
        // The server's error arrives asynchronously, and the session stays logged out.
        settle { login.binding.errorText.text.isNotEmpty() }
        assertEquals("Invalid credentials", login.binding.errorText.text.toString())
        assertFalse(session.isLoggedIn())

        login.logIn(PASSWORD)
        // The right password leads on to PIN entry, and the session already counts as logged in
        // there.
        wrapper.showing<PinEntryFragment>()
        assertTrue(session.isLoggedIn())
    }

    /** With Auth0 login on, the login wrapper's browser step run through the stand-in's sign-in page: the wrapper. */
    private fun signInThroughTheBrowser(): FragmentActivity {
        @Suppress("UNCHECKED_CAST")
        val features = CmsArea.config["features"] as Map<String, Any?>
        // Replaces the served features map with a copy that switches auth0Login on, so the login
        // wrapper shows Auth0LoginFragment.
        CmsArea.config["features"] = features + ("auth0Login" to mapOf("login" to "enabledviaops"))
        // Registers an activity for http and https VIEW intents, giving the sign-in page a browser
        // to open in.
        installBrowser()
        val wrapper = openLogin()
        wrapper.showing<Auth0LoginFragment>()
        // The SDK's browser step: the sign-in page signs the player in and sends the browser back to the app.
        val browserStep = wrapper.opensController()
        var page: Intent? = null
        settle { page = shadowOf(browserStep.get()).nextStartedActivity; page != null }
        // The browser is in front while the page is open; the page's answer brings the app back.
        browserStep.pause().stop().newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(browse(page!!.dataString!!)))).restart().resume()
        settle { wrapper.isFinishing }
        return wrapper
    }

    @Test
    fun auth0SignInThroughTheBrowserGivesAPlayerSession() {
        val wrapper = signInThroughTheBrowser()
        // 42100 is also the result code a PIN login ends with in
        // aLoginWithANewPinEndsWithTheAgeCheck.
        assertEquals(42100, shadowOf(wrapper).resultCode)
        assertEquals("10001", session.registeredUser.value!!.accountId)
        assertTrue(session.isLoggedIn())
    }

    /** A sign-in the player API refuses ends with its error handed back, and with nothing thrown to the main thread. */
    @Test
    fun aRefusedAuth0SignInHandsBackItsError() {
        // The sign-in page uses this email, which the test expects the player API to refuse.
        Auth0Area.signInEmail = "onbekend@example.nl"
        collectingUndeliveredErrors { thrown ->
            val wrapper = signInThroughTheBrowser()
            settle { true }
            @Suppress("DEPRECATION")
            val error = shadowOf(wrapper).resultIntent.getSerializableExtra("error") as Error
            // The pair checks the error's message and the empty list of undelivered errors in one
            // assertion.
            assertEquals("Unknown or expired sign-in" to emptyList<Throwable>(), error.errorMessage to thrown)
            assertFalse(session.isLoggedIn())
        }
    }

    @Test
    fun aLoginWithANewPinEndsWithTheAgeCheck() {
        val wrapper = openLogin()
        wrapper.showing<LoginFragment>().logIn(PASSWORD)
        // Once to choose the PIN, once to confirm it.
        wrapper.showing<PinEntryFragment>().apply { enter("12345"); enter("12345") }
        // Fingerprint login is offered next; the player skips it.
        wrapper.showing<FingerprintFragment>().binding.titleText.performClick()

        settle { wrapper.isFinishing }
        assertEquals(42100, shadowOf(wrapper).resultCode)
        // The age check is started by the finishing wrapper.
        assertEquals(VerifyAgeActivity::class.java.name, shadowOf(wrapper).nextStartedActivity.component!!.className)
        assertTrue(session.isLoggedIn() && session.hasPin())
    }

    @Test
    fun settingsShowTheLoginSwitchesAndGoBackToTheAccount() {
        returningPlayer("12345")
        // Written with commit before settings open, so the notifications switch must come up
        // checked.
        NloApplication.component.settingsStoreProvider.get().sharedPreferences.edit().putBoolean("notication_opted_in", true).commit()
        val home = openSettings()
        val settings = home.showing<SettingsFragment>()
        settle { settings.binding.sectionNotifications.settingSwitch.isChecked }
        assertTrue(settings.binding.sectionChangePincode.root.isShown)
        assertFalse(settings.binding.sectionFingerprintLogin.settingSwitch.isChecked)

        // tapBack reaches the toolbar's navigation button by reflection; back returns to the
        // account tab.
        settings.binding.toolbarBinding.toolbar.tapBack()
        home.showing<AccountFragment>()
    }

    @Test
    fun aPinChangeFromSettingsReplacesTheSecretOnTheServer() {
        returningPlayer("12345")
        val settings = openSettings().showing<SettingsFragment>()
        settings.binding.sectionChangePincode.root.performClick()
        val wrapper = settings.requireActivity().opens() as FragmentActivity
        val old = player.secret
        // Read on each call, so it shows the encrypted secret the app keeps under the PIN at that
        // moment.
        val kept = { NloApplication.component.cacheStoreProvider.get().preferences.getString("locally_encrypted_secret", null) }
        val oldKept = kept()
        // The current PIN first, then the new one twice.
        val pin = wrapper.showing<PinEntryFragment>().apply { enter("12345") }
        // The new PIN is typed only after the view model has switched to ChangePin, which follows
        // the accepted current PIN.
        settle { pin.binding.pinEntryViewModel!!.modeLive.value == PinEntryViewModel.EntryMode.ChangePin }
        pin.enter("67890")
        pin.enter("67890")
        // The server took the new secret and the app keeps it under the new PIN.
        settle { player.secret != old && kept() != oldKept }

        session.endSession()
        var unlocked: String? = null
        // Errors are ignored, so a rejected new PIN shows up as settle timing out.
        session.login("67890", false).subscribe({ unlocked = it }, {})
        settle { unlocked != null }
    }

    @Test
    fun threeWrongPinsLockTheLoginOutAndForgetIt() {
        returningPlayer("12345")
        val account = openAccountTab()
        val wrapper = openLogin(account)
        val pin = wrapper.showing<PinEntryFragment>()
        // Waiting until isLoading is no longer true keeps the three attempts from overlapping.
        repeat(3) { pin.enter("00000"); settle { pin.binding.pinEntryViewModel!!.isLoading.value != true } }

        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        settle { wrapper.isFinishing }
        // Hands the wrapper's result code and intent to the account activity, which then opens
        // LoginFailedActivity.
        wrapper.returnTo(account.requireActivity())
        assertTrue(account.requireActivity().opens() is LoginFailedActivity)
        assertFalse(session.hasPin())
    }

    /** A half-typed PIN is kept when the system brings the login back after ending the app's process. */
    @Test
    fun aHalfTypedPinIsKeptWhenTheLoginIsRestored() {
        returningPlayer()
        val pin = openLogin().showing<PinEntryFragment>().binding.pinEntry
        pin.setText("12")
        val saved = SparseArray<Parcelable>().also(pin::saveHierarchyState)
        @Suppress("UNCHECKED_CAST")
        val parcel = Parcel.obtain().apply { writeSparseArray(saved as SparseArray<Any>); setDataPosition(0) }
        pin.setText("")
        @Suppress("DEPRECATION")
        pin.restoreHierarchyState(parcel.readSparseArray<Parcelable>(pin.javaClass.classLoader))
        assertEquals("12", pin.getText())
    }

    @Test
    fun fingerprintSwitchedOnInSettingsUnlocksTheNextLogin() {
        returningPlayer("12345")
        val settings = openSettings().showing<SettingsFragment>()
        settings.binding.sectionFingerprintLogin.settingSwitch.performClick()
        val wrapper = settings.requireActivity().opens() as FragmentActivity
        wrapper.showing<PinEntryFragment>().enter("12345")
        wrapper.showing<FingerprintFragment>().binding.actionButton.performClick()
        // touchSensor takes the open prompt's crypto object and callback from its
        // BiometricViewModel by reflection and reports a biometric success to the callback.
        wrapper.touchSensor()
        settle { wrapper.isFinishing }
        assertTrue(session.hasPinSet())

        session.endSession()
        val next = openLogin()
        next.showing<PinEntryFragment>()
        // touchSensor acts on the open prompt, so the test waits for its fragment first.
        settle { next.supportFragmentManager.findFragmentByTag("androidx.biometric.BiometricFragment") != null }
        next.touchSensor()
        settle { next.isFinishing }
        assertTrue(session.isLoggedIn())
    }

    @Test
    fun mfaIsSwitchedOnAndOffFromSettingsOnTheServer() {
        returningPlayer()
        var unlocked = false
        // Unlocks a session with the PIN directly, without the login screens, before settings
        // open.
        session.login("12345", false).subscribe({ unlocked = true }, {})
        settle { unlocked }
        val settings = openSettings().showing<SettingsFragment>()
        val mfa = settings.binding.sectionFenvoRaSwitch
        settle { mfa.root.isShown }
        mfa.settingSwitch.performClick()
        val screen = settings.requireActivity().opens() as FenvoRaActivity
        screen.binding.confirmButton.performClick()
        settle { player.mfaEnabled }

        // Called directly so settings refresh after the confirm screen; the switch then follows
        // the server.
        settings.onResume()
        settle { mfa.settingSwitch.isChecked }

        mfa.settingSwitch.performClick()
        (settings.requireActivity().opens() as FenvoRaActivity).binding.confirmButton.performClick()
        settle { !player.mfaEnabled }
    }

    @Test
    fun anExpiredPasswordIsChangedAfterThePinUnlock() {
        returningPlayer("12345")
        // With the last change 400 days back, the PIN unlock leads to PasswordExpiredActivity.
        player.passwordChangedAt = OffsetDateTime.now().minusDays(400)
        val wrapper = openLogin()
        wrapper.showing<PinEntryFragment>().enter("12345")
        val expired = wrapper.opens() as PasswordExpiredActivity
        expired.showing<fragments.PasswordExpiredFragment>().binding.submitButton.performClick()
        val change = expired.opens() as FragmentActivity
        change.showing<ChangePasswordFragment>().binding.apply {
            passwordInputLayout.editText!!.setText(PASSWORD)
            repeatInputLayout.editText!!.setText("Nieuw-Wachtwoord-2")
            submitButton.performClick()
        }
        settle { player.password == "Nieuw-Wachtwoord-2" }
    }

    @Test
    fun aPasswordChangedElsewhereLeadsBackToTheLoginKeepingThePin() {
        returningPlayer("12345")
        // The server's password no longer matches the one the app logged in with, so the PIN
        // unlock leads to ChangedCredentialsActivity.
        player.password = "Elders-Gewijzigd-3"
        val wrapper = openLogin()
        wrapper.showing<PinEntryFragment>().enter("12345")
        val changed = wrapper.opens() as ChangedCredentialsActivity
        changed.showing<app.user.changedcredentials.ChangedCredentialsFragment>().binding.actionButton.performClick()
        settle { changed.isFinishing }
        // The credentials screen's result is handed to the wrapper by hand, and the wrapper then
        // shows the login form.
        shadowOf(wrapper).receiveResult(Intent(wrapper, ChangedCredentialsActivity::class.java), android.app.Activity.RESULT_OK,
            shadowOf(changed).resultIntent)

        val login = wrapper.showing<LoginFragment>()
        login.logIn("Elders-Gewijzigd-3")
        settle { wrapper.isFinishing }
        assertTrue(session.isLoggedIn())
    }
}
