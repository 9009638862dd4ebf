package nl.jalsatra.android.home

import android.app.Activity
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.util.AnalyticsService
import backend.BackendTest
import backend.CmsArea
import backend.DrawArea
import behavior.flags.GlobalFlag
import com.braze.Braze
import com.braze.configuration.BrazeConfig
import com.braze.enums.CardType
import com.braze.events.ContentCardsUpdatedEvent
import com.bumptech.glide.load.resource.bitmap.Downsampler
import com.bumptech.glide.request.BaseRequestOptions
import com.bumptech.glide.request.SingleRequest
import nl.jalsatra.android.core.NloApplication
import nl.jalsatra.android.upgrade.UpgradeActivity
import nl.jalsatra.miljoenenspel.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.debugBuild
import start.followFromLauncher
import start.installPlayServices
import start.nextScreen
import start.visibleTexts
import nl.jalsatra.android.user.settle
import nl.jalsatra.android.user.showing

/** Home's content and the app-wide services around it, reached from the launcher as a returning user. */
@RunWith(RobolectricTestRunner::class)
class HomeScreensTest : BackendTest() {
    /**
     * The app's default shared preferences file, where the onboarding, notification and migration
     * flags are read and written.
     */
    private val prefs get() = app.getSharedPreferences(app.packageName + "_preferences", 0)
    private val analytics get() = NloApplication.component.analyticsServiceProvider.get()

    /** Taps the app's icon after onboarding (and, unless asked, after the notification question); the screen it stays on. */
    private fun launch(rationaleSeen: Boolean = true): Activity {
        installPlayServices()
        // With rationaleSeen false, the launcher path stops on RationaleActivity, which the opt-in
        // test relies on.
        prefs.edit().putBoolean("onboarding_seen", true).putBoolean("notication_rationale_seen", rationaleSeen).commit()
        return followFromLauncher()
    }

    /** What [view] shows once [shown] is among it (the lists fill as the backend answers). */
    private fun texts(view: View, shown: String): List<String> {
        // The result of awaitTrue is not checked. If the text never shows within 10 s, the texts
        // are returned anyway and the caller's assertion fails.
        awaitTrue { shown in visibleTexts(view) }
        return visibleTexts(view)
    }

    /** Taps the view showing [text] (or the clickable view holding it). */
    private fun Activity.tapText(text: String) {
        // Depth-first search in child order that returns the first TextView whose whole text
        // equals the given one.
        fun find(view: View): View? = if (view is TextView && view.text.toString() == text) view
            else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        // Walks from the match up through its parents and clicks the first clickable one. If the
        // text is not found, the null seed gives an empty sequence and first throws, as it also
        // does when no ancestor is clickable.
        generateSequence(find(window.decorView)) { it.parent as? View }.first { it.isClickable }.performClick()
    }

    @Test
    fun homeTabShowsTheEntriesTheJackpotAndTheBlocksAndPlaysTheNextDraw() {
        val home = launch()
        val texts = texts(home.window.decorView, "How it works")
        // The entry tiles of the config (1, 3 and 5 tickets at 2,50 each), the jackpot in the CMS block, the blocks.
        assertTrue(texts.containsAll(listOf("7,50", "12,50", "Jackpot", "Buy a ticket")))
        // The jackpot sentence is matched by its start and by containing "5,5", not in full.
        assertTrue(texts.any { it.startsWith("This week's jackpot is") && it.contains("5,5") })

        // The entry tiles are cards beside their texts: the middle one holds 3 tickets.
        (home as FragmentActivity).showing<HomeFragment>().binding.bannerBinding.centerTicketCard.performClick()
        // The intent started from home opens the Play screen with the next open draw's id and the
        // middle card's 3 tickets as extras.
        val play = nextScreen(home)!!
        assertEquals("nl.jalsatra.android.play.PlayActivity", play.component!!.className)
        assertEquals(DrawArea.nextOpenDraw()!!.id, play.getStringExtra("key_draw_identifier"))
        assertEquals(3, play.getIntExtra("key_amount_of_tickets_selected", 0))
    }

    @Test
    fun blockExplanationOpensWithItsText() {
        val home = launch() as FragmentActivity
        texts(home.window.decorView, "How it works")
        home.tapText("How it works")
        val tab = home.showing<HomeFragment>()
        // The sheet is added by tag through the tab's child fragment manager only after some
        // looper turns, so it is waited for before the cast.
        settle { tab.childFragmentManager.findFragmentByTag("show-explanation") != null }
        val sheet = tab.childFragmentManager.findFragmentByTag("show-explanation") as DialogFragment
        assertTrue("Each ticket takes part in the draws you chose." in texts(sheet.dialog!!.window!!.decorView, "How it works"))
    }

