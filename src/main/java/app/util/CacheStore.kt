package app.util

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.core.content.edit
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import config.AppConfig
import draw.results.CheckedDrawResults
import nl.jalsatra.android.core.api.account.AccountPage
import java.io.File

/**
 * The app's preference files: `preferences` (flags such as `onboarding_seen`, `endpoint`,
 * `notication_opted_in`, the last account page fetched), `sessionPreferences` (`manual_logout`) and
 * `encryptedPreferences` (`checked_draw_results_table`); and the player's profile picture, a PNG file in
 * the cache folder.
 */
class CacheStore(val context: Context, moshi: Moshi) {

    val preferences: SharedPreferences =
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)

    val sessionPreferences: SharedPreferences =
        context.getSharedPreferences("session_preferences", Context.MODE_PRIVATE)

    val encryptedPreferences: SharedPreferences =
        context.getSharedPreferences("encrypted_preferences", Context.MODE_PRIVATE)

    val checkedDrawResultsAdapter: JsonAdapter<CheckedDrawResults> = moshi.adapter(CheckedDrawResults::class.java)

    val pageJsonAdapter: JsonAdapter<AccountPage> = moshi.adapter(AccountPage::class.java)

    /** Keeps [page] as the account page of the app's current configuration. */
    fun save(page: AccountPage) =
        preferences.edit { putString("account_page_file_" + AppConfig.get().description, pageJsonAdapter.toJson(page)) }

    /** Id of the last entity the user was known as; null when none. */
    var lastKnownEntityId: String?
        get() = preferences.getString("last_known_entity_id", null)
        set(value) = preferences.edit { putString("last_known_entity_id", value) }

    /** The player's login name and password as the player API takes them, kept for logging in again with the PIN. */
    data class Credentials(val encryptedUsername: String, val encryptedPassword: String)

    var credentials: Credentials?
        get() {
            val username = encryptedPreferences.getString(KEY_USERNAME, null) ?: return null
            return encryptedPreferences.getString(KEY_PASSWORD, null)?.let { Credentials(username, it) }
        }
        set(value) = encryptedPreferences.edit {
            putString(KEY_USERNAME, value?.encryptedUsername)
            putString(KEY_PASSWORD, value?.encryptedPassword)
        }

    /** The login kept on this device for logging in again (see [credentials]); null when none is kept. */
    fun storedSession(): Credentials? = credentials

    /** How many wrong PINs were entered since the last right one (`failed_pin_attempts`). */
    fun saveFailedAttempts(attempts: Int) = preferences.edit { putInt(KEY_FAILED_PIN_ATTEMPTS, attempts) }

    fun getScanToken(): String? = encryptedPreferences.getString("scan_token", null)

    fun setScanToken(token: String?) = encryptedPreferences.edit { putString("scan_token", token) }

    /** The file of the profile picture; it may not exist yet. */
    fun getPictureFile(): File = File(context.cacheDir, PROFILE_PICTURE_FILE)

    /** The stored profile picture, or null when there is none or it can't be read. */
    fun getCachedPicture(): Bitmap? =
        getPictureFile().takeIf { it.exists() }?.let { BitmapFactory.decodeFile(it.path) }

    fun saveProfilePicture(picture: Bitmap) {
        getPictureFile().outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    companion object {
        const val PROFILE_PICTURE_FILE = "profile_picture.png"
        const val KEY_FAILED_PIN_ATTEMPTS = "failed_pin_attempts"
        private const val KEY_USERNAME = "credentials_username"
        private const val KEY_PASSWORD = "credentials_password"
    }
}
