package app.util

import android.content.Context
import app.account.AuthenticationApi2
import io.reactivex.Single

/**
 * The stored session: its access token, the player's id and when the token expires, kept in the
 * "secure_storage" preferences.
 */
class SecureStorage(context: Context) {

    private val preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    var accessToken: String?
        get() = preferences.getString(KEY_ACCESS_TOKEN, null)
        set(value) = preferences.edit().putString(KEY_ACCESS_TOKEN, value).apply()

    var userId: String?
        get() = preferences.getString(KEY_USER_ID, null)
        set(value) = preferences.edit().putString(KEY_USER_ID, value).apply()

    /** Milliseconds since the epoch; 0 when unknown. */
    var expiresAt: Long
        get() = preferences.getLong(KEY_EXPIRES_AT, 0L)
        set(value) = preferences.edit().putLong(KEY_EXPIRES_AT, value).apply()

    /** Set by the [SessionService] built with this storage. */
    lateinit var authenticationApi: AuthenticationApi2

    /**
     * Trades the identity provider's [idToken] for a session of the player API and stores it; emits the session's
     * access token.
     */
    fun requestSessionToken(idToken: String?): Single<String> =
        authenticationApi.auth0loginByJwt(idToken ?: "").map { response ->
            accessToken = response.accessToken
            userId = response.playerId
            expiresAt = response.tokenExpiresAt?.toInstant()?.toEpochMilli() ?: 0L
            response.accessToken ?: ""
        }

    fun clear() {
        preferences.edit().remove(KEY_ACCESS_TOKEN).remove(KEY_USER_ID).remove(KEY_EXPIRES_AT).apply()
    }

    companion object {
        const val PREFERENCES = "secure_storage"
        const val KEY_ACCESS_TOKEN = "access_token"
        const val KEY_USER_ID = "user_id"
        const val KEY_EXPIRES_AT = "expires_at"
    }
}