    @Test
    fun emergencyBannersOfHomeShowUntilClosed() {
        // Both messages are enabled but list different screens. Only the one listing Home is
        // expected on the home screen.
        CmsArea.emergencyMessages += mapOf("title" to "Outage", "message" to "Playing is down.", "enabled" to true, "screens" to listOf("Home"))
        CmsArea.emergencyMessages += mapOf("title" to "Scanner", "message" to "Scanning is down.", "enabled" to true, "screens" to listOf("Scan"))
        val home = launch()
        val content = home.findViewById<ViewGroup>(android.R.id.content)
        val texts = texts(content, "Outage")
        assertTrue("Playing is down." in texts && "Scanner" !in texts)

        // The first touchable view inside the container tagged emergency_messages is clicked.
        // Right after the click the title is expected to be gone, without waiting.
        content.findViewWithTag<ViewGroup>("emergency_messages").touchables.first().performClick()
        assertFalse("Outage" in visibleTexts(content))
    }

    @Test
    fun homeContentCardsBecomeBlocks() {
        // Braze as the app sets it up, but with a key (the app has none, so there it stays off) and without its network.
        Braze.enableMockNetworkRequestsAndDropEventsMode()
        Braze.configure(app, BrazeConfig.Builder().setApiKey("test").build())
        val home = launch()
        texts(home.window.decorView, "How it works")

        // The short news card has no home marker, so only the captioned card appears, with the
        // description card builds as the title plus " text".
        publish(ContentCardsUpdatedEvent(listOf(card(CardType.CAPTIONED_IMAGE, "Summer draw", "true"),
            card(CardType.SHORT_NEWS, "Not for home", null)), null, 1L, false))
        val texts = texts(home.window.decorView, "Summer draw")
        assertTrue("Summer draw text" in texts && "Not for home" !in texts)
    }

    @Test
    fun optingInToNotificationsStoresItAndLogsIt() {
        val rationale = launch(rationaleSeen = false)
        assertEquals(RationaleActivity::class.java, rationale.javaClass)
        // Tapping confirm makes the activity request the permission. Robolectric records the
        // request instead of showing a dialog, and the result is then fed back by hand.
        rationale.tapText(rationale.getString(R.string.push_notifications_permission_confirm))
        // The system asks; the user allows.
        val asked = shadowOf(rationale).lastRequestedPermission
        assertEquals(listOf("android.permission.POST_NOTIFICATIONS"), asked.requestedPermissions.toList())
        rationale.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))

        // Granting stores the opt-in flag and closes the screen. The analytics event with the
        // permission label carries the interaction status checked next.
        assertTrue(prefs.getBoolean("notication_opted_in", false) && rationale.isFinishing)
        assertEquals("Toegestaan", analytics.sentEvents.last { it.params.getString(AnalyticsService.PARAM_LABEL) ==
            "Toestemming notificaties aangepast" }.params.getString("interaction_status"))
    }

    @Test
    fun migrationPromptWhenPushEndedBlockedClosesOnNotNow() {
        // Push was enabled before and the system and channel were on, but notifications are now
        // off at system level. With this state, the launch lands on the migration prompt.
        prefs.edit().putBoolean("notificare_previously_enabled", true).putBoolean("notifactions_system_enabled", true)
            .putBoolean("notifactions_channel_enabled", true).putBoolean("notifications_system_currently_enabled", false).commit()
        val prompt = launch() as NotificationMigrationRationaleActivity

        prompt.binding.title.performClick()
        // Not now records the migration only: the player has not opted in.
        assertTrue(prefs.getBoolean("notifications_has_migrated_to_braze", false) && !prefs.getBoolean("notication_opted_in", false) && prompt.isFinishing)
        assertTrue(analytics.sentEvents.any { it.params.getString(AnalyticsService.PARAM_LABEL) == "Push notificatie niet aangepast" })
    }

    @Test
    fun aStoredForceUpgradeFlagSendsTheUserToUpgrade() = debugBuild {
        // The force-upgrade flag is stored in the global behaviour preferences inside debugBuild,
        // before launch. The launch then ends on UpgradeActivity instead of home.
        app.getSharedPreferences("prefs_behavior_global", 0).edit().putBoolean(GlobalFlag.FORCE_UPGRADE.key, true).commit()
        assertTrue(launch() is UpgradeActivity)
    }

    @Test
    fun homesImagesLoadWithTheGlideModulesOptions() {
        val home = launch()
        fun images(view: View): List<ImageView> =
            if (view is ImageView) listOf(view) else (view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { images(g.getChildAt(it)) } }.orEmpty()
        // Glide keeps each view's request in a tag, and only image views with a SingleRequest
        // there count as loads.
        fun loads() = images(home.window.decorView).mapNotNull { it.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag) as? SingleRequest<*> }
        assertTrue(awaitTrue { loads().isNotEmpty() })
        // requestOptions is a private field of SingleRequest, so reflection reads the options the
        // first load was built with. ALLOW_HARDWARE_CONFIG is expected to be false in them.
        val options = SingleRequest::class.java.getDeclaredField("requestOptions").apply { isAccessible = true }
            .get(loads().first()) as BaseRequestOptions<*>
        assertEquals(false, options.options.get(Downsampler.ALLOW_HARDWARE_CONFIG))
    }
}
