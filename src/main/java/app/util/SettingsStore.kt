package app.util

import android.content.Context

/**
 * The notification settings: the app's preferences (`notication_opted_in`) in [cacheStore], and the
 * [context] through which the notification system is reached.
 */
class SettingsStore(val context: Context, val cacheStore: CacheStore)
