/*
 * Drives the account tab through Robolectric, from the launcher: each test signs in or changes
 * feature flags first, opens the tab, taps its views and uses settle to wait until the screen, a
 * started intent or the backend's player record reaches the expected state. The player getter
 * reads the backend's record on each use, so changes the app makes there are seen. The opened
 * helper drains the activity's queue of started intents until one matches. signedInWithAuth0 runs
 * a PKCE code exchange over HTTP and stores the credentials in the app's shared preferences, where
 * a later test reads them back. Flag changes are made before the tab is opened.
 */
package nl.jalsatra.android.user

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.databinding.VerifyAgeSettingsBinding
import app.debugsettings.DrawTypeDebugSettingsFragment
import backend.BackendTest
import backend.changeFeatures
import backend.PlayerArea
import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationAPIClient
import com.auth0.android.authentication.storage.CredentialsManager
import com.auth0.android.authentication.storage.SharedPreferencesStorage
import com.auth0.android.result.Credentials
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.jakewharton.processphoenix.ProcessPhoenix
import com.oblanor.mopinionsdkweb.Oblanor
import com.oblanor.mopinionsdkweb.OblanorForm
import java.security.MessageDigest
import java.util.Base64
import java.util.Date
import java.time.OffsetDateTime
import nl.jalsatra.android.core.NloApplication
import nl.jalsatra.android.core.openapi.player.models.Limit
import nl.jalsatra.android.home.HomeActivity
import nl.jalsatra.android.home.HomeFragment
import nl.jalsatra.android.user.account.AccountFragment
import nl.jalsatra.android.user.verifyage.SettingsVerifyAgeViewModel
import nl.jalsatra.miljoenenspel.R
import org.robolectric.Robolectric
import rp.SubMenuFragment
import nl.jalsatra.android.user.verifyage.verify.VerifyAgeSuccessActivity
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import playerid.PlayerIdDialogFragment
import start.debugBuild
import start.visibleTexts
import up.ProfilePhotoFragment
import verifyage.SelectBankFragment
import verifyage.VerifyAgeMessageFragment
import wallet.ui.WalletFragment

