package nl.jalsatra.android.home

import app.behavior.BehaviorFlag
import behavior.flags.BehaviorResolver
import behavior.flags.GlobalFlag
import nl.jalsatra.android.core.NloApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import start.debugBuild

/** The behaviour flags of the develop store and the cache switch (HomeScreensTest reaches force-upgrade and Glide's options). */
@RunWith(RobolectricTestRunner::class)
class AppServicesTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun developAndCacheFlagsTakeEffect() = debugBuild {
        assertFalse(BehaviorResolver.isEnabled(BehaviorFlag.FORCE_DRAW_RESULT_WAITING_OVERLAY))

        app.getSharedPreferences("prefs_behavior_global", 0).edit()
            .putBoolean(GlobalFlag.USE_CACHE.key, false).commit()
        app.getSharedPreferences("prefs_behavior_develop", 0).edit()
            .putBoolean(BehaviorFlag.FORCE_DRAW_RESULT_WAITING_OVERLAY.key, true).commit()

        assertTrue(BehaviorResolver.isEnabled(BehaviorFlag.FORCE_DRAW_RESULT_WAITING_OVERLAY))
        // With the cache switched off, the CMS content is never taken from the cache.
        app.getSharedPreferences("cache_preferences", 0).edit().putString("cms_home_content", "{}").commit()
        assertEquals(null, NloApplication.component.cmsRepository2Provider.get().load<Any>("cms_home_content", Any::class.java))
    }
}
