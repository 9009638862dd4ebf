/*
 * Drives the player's API facades (login, re-login, pin change, account, age check, wallet,
 * identity-provider sign-in, MFA, one-time tokens) against a backend that is started before each
 * test and stopped after it. Each facade call returns an Rx Single or Completable whose answer
 * arrives through the main looper, so every test subscribes with test() and pumps the Robolectric
 * main looper in settle until an answer comes. Several tests change backend state in PlayerArea
 * between two calls, for example marking a deposit paid, and then check that the facade's next
 * answer reflects the change.
 */
package app.account

import android.os.Looper
import app.api.ApiError
import app.util.CacheStore
import app.util.EndpointService
import app.util.SessionService
import backend.Backend
import backend.PlayerArea
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.observers.TestObserver
import java.math.BigDecimal
import java.net.URI
import java.util.Base64
import nl.jalsatra.android.core.openapi.player.models.IdinProvider
import nl.jalsatra.android.core.openapi.player.models.IdinTransactionInitiateRequest
import nl.jalsatra.android.core.openapi.player.models.IdinTransactionResultRequest
import nl.jalsatra.android.core.openapi.player.models.Limit
import nl.jalsatra.android.core.openapi.player.models.LimitGroupName
import nl.jalsatra.android.core.openapi.player.models.MobileLoginRequest
import nl.jalsatra.android.core.openapi.player.models.MobileReLoginRequest
import nl.jalsatra.android.core.openapi.player.models.PersonalDetails
import nl.jalsatra.android.core.openapi.player.models.WalletDepositRequest
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.collectingUndeliveredErrors