/** The account tab's jobs on their screens, from the launcher, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class AccountScreensTest : BackendTest() {
    /**
     * A getter rather than a stored value: each read looks up player "10001" again, so a record
     * replaced or changed after the test starts is the one returned; getValue throws if the key is
     * missing.
     */
    private val player get() = PlayerArea.players.getValue("10001")

    /**
     * Signing in comes first, so the tab opens with the session already logged in.
     */
    private fun signedInTab(): AccountFragment {
        signedInPlayer()
        return openAccountTab()
    }

    /** The next screen [account]'s activity opens with [action]. */
    private fun opened(account: AccountFragment, action: String = Intent.ACTION_VIEW): Intent {
        var intent: Intent? = null
        // nextStartedActivity removes and returns the oldest queued intent, or null. Each poll
        // therefore drops a non-matching intent: if a tap starts a screen with another action and
        // then a VIEW link, the first poll discards the screen and a later poll returns the link.
        settle { intent = shadowOf(account.requireActivity()).nextStartedActivity; intent?.action == action }
        // Once settle has seen the condition hold, intent is non-null and has the wanted action.
        return intent!!
    }

    @Test
    fun theTabShowsTheNameBalanceAndTheMenu() {
        val account = signedInTab()
        // The name and a non-empty balance are awaited together, so the exact balance check below
        // runs on a loaded value.
        settle { account.binding.noteText.text.toString() == "Sam de Vries" && account.binding.infoText.text.isNotEmpty() }
        // The tab's balance is shown without cents, unlike the wallet's "€25,00".
        assertEquals("€25", account.binding.infoText.text.toString())
        // The button shown with the top-up one has its word.
        assertTrue(account.binding.tertiaryButton.isShown && account.binding.tertiaryButton.text.isNotBlank())
        // containsAll ignores order and any other texts, so added menu entries do not fail this.
        assertTrue(visibleTexts(account.binding.infoLayout).containsAll(listOf("Profile", "Wallet", "Transactions", "Settings")))
    }

    @Test
    fun profileShowsThePlayersDetails() {
        val account = signedInTab()
        account.tapMenu("Profile")
        val profile = account.requireActivity().showing<ProfilePhotoFragment>()
        // The account number is expected masked: fifteen asterisks followed by its last three
        // characters.
        settle { visibleTexts(profile.requireView()).containsAll(listOf("Sam de Vries", "12-04-1990", "*".repeat(15) + "789")) }
    }

    /** A bank account number of under three characters shows whole; an address the backend leaves out shows dashes. */
    @Test
    fun aShortBankAccountNumberAndNoAddressStillShowTheProfile() {
        // The record is replaced before sign-in: a two-character bank account number and no
        // address value.
        PlayerArea.players["10001"] = PlayerArea.Player("10001", "speler@example.nl", "Miljoenen-Test-1", "Sam", "de Vries",
            java.time.LocalDate.of(1990, 4, 12), "12", cashCents = 2500, bonusCents = 500, dayLimitCents = 5000, weekLimitCents = 20000)
        val account = signedInTab()
        account.tapMenu("Profile")
        val profile = account.requireActivity().showing<ProfilePhotoFragment>()
        settle { visibleTexts(profile.requireView()).containsAll(listOf("Sam de Vries", "12")) }
        // The word "null" would appear if a missing field were turned into text.
        assertFalse("null" in visibleTexts(profile.requireView()))
    }

    @Test
    fun aPortalLinkOpensThroughAOneTimeLoginToken() {
        val account = signedInTab()
        account.tapMenu("Transactions")
        // The tapped menu item is expected to start a VIEW intent whose data is the login link.
        val link = opened(account).data!!
        assertEquals("/api/authentication/login-with-token", link.path)
        // The token in the link must be one the backend issued.
        assertTrue(PlayerArea.oneTimeTokens.containsKey(link.getQueryParameter("token")))
        assertEquals(System.getProperty("app.config.baseUrl") + "pages/transactions", link.getQueryParameter("returnUrl"))

        // My subscriptions opens the config's link the same way.
        account.tapMenu("My subscriptions")
        // The Transactions intent was already taken from the queue above, so this call returns the
        // one started by this tap.
        assertEquals(System.getProperty("app.config.baseUrl") + "pages/my-subscriptions", opened(account).data!!.getQueryParameter("returnUrl"))
    }

    /** A submenu lists its items; its screen is made again around it (as a change of theme does) and shows Home. */
    @Test
    fun aSubmenuListsItsItemsAndItsScreenIsMadeAgain() {
        // A controller of its own, started with the intent openHome produced, is what lets
        // recreate() rebuild the activity below.
        val home = Robolectric.buildActivity(HomeActivity::class.java, openHome().intent).setup()
        home.get().openTab<AccountFragment>(R.id.navigation_account).tapMenu("About the game")
        settle { visibleTexts(home.get().showing<SubMenuFragment>().requireView()).containsAll(listOf("Rules", "Privacy")) }

        // recreate destroys and rebuilds the activity; home.get() now returns the new instance,
        // which the next line checks.
        home.recreate()
        home.get().showing<HomeFragment>()
    }

    @Test
    fun walletShowsTheBalanceAndTheLimits() {
        val account = signedInTab()
        account.tapMenu("Wallet")
        val wallet = account.requireActivity().showing<WalletFragment>()
        // Both the balance text and the loaded limits are awaited before the limit is read.
        settle { wallet.binding.balanceText.text.toString() == "€25,00" && wallet.walletViewModel.limits.value != null }
        // first throws if no current daily limit is in the list.
        val day = wallet.walletViewModel.limits.value!!.limits.first { it.period == Limit.Period.DAY && it.type == Limit.Type.CURRENT }
        // The limit's value is in cents, as a Long.
        assertEquals(5000L, day.value)
    }

    @Test
    fun theAgeCheckWithTheChosenBankVerifiesThePlayer() {
        installBrowser()
        val account = signedInTab()
        account.binding.quaternaryButton.performClick()
        // A controller is returned so the test can drive the screen's lifecycle when the player
        // comes back from the bank.
        val check = account.requireActivity().opensController()
        val screen = check.get() as FragmentActivity
        screen.showing<VerifyAgeMessageFragment>().binding.confirmButton.performClick()
        val banks = screen.showing<SelectBankFragment>().binding.recyclerView
        // Only child views that are laid out are searched; the list is polled until the bank's row
        // is among them.
        settle { (0 until banks.childCount).any { "ING" in visibleTexts(banks.getChildAt(it)) } }
        (0 until banks.childCount).map { banks.getChildAt(it) }.first { "ING" in visibleTexts(it) }.performClick()
        var bank: Intent? = null
        settle { bank = shadowOf(screen).nextStartedActivity; bank != null }
        // The bank's page confirms the check and sends the player back with the app's return link.
        check.pause().stop().newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(browse(bank!!.dataString!!)))).restart().resume()

        // The backend's record marks the player verified once the return link is handled.
        settle { player.ageValidatedAt != null }
        var next: Intent? = null
        // The success screen is started after the return, so it is awaited separately.
        settle { next = shadowOf(screen).nextStartedActivity; next != null }
        assertEquals(VerifyAgeSuccessActivity::class.java.name, next!!.component!!.className)
    }

    /** Signs in at the sign-in service as the app's Auth0 login does, and keeps the credentials where it keeps them. */
    private fun signedInWithAuth0(): Credentials {
        val domain = System.getProperty("app.config.auth0Domain.Production")
        val verifier = "verifier-0123456789-0123456789-0123456789"
        // S256 challenge: the unpadded URL-safe Base64 of the SHA-256 digest of the verifier,
        // which the token call below must send again as code_verifier.
        val challenge = Base64.getUrlEncoder().withoutPadding().encodeToString(MessageDigest.getInstance("SHA-256").digest(verifier.toByteArray()))
        // browse returns the redirect URL, whose code parameter is exchanged for tokens.
        val back = browse("https://$domain/authorize?client_id=miljoenenspel-app&redirect_uri=app://back&code_challenge=$challenge")
        val answer = JSONObject(OkHttpClient().newCall(Request.Builder().url("https://$domain/oauth/token").post(FormBody.Builder()
            .add("grant_type", "authorization_code").add("code", Uri.parse(back).getQueryParameter("code")!!).add("code_verifier", verifier)
            .build()).build()).execute().body!!.string())
        // The credentials are given an expiry one hour (3,600,000 ms) from now.
        val credentials = Credentials(answer.getString("id_token"), answer.getString("access_token"), "Bearer",
            answer.getString("refresh_token"), Date(System.currentTimeMillis() + 3_600_000), "openid offline_access")
        // SharedPreferencesStorage(app) is the same storage read back after the player ID code is
        // drawn.
        CredentialsManager(AuthenticationAPIClient(Auth0("miljoenenspel-app", domain)), SharedPreferencesStorage(app)).saveCredentials(credentials)
        return credentials
    }

    /**
     * Depth-first: an ImageView yields itself, a ViewGroup the ImageViews of all its children in
     * order, any other view none.
     */
    private fun images(view: android.view.View): List<ImageView> = when (view) {
        is ImageView -> listOf(view)
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { images(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun playerIdShowsTheSignInAsAQrCode() {
        // With the age check off and player ID on, the button is expected to open the code
        // directly.
        changeFeatures("ageVerificationActive" to mapOf("disabled" to true), "playerId" to mapOf("disabled" to false))
        val signIn = signedInWithAuth0()
        val account = signedInTab()
        settle { account.binding.btnPlayerId.isShown }
        account.binding.btnPlayerId.performClick()

        val sheet = account.requireActivity().supportFragmentManager
        var code: ImageView? = null
        settle {
            // The safe cast gives null while the dialog is absent or its view not yet created; the
            // first image holding a bitmap is taken as the code.
            code = (sheet.findFragmentByTag("player_id_dialog") as? PlayerIdDialogFragment)?.view?.let(::images)
                ?.firstOrNull { it.drawable is android.graphics.drawable.BitmapDrawable }
            code != null
        }
        val bitmap = (code!!.drawable as android.graphics.drawable.BitmapDrawable).bitmap
        // Pixels are copied row by row, with the bitmap's width as stride, as RGBLuminanceSource
        // expects.
        val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
        // PURE_BARCODE tells the reader the image holds only the code, with nothing around it.
        val text = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels))),
            mapOf(DecodeHintType.PURE_BARCODE to true)).text
        // The code carries the sign-in's id token as the refresh before drawing renewed it.
        val refreshed = SharedPreferencesStorage(app).retrieveString("com.auth0.id_token")
        // The stored id token differs from the sign-in's, so it was renewed before the code was
        // drawn.
        assertNotEquals(signIn.idToken, refreshed)
        // The decoded text is a JSON object carrying the token and the client id.
        assertEquals(refreshed, JSONObject(text).getString("token"))
        assertEquals("miljoenenspel-app", JSONObject(text).getString("clientId"))
    }

    /** With the age check on, a verified player's player ID opens the code, not the age check again. */
    @Test
    fun aVerifiedPlayersPlayerIdOpensTheCode() {
        changeFeatures("playerId" to mapOf("disabled" to false))
        // The backend record is set before the tab opens.
        player.ageValidatedAt = OffsetDateTime.now()
        val account = signedInTab()
        // With the fragment as owner, the provider returns the fragment's existing instance of
        // this view model if it was made under the default key, so its state is the one the tab
        // uses.
        val ageCheck = ViewModelProvider(account, NloApplication.component.viewModelFactory()).get(SettingsVerifyAgeViewModel::class.java)
        settle { ageCheck.ageVerified.value == true && account.binding.btnPlayerId.isShown }
        account.binding.btnPlayerId.performClick()
        settle { account.requireActivity().supportFragmentManager.findFragmentByTag("player_id_dialog") is PlayerIdDialogFragment }
    }

    /** A mandatory age check shows its message on the account once the player's state is known. */
    @Test
    fun aMandatoryAgeCheckShowsItsMessage() {
        changeFeatures("ageVerification" to mapOf("mandatory" to true))
        val account = signedInTab()
        val message = (account.binding as VerifyAgeSettingsBinding).includeVerifyAgeMessage.container
        settle { message.visibility == View.VISIBLE }
    }

    @Test
    fun feedbackOpensTheFormWithTheAppsDetails() {
        val account = signedInTab()
        account.tapMenu("Feedback")
        var form: Intent? = null
        // Intents for other screens are taken from the queue and dropped until the form's is
        // found.
        settle { form = shadowOf(account.requireActivity()).nextStartedActivity; form?.component?.className == OblanorForm::class.java.name }
        assertEquals("_feedback", form!!.getStringExtra(Oblanor.EXTRA_EVENT))
        // The single-argument getSerializableExtra is deprecated on newer API levels, hence the
        // suppression.
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        val data = form!!.getSerializableExtra(Oblanor.EXTRA_DATA) as Map<String, String>
        // The version string is expected as the version name followed by the version code in
        // brackets.
        assertEquals("1.0.0 (10000100)", data["appVersion"])
    }

    @Test
    fun logoutEndsTheSessionAndForgetsTheStoredLogin() {
        val account = signedInTab()
        settle { account.binding.linkLogout.isShown }
        account.binding.linkLogout.performClick()
        // The login button showing marks the tab's switch to its logged-out state.
        settle { account.binding.btnLogin.isShown }
        assertFalse(session.isLoggedIn())
        // The stored preference key must be gone, not only the in-memory session.
        assertFalse(NloApplication.component.cacheStoreProvider.get().preferences.contains("locally_encrypted_secret"))
    }

    @Test
    fun debugSettingsSwitchTheEnvironmentAndRestartTheApp() = debugBuild {
        val account = openAccountTab()
        settle { account.binding.sectionDebugSettings.root.isShown }
        account.binding.sectionDebugSettings.root.performClick()
        val debug = account.requireActivity().showing<DrawTypeDebugSettingsFragment>()
        debug.binding.endpointSection.root.performClick()
        val environments = ShadowDialog.getLatestDialog() as AlertDialog
        // count - 2 picks the second-to-last environment; the assertion below expects it to be
        // PreProduction.
        environments.listView.performItemClick(null, environments.listView.adapter.count - 2, 0)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        var restart: Intent? = null
        // The restart is looked for among the intents started through the application, not the
        // activity.
        settle { restart = shadowOf(app).nextStartedActivity; restart?.component?.className == ProcessPhoenix::class.java.name }
        assertEquals("PreProduction", NloApplication.component.endpointServiceProvider.get().preferences.preferences.getString("endpoint", null))
        assertNotNull(restart)
    }
}
