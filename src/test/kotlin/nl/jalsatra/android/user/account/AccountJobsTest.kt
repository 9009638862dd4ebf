package nl.jalsatra.android.user.account

import android.net.Uri
import accountcommon.clearSession
import io.reactivex.rxkotlin.subscribeBy
import java.net.URI
import nl.jalsatra.android.core.api.verifyage.Transaction
import nl.jalsatra.android.core.openapi.player.models.IdinProvider
import nl.jalsatra.android.core.openapi.player.models.IdinTransactionInitiateRequest
import nl.jalsatra.android.core.openapi.player.models.IdinTransactionResultRequest
import nl.jalsatra.android.user.verifyage.verify.VerifyAgeViewModel
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import repository.IdinIssuersMapper
import verifyage.BankListLoadedHandler
import verifyage.IdinVerificationHandler
import verifyage.TransactionInitiatedHandler
import android.os.Looper
import app.util.SessionService
import backend.Backend
import backend.PlayerArea
import io.reactivex.Single
import nl.jalsatra.android.core.NloApplication
import nl.jalsatra.android.core.component.viewmodel.TokenizingViewModel.Companion.requestOneTimeToken
import nl.jalsatra.android.core.openapi.player.models.Limit
import nl.jalsatra.android.core.openapi.player.models.MobileLoginRequest
import nl.jalsatra.android.user.account.profile.ProfileViewModel
import nl.jalsatra.android.user.account.wallet.WalletViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The account tab's jobs through their view models, built from the app graph as the view-model factory would,
 * against the backend stand-in (the screens wait for the factory; see the area's report).
 */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    private lateinit var backend: Backend
    private val app = RuntimeEnvironment.getApplication()
    private val g = NloApplication.component
    private val session: SessionService get() = g.sessionServiceProvider.get()

    @Before
    fun start() {
        backend = Backend.startForApp()
        g.configServiceProvider.get().fetchConfig().blockingGet()
    }

    @After
    fun stop() {
        backend.stop()
        System.clearProperty("app.config.baseUrl")
    }

    /** Runs the main looper (where the app's calls answer) until [done]. */
    private fun settle(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "no answer" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    private fun <T : Any> Single<T>.await(): T {
        val o = test()
        settle { o.valueCount() + o.errorCount() > 0 }
        return o.assertNoErrors().values()[0]
    }

    /** Logs the test player in, as the login screen hands the session over. */
    private fun login() {
        val r = session.api.loginWithSecret(MobileLoginRequest("speler@example.nl", "Miljoenen-Test-1", "secret-1")).await()
        session.startSession(r.accessToken!!, r.playerId, System.currentTimeMillis() + 3_600_000)
    }

    private fun accountViewModel() = AccountViewModel(
        session, g.tokenServiceProvider.get(), g.analyticsServiceProvider.get(), g.cacheStoreProvider.get(),
        g.accountRepositoryProvider.get(), g.depositRedirectRepositoryProvider.get(), g.endpointServiceProvider.get(),
        g.configStoreProvider.get(), g.configCallProvider.get(), g.accountCallProvider.get(), g.errorMapperProvider.get(),
        g.cacheConfigProvider.get(), g.appServiceProvider.get(), g.barcodeServiceProvider.get(),
    )

    private fun walletViewModel() = WalletViewModel(
        g.depositRedirectRepositoryProvider.get(), g.configCallProvider.get(), g.tokenServiceProvider.get(),
        g.endpointServiceProvider.get(), g.analyticsServiceProvider.get(), g.errorMapperProvider.get(), session,
    )

    @Test
    fun accountTabShowsTheNameBalanceAndTheCmsMenu() {
        login()
        g.accountServiceProvider.get().subscribeAccountPage(true, null) {}
        val vm = accountViewModel()
        settle { vm.balanceText.value != null && vm.accountName.value != null }
        assertEquals("Sam de Vries", vm.accountName.value)
        assertEquals("€25", vm.balanceText.value)
        settle { vm.accountPageSubject.value.items.any { it.name == "Transactions" } }
        assertTrue(vm.accountPageSubject.value.items.any { it.url.contains(app.getString(nl.jalsatra.miljoenenspel.R.string.menu_item_wallet)) })
    }

    @Test
    fun profileShowsThePlayersDetailsWithTheBankAccountMasked() {
        login()
        val vm = ProfileViewModel(
            app, g.analyticsServiceProvider.get(), g.cacheStoreProvider.get(), session, g.accountRepositoryProvider.get(),
            g.endpointServiceProvider.get(), g.configCallProvider.get(), g.errorMapperProvider.get(),
            g.tokenServiceProvider.get(), g.configStoreProvider.get(),
        )
        vm.onRefresh(false)
        settle { vm.fullName.value != null }
        assertEquals("Sam de Vries", vm.fullName.value)
        assertEquals("12-04-1990", vm.birthDate.value)
        assertEquals("*".repeat(15) + "789", vm.bankAccountNumber.value)
        assertEquals("1 0 0 0 1", vm.normalizedAccountId.apply { observeForever {} }.value)
    }

    @Test
    fun portalLinkOpensThroughAOneTimeLoginToken() {
        login()
        val vm = walletViewModel()
        val page = System.getProperty("app.config.baseUrl") + "pages/transactions"
        vm.requestOneTimeToken(app, page, false, true)
        settle { shadowOf(app).peekNextStartedActivity() != null }
        val opened = shadowOf(app).nextStartedActivity.data!!
        val token = opened.getQueryParameter("token")!!
        assertEquals("/api/authentication/login-with-token", opened.path)
        assertEquals(page, opened.getQueryParameter("returnUrl"))
        assertTrue(PlayerArea.oneTimeTokens.containsKey(token))
        assertEquals(Uri.parse(page).authority, opened.authority)
    }

    @Test
    fun walletShowsTheBalanceAndTheGamingLimits() {
        login()
        val vm = walletViewModel()
        vm.onRefresh(false)
        settle { vm.balance.value != null && vm.limits.value != null && vm.accountStatus.value != null }
        assertEquals("€25,00", vm.balance.value)
        assertEquals("€5,00", vm.bonusBalance.value)
        val day = vm.limits.value!!.limits.first { it.period == Limit.Period.DAY && it.type == Limit.Type.CURRENT }
        assertEquals(5000L, day.value)
    }

    @Test
    fun walletFallsBackToTheCodesLimitsWhenTheGroupIsNotSet() {
        PlayerArea.players.getValue("10001").limitsSet = false
        login()
        val vm = walletViewModel()
        vm.onRefresh(false)
        settle { vm.limits.value != null }
        val current = vm.limits.value!!.limits.filter { it.type == Limit.Type.CURRENT }.associate { it.period to it.value }
        assertEquals(mapOf(Limit.Period.DAY to 10000L, Limit.Period.WEEK to 70000L), current)
    }

    @Test
    fun ageCheckWithTheChosenBankVerifiesThePlayer() {
        login()
        val vm = VerifyAgeViewModel(g.analyticsServiceProvider.get(), g.localDepositRepositoryProvider.get(), g.errorMapperProvider.get(), g.configCallProvider.get())
        // The bank list as SelectBankFragment loads it, and the choice of ING as BankSelectedAction starts it.
        vm.repository.api.getIdinIssuers().map(IdinIssuersMapper).subscribeBy(onSuccess = BankListLoadedHandler(vm))
        settle { vm.verifyOptions.value != null }
        val ing = vm.verifyOptions.value!!.first { it.name == "ING" }
        val returnUrl = URI("nl.miljoenenspel://verify_age_initiate/success?id=${vm.requestId}")
        vm.repository.api.iDinTransactionInitiate(IdinTransactionInitiateRequest(returnUrl, vm.requestId, ing.key, IdinProvider.CM))
            .subscribeBy(onSuccess = TransactionInitiatedHandler(vm, ing))
        settle { vm.initiateResponse.value != null }
        // The bank's page (the browser opens it) confirms and sends the player back with the return link.
        val bank = okhttp3.Request.Builder().url(vm.initiateResponse.value!!.redirectUrl.toString()).build()
        val back = Uri.parse(okhttp3.OkHttpClient().newCall(bank).execute().body!!.string())
        // The return link as VerifyAgeActivity checks it against the stored transaction and reports it.
        val trx = vm.repository.load<Transaction>("idin_transaction", Transaction::class.java)!!
        assertEquals(listOf(trx.id, trx.transactionId, trx.id), listOf("id", "trxid", "ec").map { back.getQueryParameter(it) })
        var verified = false
        vm.successEvent.observeForever { verified = true }
        vm.repository.api.iDinAgeVerificationUpdate(vm.repository.settings.getUserId()!!, IdinTransactionResultRequest(trx.transactionId!!, trx.providerReference!!, IdinProvider.CM))
            .subscribeBy(onSuccess = IdinVerificationHandler(vm, trx, app))
        settle { verified }
        assertNull(vm.repository.load<Transaction>("idin_transaction", Transaction::class.java))
        assertNotNull(PlayerArea.players.getValue("10001").ageValidatedAt)
    }

    @Test
    fun logoutEndsTheSessionAndForgetsTheStoredSecret() {
        login()
        val cache = g.cacheStoreProvider.get()
        cache.preferences.edit().putString("locally_encrypted_secret", "secret-under-pin").apply()
        val vm = accountViewModel()
        // What linkLogout runs for a session without Auth0.
        vm.sessionService.endSession(clearData = true)
        clearSession(vm)
        vm.onRefresh(false)
        assertEquals(false, vm.loggedIn.value)
        assertFalse(cache.preferences.contains("locally_encrypted_secret"))
        assertTrue(cache.sessionPreferences.getBoolean("manual_logout", false))
    }
}
