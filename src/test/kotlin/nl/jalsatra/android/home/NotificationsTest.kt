/*
 * Sets up a player whose push notifications were on and still are, with the notification
 * permission granted and the old default channel present. It then builds
 * NotificationMigrationViewModel and observes its result. The migration is expected to run without
 * a prompt. The result is false, the migrated and opted-in flags are stored, and the old channel
 * is deleted.
 */
package nl.jalsatra.android.home

import android.app.NotificationChannel
import android.app.NotificationManager
import app.util.MigrationRepository
import nl.jalsatra.android.core.NloApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The move of push notifications to Braze without a prompt (HomeScreensTest reaches the prompt and the opt-in). */
@RunWith(RobolectricTestRunner::class)
class NotificationsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val graph = NloApplication.component
    private val prefs = graph.cacheStoreProvider.get().preferences

    @Test
    fun migrationIsDoneWithoutAPromptWhilePushStaysOn() {
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS")
        val manager = app.getSystemService(NotificationManager::class.java)
        // The old channel exists before the view model runs, so the final null shows the migration
        // deleted it.
        manager.createNotificationChannel(NotificationChannel("notificare_channel_default", "Old", NotificationManager.IMPORTANCE_DEFAULT))

        // Push was on and still is, with the old channel on: accepted, so the move is done without a prompt.
        prefs.edit().putBoolean("notificare_previously_enabled", true).putBoolean("notifactions_system_enabled", true)
            .putBoolean("notifactions_channel_enabled", true).putBoolean("notifications_system_currently_enabled", true).commit()
        val viewModel = NotificationMigrationViewModel(graph.analyticsServiceProvider.get(), MigrationRepository(app, graph.cacheStoreProvider.get()))
        // An observer is attached before the value is read. The value is then checked at once,
        // with no looper turn in between.
        viewModel.migrationResult.observeForever { }
        assertEquals(false, viewModel.migrationResult.value)
        assertTrue(prefs.getBoolean("notifications_has_migrated_to_braze", false))
        assertTrue(prefs.getBoolean("notication_opted_in", false))
        assertNull(manager.getNotificationChannel("notificare_channel_default"))
    }
}
