package start

import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import app.databinding.ErrorBannerBinding
import app.splash.SplashActivity
import backend.Backend
import backend.CmsArea
import backend.changeFeatures
import nl.jalsatra.android.compatible.NotCompatibleActivity
import nl.jalsatra.android.home.HomeActivity
import nl.jalsatra.android.home.RationaleActivity
import nl.jalsatra.android.onboarding.OnboardingActivity
import nl.jalsatra.android.upgrade.UpgradeActivity
import nl.jalsatra.miljoenenspel.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The program's start as a user meets it: from the launcher icon (or a link) to the screen it lands on. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private lateinit var backend: Backend
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * The file name Android uses for an app's default preferences; 0 is MODE_PRIVATE.
     */
    private val preferences get() = app.getSharedPreferences(app.packageName + "_preferences", 0)

    @Before
    fun start() {
        backend = Backend.startForApp()
    }

    @After
    fun stop() = backend.stop()

    /** A phone with Play services on which the app ran before (onboarding and notification question done). */
    private fun returningUser() {
        installPlayServices()
        // The key spelling notication_rationale_seen is used as written, and a corrected spelling
        // would be a different key. commit() writes synchronously, so the flags are stored before
        // the launch.
        preferences.edit().putBoolean("onboarding_seen", true).putBoolean("notication_rationale_seen", true).commit()
    }

    /** A link of the backend stand-in (the config's links are on it). */
    private fun link(path: String) = System.getProperty("app.config.baseUrl") + path

    /**
     * Gives null unless the next started activity is a view intent. Reading it takes that intent
     * off the shadow's queue, so a later call sees the next one.
     */
    private fun linkOpened(activity: android.app.Activity): String? =
        shadowOf(activity).nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW }?.dataString

    @Test
    fun theSplashLoadsTheConfigAndOpensHome() {
        returningUser()
        assertTrue(followFromLauncher() is HomeActivity)
    }

    @Test
    fun maintenanceInTheConfigKeepsTheSplashShowingIt() {
        returningUser()
        // Disables the app through the feature config with a title and message. The assertions
        // then look for these exact strings on the splash.
        changeFeatures("app" to mapOf("disabled" to true, "title" to "Onderhoud", "message" to "Even geduld."))
        val screen = followFromLauncher()
        assertTrue(screen is SplashActivity)
        assertTrue(visibleTexts(screen.window.decorView).containsAll(listOf("Onderhoud", "Even geduld.")))
    }

    @Test
    fun homeFollowsItsLinksAndTabs() {
        returningUser()
        followFromLauncher()
        // The system would resolve this link to an activity. startActivity needs an explicit
        // component, so the link is resolved here first and the component is set on it.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("miljoenenspel://app/mijn-loten"))
        val target = app.packageManager.resolveActivity(link, 0)!!.activityInfo
        val home = startActivity(link.setComponent(ComponentName(target.packageName, target.name))) as HomeActivity
        val navigation = home.binding.bottomNavigation
        // The mijn-loten link is expected to open Home with the my-tickets tab selected; clicking
        // the account item must then move the selection.
        assertEquals(R.id.navigation_my_tickets, navigation.selectedItemId)
        navigation.findViewById<View>(R.id.navigation_account).performClick()
        assertEquals(R.id.navigation_account, navigation.selectedItemId)
    }

    @Test
    fun withoutPlayServicesTheStoreLinkIsOffered() {
        // Play services are not installed in this test, unlike in returningUser.
        preferences.edit().putBoolean("onboarding_seen", true).commit()
        val screen = followFromLauncher() as NotCompatibleActivity
        assertTrue(screen.binding.actionButton.isShown)
        screen.binding.actionButton.performClick()
        assertEquals(link("pages/app-download-huawei-app-gallery"), linkOpened(screen))
    }

    @Test
    fun anAppBelowTheMinimumVersionMustUpgrade() {
        returningUser()
        CmsArea.minAppVersion = "1.2"
        val screen = followFromLauncher() as UpgradeActivity
        assertTrue("Update needed" in visibleTexts(screen.window.decorView))
        // The Upgrade screen's binding is cast to the error-banner binding to reach its retry
        // button, which here opens the store page.
        val button = (screen.binding as ErrorBannerBinding).retryButton
        assertTrue(button.isShown)
        button.performClick()
        assertEquals(link("pages/app-download-google-play-store"), linkOpened(screen))
    }

    @Test
    fun theFirstStartShowsTheOnboardingOnce() {
        installPlayServices()
        val onboarding = followFromLauncher() as OnboardingActivity
        assertEquals(app.getString(R.string.onboarding_step_welcome_title), onboarding.findViewById<TextView>(R.id.onboarding_welcome_first).text.toString())
        onboarding.binding.actionButton.performClick()
        // One press of the action button moves the pager from page 0 to page 1.
        assertEquals(1, onboarding.binding.viewPager.currentItem)
        onboarding.binding.statusText.performClick()
        // Clicking the status text leaves onboarding, and the screen it starts is expected to be
        // Home.
        val home = startActivity(nextScreen(onboarding)!!) as HomeActivity
        assertTrue(followFrom(home) is RationaleActivity) // the first Home asks about notifications
        assertTrue(preferences.getBoolean("onboarding_seen", false))
        // A second launch from the icon must land on Home directly, and the stored onboarding_seen
        // flag checked above is set by this point.
        assertTrue(followFromLauncher() is HomeActivity)
    }
}
