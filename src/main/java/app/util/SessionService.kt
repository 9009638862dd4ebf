package app.util

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.account.AccountApi
import app.account.AuthenticationApi2
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import javax.crypto.Cipher
import logging.ReadOnlySubject
import nl.jalsatra.android.core.openapi.player.models.PlayerAccountDetails

/**
 * The player's session: whether someone is logged in, the access token and player id (kept in
 * [secureStorage]), and the PIN stored encrypted for biometric login.
 */
class SessionService(
    context: Context,
    private val secureStorage: SecureStorage,
    private val analyticsService: AnalyticsService,
    private val encryptionService: EncryptionService
) {

    private val preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    private val accountDetailsSubject = BehaviorSubject.create<PlayerAccountDetails>()

    /** The logged-in player's account details, as last fetched. */
    val accountDetails = ReadOnlySubject(accountDetailsSubject)

    /** The PIN typed during login, waiting to be stored for biometric login. */
    val pendingPinCode = MutableLiveData<String?>()

    data class Session(val accessToken: String, val userId: String?, val expiresAt: Long)

    init {
        analyticsService.sessionService = this
    }

    /** The player API facades: [api] for login, PIN, MFA and password, [playerApi] for the account. */
    lateinit var api: AuthenticationApi2
        private set
    lateinit var playerApi: AccountApi
        private set

    /** As SessionServiceFactory builds it, with the player API facades. */
    constructor(
        context: Context,
        api: AuthenticationApi2,
        secureStorage: SecureStorage,
        playerApi: AccountApi,
        @Suppress("UNUSED_PARAMETER") settingsStore: SettingsStore,
        analyticsService: AnalyticsService,
        encryptionService: EncryptionService,
        @Suppress("UNUSED_PARAMETER") cacheStore: CacheStore,
    ) : this(context, secureStorage, analyticsService, encryptionService) {
        this.api = api
        this.playerApi = playerApi
    }

    /** Stores a new session, as a successful login hands it over. */
    fun startSession(accessToken: String, userId: String?, expiresAt: Long) {
        secureStorage.accessToken = accessToken
        secureStorage.userId = userId
        secureStorage.expiresAt = expiresAt
        analyticsService.loginAttemptCount = 0
    }

    private fun storedSession(): Session? =
        secureStorage.accessToken?.let { Session(it, secureStorage.userId, secureStorage.expiresAt) }

    private fun Session.expired() = expiresAt != 0L && System.currentTimeMillis() >= expiresAt

    fun isLoggedIn(): Boolean = storedSession()?.let { !it.expired() } ?: false

    /** True when a session is stored but its token has expired. */
    fun isSessionExpired(): Boolean = storedSession()?.expired() ?: false

    /** The live session; fails with [SessionExpiredException] or [NoSession] otherwise. */
    fun currentSession(): Single<Session> {
        val session = storedSession()
        return when {
            session == null -> Single.error(NoSession())
            session.expired() -> Single.error(SessionExpiredException())
            else -> Single.just(session)
        }
    }

    /** The access token of the live session, or null. */
    fun accessToken(): String? = storedSession()?.takeIf { !it.expired() }?.accessToken

    fun getUserId(): String? = secureStorage.userId

    /** Fetches the logged-in player's account details with the live session's token and publishes them in [accountDetails]. */
    fun fetchAccountDetails(): Single<PlayerAccountDetails> =
        currentSession().flatMap { playerApi.getAccountDetails(it.accessToken) }
            .doOnSuccess { accountDetailsSubject.onNext(it) }

    /** Ends the session; with [clearData] the stored PIN goes too. */
    fun endSession(clearData: Boolean? = false) {
        secureStorage.clear()
        if (clearData == true) {
            preferences.edit().remove(KEY_PIN).apply()
            pendingPinCode.postValue(null)
        }
    }

    fun hasPinSet(): Boolean = preferences.contains(KEY_PIN)

    fun createCipher(mode: Int): Cipher? =
        if (mode == Cipher.DECRYPT_MODE && !hasPinSet()) null else encryptionService.createCipher(mode)

    /** Stores [pinCode] encrypted with [cipher] (made by [createCipher] in encrypt mode). */
    fun storePinCode(pinCode: String, cipher: Cipher) {
        preferences.edit().putString(KEY_PIN, encryptionService.encrypt(cipher, pinCode)).apply()
    }

    /** The id of this installation's anonymous user, under which scanned tickets are kept while logged out. */
    val anonymousId: String
        get() = preferences.getString(KEY_ANONYMOUS_ID, null)
            ?: java.util.UUID.randomUUID().toString().also { preferences.edit().putString(KEY_ANONYMOUS_ID, it).apply() }

    /** The player token the ticket APIs take: the access token of the live session, or null. */
    fun token(): String? = accessToken()

    /** Completes when the tickets can be reloaded: logged out, or with a live session; fails when it has expired. */
    fun refreshTickets(): io.reactivex.Completable =
        if (isSessionExpired()) io.reactivex.Completable.error(SessionExpiredException()) else io.reactivex.Completable.complete()

    class NoSession : Exception("No session")
    class SessionExpiredException : Exception("Session expired")
    class NotLoggedInException : Exception("Not logged in")
    class MissingAccessTokenException : Exception("Missing access token")
    class MissingCredentials : Exception("Missing credentials")
    class LockedOutException : Exception("Locked out")
    class WrongPinException : Exception("Wrong PIN")
    class UnavailableException : Exception("Unavailable")
    class PinChangeRequiredException(val token: String?) : Exception("PIN change required")
    class PinLockedFailure : Exception("PIN locked")
    class PinAttemptFailure : Exception("PIN attempt failed")
    class Result(val body: String?) : Exception(body)
    class Conflict(val body: String?, val code: Int) : Exception(body)
    class Failure(val body: String? = null) : Exception(body)
    class LoginConflict(val body: String?) : Exception(body)
    class LoginFailure(val body: String? = null) : Exception(body)

    companion object {
        const val PREFERENCES = "session"
        private const val KEY_PIN = "pin_code"
        private const val KEY_ANONYMOUS_ID = "anonymous_id"
    }
}
