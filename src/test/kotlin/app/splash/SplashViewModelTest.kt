/*
 * Builds SplashViewModel through the graph's getNotificationHandler factory and starts its load
 * against a backend started per test. loaded pumps the main looper until the view model reports a
 * feature or a failure, and the tests then read ready, feature and failed.
 */
package app.splash

import android.os.Looper
import backend.Backend
import backend.CmsArea
import backend.changeFeatures
import nl.jalsatra.android.core.NloApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The splash's start-up work through the graph's splash factory, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class SplashViewModelTest {
    private lateinit var backend: Backend

    @Before
    fun start() {
        backend = Backend.startForApp()
    }

    @After
    fun stop() = backend.stop()

    private fun loaded(): SplashViewModel {
        val splash = NloApplication.component.getNotificationHandler().create(SplashViewModel::class.java)
        splash.load()
        val deadline = System.currentTimeMillis() + 10_000
        // Ends on the first of a feature value, failed turning true, or the ten-second deadline;
        // the timeout throws nothing, so a stalled load shows up as wrong values in the
        // assertions.
        while (splash.feature.value == null && splash.failed.value != true && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return splash
    }

    @Test
    fun loadsTheConfigThenGoesOn() {
        // Set before loading, so the fetched config must carry 2.5.0 as its minimum app version.
        CmsArea.minAppVersion = "2.5.0"
        val splash = loaded()
        assertEquals(true, splash.ready.value)
        assertEquals("2.5.0", NloApplication.component.configServiceProvider.get().config.value.app.minAppVersion)
    }

    @Test
    fun maintenanceInTheConfigStopsTheStart() {
        // A disabled app feature must stop the start: ready is false and the feature carries the
        // disabled flag and the title.
        changeFeatures("app" to mapOf("disabled" to true, "title" to "Onderhoud", "message" to "Even geduld."))
        val splash = loaded()
        assertEquals(false, splash.ready.value)
        assertTrue(splash.feature.value!!.disabled)
        assertEquals("Onderhoud", splash.feature.value!!.title)
    }

    @Test
    fun aFirstStartWithoutTheCmsFails() {
        // With the backend stopped before loading, the config request fails, so failed must be
        // true and ready false.
        backend.stop()
        val splash = loaded()
        assertEquals(true, splash.failed.value)
        assertEquals(false, splash.ready.value)
    }
}
