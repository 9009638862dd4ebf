package app.notifications

import android.os.Build

object NotificationPermissions {
    /**
     * Whether notifications go through the runtime permission POST_NOTIFICATIONS (Android 13 and later), which must
     * then be asked for; below that they are allowed without asking.
     */
    fun needsRuntimePermission(): Boolean = Build.VERSION.SDK_INT >= 33
}
