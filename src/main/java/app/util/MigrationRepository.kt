package app.util

import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationManagerCompat

/**
 * State for the move of push notifications from Notificare to Braze: the preferences holding the
 * old Notificare settings and the notification channels of the system.
 */
class MigrationRepository(val context: Context, val cacheStore: CacheStore) {

    /** A migration is due only where Notificare's settings were recorded on this device. */
    val isMigrationEnabled: Boolean
        get() = cacheStore.preferences.contains("notificare_previously_enabled")

    /** Where the user's push consent stands after the move: blocked, accepted, or to be confirmed by the user. */
    enum class MigrationState { PushBlocked, NeedsVerification, PushAccepted }

    /** True when the channel exists and is not switched off. */
    fun isChannelEnabled(channelId: String): Boolean {
        val channel = NotificationManagerCompat.from(context).getNotificationChannel(channelId) ?: return false
        return channel.importance != NotificationManager.IMPORTANCE_NONE
    }
}
