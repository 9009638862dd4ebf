/*
 * Decides, once at construction, whether the user still needs the notification prompt after moving
 * off the old push setup. It compares saved preference flags with the live channel and permission
 * state to pick a MigrationState. That state is then mapped into the Boolean migrationResult. Any
 * outcome other than PushBlocked records the migration straight away through markMigrated, which
 * reuses onRationaleHandled, so the check runs only until the migrated flag is set.
 */
package nl.jalsatra.android.home

import android.os.Build
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.lifecycle.MutableLiveData
import app.logging.Logger
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel
import app.util.AnalyticsService
import app.util.MigrationRepository
import app.util.MigrationRepository.MigrationState
import app.util2.mapLiveData

class NotificationMigrationViewModel(
    analyticsService: AnalyticsService,
    val notificationMigrationService: MigrationRepository,
) : TrackingViewModel(analyticsService, 0) {

    val migrationResult: MutableLiveData<Boolean>

    /**
     * Every input is read once here, so later changes to the system settings are not reflected in
     * migrationResult.
     */
    init {
        val migrationState = MutableLiveData<MigrationState>()
        val cacheStore = notificationMigrationService.cacheStore
        val notificareWasEnabled = cacheStore.preferences.getBoolean("notificare_previously_enabled", false)
        val preferences = cacheStore.preferences
        val notificareSystemWasEnabled = preferences.getBoolean("notifactions_system_enabled", false)
        val notificareChannelWasEnabled = preferences.getBoolean("notifactions_channel_enabled", false)
        val sdkInt = Build.VERSION.SDK_INT
        // Notification channels exist only from API 26, so older devices count the channel as
        // enabled.
        val notificareChannelIsCurrentlyEnabled = if (sdkInt >= 26) {
            notificationMigrationService.isChannelEnabled("notificare_channel_default")
        } else {
            true
        }
        val systemPushCurrentlyEnabled = preferences.getBoolean("notifications_system_currently_enabled", false)
        // Below API 33 there is no runtime POST_NOTIFICATIONS permission, so it counts as granted;
        // checkSelfPermission returns 0 for granted.
        val permissionGranted = !(sdkInt >= 33 &&
            ContextCompat.checkSelfPermission(notificationMigrationService.context, "android.permission.POST_NOTIFICATIONS") != 0)
        Logger.tag("Braze migration")
        Logger.debug("hasMigratedToBraze = " + cacheStore.preferences.getBoolean("notifications_has_migrated_to_braze", false)
            + " - notificareWasEnabled = " + notificareWasEnabled + " - notificareSystemWasEnabled " + notificareSystemWasEnabled
            + " - notificareChannelWasEnabled " + notificareChannelWasEnabled + " - notificareChannelIsCurrentlyEnabled " + notificareChannelIsCurrentlyEnabled
            + " - systemPushCurrentlyEnabled " + systemPushCurrentlyEnabled)

        // Derive the migration state from the previous Notificare settings and the current system settings
        var state = MigrationState.PushBlocked
        // A missing permission always leaves PushBlocked.
        if (permissionGranted) {
            // Example: previously enabled, system push was off and is now on, channel now on; the
            // first inner test picks PushAccepted. If the system push is now off, the state stays
            // PushBlocked.
            if (notificareWasEnabled) {
                if (notificareSystemWasEnabled != systemPushCurrentlyEnabled) {
                    if (systemPushCurrentlyEnabled && notificareChannelIsCurrentlyEnabled) {
                        state = MigrationState.PushAccepted
                    } else if (systemPushCurrentlyEnabled) {
                        state = MigrationState.NeedsVerification
                    }
                } else if (notificareSystemWasEnabled || systemPushCurrentlyEnabled) {
                    // Both branches come down to "channel currently disabled", so with system push
                    // on before and now, the channel's current state alone chooses between
                    // NeedsVerification and PushAccepted.
                    val needsVerification = if (notificareChannelWasEnabled != notificareChannelIsCurrentlyEnabled) {
                        !notificareChannelIsCurrentlyEnabled
                    } else {
                        !notificareChannelWasEnabled && !notificareChannelIsCurrentlyEnabled
                    }
                    state = if (needsVerification) MigrationState.NeedsVerification else MigrationState.PushAccepted
                }
            } else if (if (notificareSystemWasEnabled != systemPushCurrentlyEnabled) systemPushCurrentlyEnabled else notificareSystemWasEnabled || systemPushCurrentlyEnabled) {
                state = MigrationState.NeedsVerification
            }
        }
        migrationState.value = state

        // The prompt logic runs only when migration is switched on and has not been recorded yet;
        // otherwise the result is a fixed false.
        migrationResult = if (notificationMigrationService.isMigrationEnabled &&
            !cacheStore.preferences.getBoolean("notifications_has_migrated_to_braze", false)) {
            migrationState.mapLiveData {
                Logger.tag("Braze migration")
                Logger.debug("Got state $it")
                when(it) {
                    // Only PushBlocked yields true; the other states record the migration inside
                    // the mapping and yield false.
                    MigrationState.PushBlocked -> true
                    MigrationState.NeedsVerification,
                    MigrationState.PushAccepted -> {
                        markMigrated()
                        false
                    }
                }
            }
        } else {
            MutableLiveData<Boolean>().apply { value = false }
        }
    }

    /** The prompt answered "not now": the migration is recorded, the opt-in left as it was. */
    fun onRationaleHandled() {
        notificationMigrationService.cacheStore.preferences.edit { putBoolean("notifications_has_migrated_to_braze", true) }
    }

    fun markMigrated() {
        // Order matters: the migrated flag and the opt-in flag are saved before the old channel is
        // deleted.
        val cacheStore = notificationMigrationService.cacheStore
        onRationaleHandled()
        cacheStore.preferences.edit { putBoolean("notication_opted_in", true) }
        NotificationManagerCompat.from(notificationMigrationService.context).deleteNotificationChannel("notificare_channel_default")
    }

}