/** The player's jobs through the app's API facades against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class PlayerApisTest {
    /**
     * Credentials of the player every test logs in as; accountDetailsAndLimitsAreThePlayers
     * expects this same address back as the account e-mail.
     */
    private val user = "speler@example.nl"
    private val password = "Miljoenen-Test-1"
    private lateinit var backend: Backend
    /**
     * All three facades share this one EndpointService and one OkHttpClient; the endpoint lookup
     * reads through a CacheStore on the Robolectric application with a Moshi that has Kotlin
     * reflection adapters.
     */
    private val endpoints = EndpointService(CacheStore(RuntimeEnvironment.getApplication(), Moshi.Builder().add(KotlinJsonAdapterFactory()).build()))
    private val client = OkHttpClient()
    private val auth = AuthenticationApi2(endpoints, client)
    private val account = AccountApi(endpoints, client)
    private val wallet = WalletRepository(endpoints, client)

    @Before
    fun start() {
        backend = Backend.startForApp()
    }

    @After
    fun stop() {
        backend.stop()
        // Cleared after stopping so a base URL property left by this test's backend cannot be read
        // by a later test.
        System.clearProperty("app.config.baseUrl")
    }

    /** Runs the main looper (where the facades answer) until [o] has its answer. */
    private fun settle(o: TestObserver<*>) {
        // Ten-second limit: if no value, error or completion has come by then, check throws
        // IllegalStateException("no answer") and the test fails instead of hanging.
        val end = System.currentTimeMillis() + 10_000
        // The sum stays zero only while nothing has arrived, so one value, one error or one
        // completion ends the loop.
        while (o.valueCount() + o.errorCount() + o.completions() == 0L) {
            check(System.currentTimeMillis() < end) { "no answer" }
            // Idling the main looper runs the posted callbacks that deliver the facades' answers;
            // the 5 ms sleep gives the request threads time between passes.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    /**
     * await subscribes, settles, fails on any error and returns the first value; failure returns
     * the first error and throws IndexOutOfBoundsException if the Single succeeded instead.
     */
    private fun <T : Any> Single<T>.await(): T = test().also(::settle).assertNoErrors().values()[0]
    private fun Single<*>.failure(): Throwable = test().also(::settle).errors()[0]
    /**
     * A Completable has no value, so only the absence of errors is asserted.
     */
    private fun Completable.await() {
        test().also(::settle).assertNoErrors()
    }

    /**
     * The secret defaults to secret-1, the value the pin tests treat as the current one.
     */
    private fun login(secret: String = "secret-1") = auth.loginWithSecret(MobileLoginRequest(user, password, secret)).await()

    @Test
    fun reLoginRefreshesTheTokenAndTheOldOneIsRefused() {
        val first = login()
        // BigDecimal equality counts the scale, so the answer must be exactly 25.00; a balance of
        // 25 or 25.0 would not match.
        assertEquals(BigDecimal("25.00"), wallet.getBalance(first.accessToken!!).await().balance)

        val second = auth.reLoginWithSecret(MobileReLoginRequest(user, password, "secret-1"), "ref").await()

        assertNotEquals(first.accessToken, second.accessToken)
        // After the re-login the first token is refused, and the facade reports the HTTP status
        // 401 as ApiError.statusCode.
        assertEquals(401, (wallet.getBalance(first.accessToken!!).failure() as ApiError).statusCode)
        assertEquals(BigDecimal("5.00"), wallet.getBalance(second.accessToken!!).await().bonusBalance)
    }

    @Test
    fun wrongPinIsRefusedAndAPinChangeReplacesTheSecret() {
        login("secret-1")
        // A wrong current secret must fail as SessionService.LoginFailure, and the following
        // change with the right secret replaces secret-1 by secret-2.
        val wrong = auth.changePincode(MobileReLoginRequest(user, password, "secret-of-another-pin", "secret-2"), "ref").failure()
        assertTrue(wrong is SessionService.LoginFailure)

        auth.changePincode(MobileReLoginRequest(user, password, "secret-1", "secret-2"), "ref").await()

        // After the change the old secret fails as ApiError.GenericReLoginError, while the new one
        // logs back in the player with id 10001.
        assertTrue(auth.reLoginWithSecret(MobileReLoginRequest(user, password, "secret-1"), "ref").failure() is ApiError.GenericReLoginError)
        assertEquals("10001", auth.reLoginWithSecret(MobileReLoginRequest(user, password, "secret-2"), "ref").await().playerId)
    }

    @Test
    fun accountDetailsAndLimitsAreThePlayers() {
        val token = login().accessToken!!

        val details = account.getAccountDetails(token).await()
        val limits = account.getGamingLimit(token, LimitGroupName.DRAW_GAMES).await()

        // 2500 matches the 25.00 wallet balance counted in cents; the bonus balance is not part of
        // it.
        assertEquals(2500L, details.walletBalance)
        assertEquals(user, details.contactDetails?.email)
        // Picks the day's remaining limit among the answers; first throws NoSuchElementException
        // if no limit has that period and type.
        assertEquals(5000L, limits.limits.first { it.period == Limit.Period.DAY && it.type == Limit.Type.REMAINING }.value)
    }

    @Test
    fun ageCheckCountsOnlyOnceTheBankConfirmed() {
        val session = login()
        // The issuer is chosen by its description; first throws if no issuer reads ING, and the !!
        // throws if the issuer list is null.
        val bank = account.getIdinIssuers().await().issuers!!.first { it.description == "ING" }
        val started = account.iDinTransactionInitiate(
            IdinTransactionInitiateRequest(URI("nl.miljoenenspel://verify_age_initiate/success?id=r1"), "r1", bank.value!!, IdinProvider.CM)
        ).await()
        // The result request is built from the initiate answer's transaction id and provider
        // reference, so both must be present.
        val result = IdinTransactionResultRequest(started.transactionId!!, started.providerReference!!, IdinProvider.CM)

        // The same result request first answers false and, once the backend transaction is marked
        // confirmed, true; the account details then read VALIDATE_TRUE.
        assertEquals(false, account.iDinAgeVerificationUpdate(session.playerId!!, result).await().ageValidated)
        PlayerArea.idinTransactions.getValue(started.transactionId!!).confirmed = true
        assertEquals(true, account.iDinAgeVerificationUpdate(session.playerId!!, result).await().ageValidated)
        assertEquals(
            PersonalDetails.AgeValidation.VALIDATE_TRUE,
            account.getAccountDetails(session.accessToken!!).await().personalDetails?.ageValidation
        )
    }

    @Test
    fun aDepositAddsToTheBalanceOnlyWhenPaid() {
        val token = login().accessToken!!
        val bank = wallet.getIdealIssuers().await().issuers!!.first().value!!

        // Requesting a 10.00 deposit leaves the balance at 25.00 until the backend deposit is
        // marked paid, after which it reads 35.00.
        val deposit = wallet.getDepositRequest(token, WalletDepositRequest("d1", BigDecimal("10.00"), bank)).await()

        assertEquals(BigDecimal("25.00"), wallet.getBalance(token).await().balance)
        PlayerArea.deposits.getValue(deposit.transactionId!!).paid = true
        assertEquals(BigDecimal("35.00"), wallet.getBalance(token).await().balance)
    }

    @Test
    fun signInThroughTheIdentityProviderAndSwitchMfa() {
        // A three-part dot-separated token whose middle part carries the e-mail claim,
        // base64url-encoded; Base64.getUrlEncoder pads with '=' by default.
        val claims = Base64.getUrlEncoder().encodeToString("""{"email":"$user"}""".toByteArray())
        val session = auth.auth0loginByJwt("e30.$claims.sig").await()
        assertEquals(false, auth.isMfaEnabled(session.playerId!!).await().enabled)

        // Enabling answers a ticket URL whose path contains /mfa/enrolment/ and the player reads
        // as enabled right away; disabling turns it back to false.
        assertTrue(auth.setMfaEnabled(session.accessToken!!).await().ticketUrl.toString().contains("/mfa/enrolment/"))
        assertEquals(true, auth.isMfaEnabled(session.playerId!!).await().enabled)
        auth.setMfaDisabled(session.accessToken!!).await()
        assertEquals(false, auth.isMfaEnabled(session.playerId!!).await().enabled)
    }

    @Test
    fun aOneTimeTokenWorksOnce() {
        val oneTime = TokenApi(endpoints, client).getOneTimeToken(login().accessToken!!).await().token!!

        auth.setMfaEnabled(oneTime).await()

        // The first call with the one-time token succeeds and the second one with the same token
        // is refused with 401.
        assertEquals(401, (auth.setMfaEnabled(oneTime).failure() as ApiError).statusCode)
    }

    @Test
    fun passwordChangeLinkIsTheTokensPlayers() {
        val link = auth.getChangeAuth0PasswordLink(login().accessToken!!).await().url!!

        // The link's last path segment keys the backend's password ticket, which must belong to
        // the player with id 10001.
        assertEquals("10001", PlayerArea.passwordTickets[link.path.substringAfterLast('/')])
    }

    /** A request given up before its refusal arrives throws nothing at the app. */
    @Test
    fun aRequestGivenUpBeforeItsRefusalThrowsNothing() {
        // The balance request with an invalid token is subscribed and disposed at once, then the
        // main looper is pumped so its refusal can arrive; thrown must still be empty at the end.
        collectingUndeliveredErrors { thrown ->
            wallet.getBalance("not-a-token").subscribe({}, {}).dispose()
            // A fixed two-second wait instead of settle, because the disposed request never
            // signals an observer that settle could poll.
            val end = System.currentTimeMillis() + 2_000
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(5)
            }
            assertEquals(emptyList<Throwable>(), thrown)
        }
    }
}
