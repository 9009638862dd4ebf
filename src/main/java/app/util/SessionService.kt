package app.util

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.account.AccountApi
import app.account.AuthenticationApi2
import app.api.ApiError
import auth.PinCipher
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import javax.crypto.Cipher
import logging.ReadOnlySubject
import nl.jalsatra.android.core.openapi.player.models.MobileLoginRequest
import nl.jalsatra.android.core.openapi.player.models.MobileLoginResponse
import nl.jalsatra.android.core.openapi.player.models.MobileReLoginRequest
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

    /** The PIN typed during login, waiting to be stored for biometric login; posting null turns biometric login off. */
    val pendingPinCode: MutableLiveData<String?> = object : MutableLiveData<String?>() {
        override fun postValue(value: String?) {
            if (value == null) preferences.edit().remove(KEY_PIN).apply()
            super.postValue(value)
        }
    }

    /** The biometric login under the name the settings use for it. */
    val loginState: MutableLiveData<String?>
        get() = pendingPinCode

    data class Session(val accessToken: String, val userId: String?, val expiresAt: Long)

    init {
        analyticsService.sessionService = this
    }

    /** The player API facades: [api] for login, PIN, MFA and password, [playerApi] for the account. */
    lateinit var api: AuthenticationApi2
        private set
    lateinit var playerApi: AccountApi
        private set

    /** Keeps the login credentials and, under the PIN, the login secret (`locally_encrypted_secret`). */
    lateinit var cache: CacheStore
        private set

    val pinCipher = PinCipher

    /** The account details as last fetched; its value is null until a login fetched them. */
    val registeredUser: BehaviorSubject<PlayerAccountDetails>
        get() = accountDetailsSubject

    /** The account details under the name the password change reads them. */
    @JvmField
    val playerAccount: ReadOnlySubject<PlayerAccountDetails> = accountDetails

    /** The secret of the last password login, kept here until the player chooses a PIN to keep it under. */
    private var pendingSecret: String? = null

    private var pinChange = false

    /** As SessionServiceFactory builds it, with the player API facades. */
    constructor(
        context: Context,
        api: AuthenticationApi2,
        secureStorage: SecureStorage,
        playerApi: AccountApi,
        @Suppress("UNUSED_PARAMETER") settingsStore: SettingsStore,
        analyticsService: AnalyticsService,
        encryptionService: EncryptionService,
        cacheStore: CacheStore,
    ) : this(context, secureStorage, analyticsService, encryptionService) {
        this.api = api
        this.playerApi = playerApi
        this.cache = cacheStore
        secureStorage.authenticationApi = api
    }

    /** Stores a new session, as a successful login hands it over. */
    fun startSession(accessToken: String, userId: String?, expiresAt: Long) {
        secureStorage.accessToken = accessToken
        secureStorage.userId = userId
        secureStorage.expiresAt = expiresAt
        analyticsService.loginAttemptCount = 0
    }

    /** Stores the session a login answered with. */
    fun startSession(response: MobileLoginResponse) =
        startSession(response.accessToken ?: "", response.playerId, response.tokenExpiresAt?.toInstant()?.toEpochMilli() ?: 0L)

    /** Publishes the logged-in player's account details (and takes the player id from them). */
    fun updateAccountDetails(details: PlayerAccountDetails) {
        details.accountId?.let { secureStorage.userId = it }
        accountDetailsSubject.onNext(details)
    }

    /**
     * Logs in with name and password and a new secret; with a [pinCode] the secret is kept under it at once,
     * otherwise it waits for [setPin].
     */
    fun login(username: String, password: String, pinCode: String?): Completable {
        val secret = PinCipher.generateSalt()
        return api.loginWithSecret(MobileLoginRequest(username, password, secret))
            .flatMap { response ->
                startSession(response)
                playerApi.getAccountDetails(response.accessToken ?: "")
            }
            .doOnSuccess { details ->
                updateAccountDetails(details)
                cache.credentials = CacheStore.Credentials(username, password)
                if (pinCode != null) storeSecret(PinCipher.encrypt(secret, pinCode)) else pendingSecret = secret
            }
            .ignoreElement()
    }

    /** Keeps the secret of the last password login under [pinCode]. */
    fun setPin(pinCode: String) {
        pendingSecret?.let { storeSecret(PinCipher.encrypt(it, pinCode)) }
        pendingSecret = null
    }

    /** Stores the login secret encrypted under the PIN and clears the wrong-PIN count. */
    fun storeSecret(encryptedSecret: String) {
        cache.preferences.edit().putString(KEY_LOCAL_SECRET, encryptedSecret).apply()
        cache.saveFailedAttempts(0)
    }

    fun hasPin(): Boolean = cache.preferences.contains(KEY_LOCAL_SECRET)

    /** True after a PIN login made to change the PIN. */
    fun isPinChange(): Boolean = pinChange

    /**
     * Logs in again with the secret kept under [pinCode]; emits the PIN. A wrong PIN fails with [WrongPinException],
     * the [MAX_PIN_ATTEMPTS]th with [LockedOutException] (and the stored login is gone); a refusal by the server
     * means the credentials changed ([PinChangeRequiredException] with the PIN).
     */
    fun login(pinCode: String, isPinChange: Boolean): Single<String> {
        val encrypted = cache.preferences.getString(KEY_LOCAL_SECRET, null)
        val credentials = cache.credentials
        if (encrypted == null || credentials == null) return Single.error(MissingCredentials())
        val secret = try {
            PinCipher.decrypt(encrypted, pinCode)
        } catch (e: Exception) {
            val attempts = cache.preferences.getInt(CacheStore.KEY_FAILED_PIN_ATTEMPTS, 0) + 1
            if (attempts >= MAX_PIN_ATTEMPTS) {
                resetSession(true)
                return Single.error(LockedOutException())
            }
            cache.saveFailedAttempts(attempts)
            return Single.error(WrongPinException())
        }
        return api.reLoginWithSecret(MobileReLoginRequest(credentials.encryptedUsername, credentials.encryptedPassword, secret), "")
            .onErrorResumeNext { e: Throwable ->
                Single.error(if (e is ApiError.GenericReLoginError && e.message != null) PinChangeRequiredException(pinCode) else e)
            }
            .flatMap { response ->
                startSession(response)
                cache.saveFailedAttempts(0)
                pinChange = isPinChange
                playerApi.getAccountDetails(response.accessToken ?: "")
            }
            .map { details ->
                updateAccountDetails(details)
                pinCode
            }
    }

    /** Ends the session; with [clearData] the stored login (credentials, secret, PIN) goes too. */
    fun resetSession(clearData: Boolean) {
        endSession(clearData)
        if (clearData) {
            cache.credentials = null
            cache.preferences.edit().remove(KEY_LOCAL_SECRET).remove(CacheStore.KEY_FAILED_PIN_ATTEMPTS).apply()
        }
    }

    /** After a password change: logs in again with [newPassword] and the secret kept under [pinCode], and keeps it. */
    fun updatePassword(accountName: String, newPassword: String, pinCode: String): Completable {
        val secret = cache.preferences.getString(KEY_LOCAL_SECRET, null)?.let { PinCipher.decrypt(it, pinCode) }
            ?: return Completable.error(MissingCredentials())
        return api.reLoginWithSecret(MobileReLoginRequest(accountName, newPassword, secret), "")
            .doOnSuccess { response ->
                startSession(response)
                cache.credentials = CacheStore.Credentials(accountName, newPassword)
            }
            .ignoreElement()
    }

    /** Whether the logged-in player has two-factor sign-in on (the player API's MFA settings). */
    fun observeSession(): Single<Boolean> {
        val userId = getUserId() ?: return Single.error(NotLoggedInException())
        return api.isMfaEnabled(userId).map { it.enabled == true }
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

    /**
     * Fetches the account details again; fails with [SessionExpired] when the session is gone: its token expired,
     * or the player API refused it (e.g. the account was deleted).
     */
    fun refreshAccountDetails(): Single<PlayerAccountDetails> = fetchAccountDetails().onErrorResumeNext { e: Throwable ->
        Single.error(if (e is SessionExpiredException || e is Result) SessionExpired() else e)
    }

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

    /** The PIN stored for biometric login, decrypted with [cipher] (made by [createCipher] in decrypt mode). */
    fun storedPinCode(cipher: Cipher): String? =
        preferences.getString(KEY_PIN, null)?.let { encryptionService.decrypt(cipher, it) }

    class NoSession : Exception("No session")
    class SessionExpiredException : Exception("Session expired")
    class SessionExpired : Exception("Session gone")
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
        const val KEY_LOCAL_SECRET = "locally_encrypted_secret"
        const val MAX_PIN_ATTEMPTS = 3
        private const val KEY_ANONYMOUS_ID = "anonymous_id"
    }
}
