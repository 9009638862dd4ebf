package nl.jalsatra.android.home

import android.app.Activity
import android.view.ViewGroup
import android.widget.ImageButton
import backend.BackendTest
import backend.CmsArea
import emergency.Screen
import nl.jalsatra.android.core.alert.EmergencyMessageViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import start.visibleTexts

/** The CMS's emergency banners meant for the Home screen show above its content; a closed one stays away. */
@RunWith(RobolectricTestRunner::class)
class EmergencyMessagesTest : BackendTest() {

    @Test
    fun homeBannersShowAboveTheContentUntilClosed() {
        val graph = graph()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        val repository = graph.cmsRepository()
        fun shown(list: List<emergency.Message>) = EmergencyMessageViewModel(repository, graph.analyticsServiceProvider.get())
            .run { showMessages(list, activity); visibleTexts(content) }
        fun load(): List<emergency.Message> = EmergencyMessageViewModel(repository, graph.analyticsServiceProvider.get()).run {
            setScreen(Screen.Home)
            onRefresh(false)
            await(messages)
        }

        assertEquals(emptyList<String>(), shown(load()))

        CmsArea.emergencyMessages += mapOf("title" to "Outage", "message" to "Playing is down.", "enabled" to true, "screens" to listOf("Home"))
        CmsArea.emergencyMessages += mapOf("title" to "Scanner", "message" to "Scanning is down.", "enabled" to true, "screens" to listOf("Scan"))
        CmsArea.emergencyMessages += mapOf("title" to "Old", "message" to "Solved.", "enabled" to false)
        activity.getSharedPreferences("cache_preferences", 0).edit().clear().commit()
        val messages = load()
        assertEquals(listOf("Outage", "Playing is down."), shown(messages))

        val banner = content.findViewWithTag<ViewGroup>("emergency_messages").getChildAt(0) as ViewGroup
        (banner.getChildAt(0) as ImageButton).performClick()
        assertTrue(visibleTexts(content).isEmpty())
        assertEquals(emptyList<Any>(), load())
    }
}
