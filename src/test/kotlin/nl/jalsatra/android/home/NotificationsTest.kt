package nl.jalsatra.android.home

import android.app.NotificationChannel
import android.app.NotificationManager
import app.util.AnalyticsService
import app.util.MigrationRepository
import nl.jalsatra.android.core.NloApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Opting in to notifications, and the prompt after the move of push notifications to Braze. */
@RunWith(RobolectricTestRunner::class)
class NotificationsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val graph = NloApplication.component
    private val prefs = graph.cacheStoreProvider.get().preferences

    @Test
    fun optingInStoresItAndLogsTheEvent() {
        val analytics = graph.analyticsServiceProvider.get()
        val viewModel = RationaleViewModel(graph.sessionServiceProvider.get(), analytics, graph.configStoreProvider.get(),
            graph.settingsStoreProvider.get())
        viewModel.updateOptIn(false)
        assertFalse(prefs.getBoolean("notication_opted_in", false))
        viewModel.updateOptIn(true)

        assertTrue(prefs.getBoolean("notication_opted_in", false))
        val statuses = analytics.sentEvents.filter { it.params.getString(AnalyticsService.PARAM_LABEL) == "Toestemming notificaties aangepast" }
            .map { it.params.getString("interaction_status") }
        assertEquals(listOf("Geblokkeerd", "Toegestaan"), statuses)
    }

    private fun migration(systemWas: Boolean, systemNow: Boolean): NotificationMigrationViewModel {
        prefs.edit().putBoolean("notificare_previously_enabled", true).putBoolean("notifactions_system_enabled", systemWas)
            .putBoolean("notifactions_channel_enabled", true).putBoolean("notifications_system_currently_enabled", systemNow).commit()
        return NotificationMigrationViewModel(graph.analyticsServiceProvider.get(), MigrationRepository(app, graph.cacheStoreProvider.get()))
            .also { it.migrationResult.observeForever { } }
    }

    @Test
    fun migrationPromptsOnlyWhenPushEndedBlocked() {
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS")
        val manager = app.getSystemService(NotificationManager::class.java)
        manager.createNotificationChannel(NotificationChannel("notificare_channel_default", "Old", NotificationManager.IMPORTANCE_DEFAULT))

        // Push was on and went off: blocked, so the prompt opens and nothing is marked yet.
        assertEquals(true, migration(systemWas = true, systemNow = false).migrationResult.value)
        assertFalse(prefs.getBoolean("notifications_has_migrated_to_braze", false))

        // Push still on with the old channel on: accepted, so the move is done without a prompt.
        val accepted = migration(systemWas = true, systemNow = true)
        assertEquals(false, accepted.migrationResult.value)
        assertTrue(prefs.getBoolean("notifications_has_migrated_to_braze", false))
        assertTrue(prefs.getBoolean("notication_opted_in", false))
        assertNull(manager.getNotificationChannel("notificare_channel_default"))
    }
}
