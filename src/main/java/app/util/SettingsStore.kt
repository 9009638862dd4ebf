package app.util

import android.content.Context
import android.content.SharedPreferences

/**
 * The notification settings: the app's preferences (`notication_opted_in`) in [cacheStore], and the
 * [context] through which the notification system is reached.
 */
class SettingsStore(val context: Context, val cacheStore: CacheStore) {
    /** The app's preferences, where the settings keep `notication_opted_in` and `theme_mode`. */
    @JvmField val sharedPreferences: SharedPreferences = cacheStore.preferences
}
