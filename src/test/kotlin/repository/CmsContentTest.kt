/*
 * Fetches CMS content and app config through the app's repositories and services, built by hand
 * against the backend started before each test, and compares them with what CmsArea serves.
 * Besides the plain fetch, the tests cover the fallbacks. These are cached home page content until
 * its validity passes, dismissed emergency messages, and config and account pages read back from
 * the cache store or the bundled file once the backend is stopped. One CacheStore is shared by
 * every service in a test, which lets a later service see an earlier one's saved data.
 */
package repository

import analytics.AnalyticsTracker
import app.util.AnalyticsService
import app.util.AppService
import app.util.CacheStore
import app.util.ConfigStore
import app.util.EncryptionService
import app.util.EndpointService
import app.util.FileLoadService
import app.util.SecureStorage
import app.util.SessionService
import auth.AuthModule
import backend.Backend
import backend.CmsArea
import backend.TicketArea
import com.serjltt.moshi.adapters.FallbackEnum
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import emergency.Emergency
import nl.jalsatra.android.core.api.cms.CmsApi
import nl.jalsatra.android.core.api.cms.homepage.HomePage
import nl.jalsatra.android.core.api.cms.homepage.HomePageDisplayStyle
import nl.jalsatra.android.core.data.service.AccountService
import nl.jalsatra.android.core.data.service.ConfigService
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import services.EventBus

/** The CMS content and the app config, fetched from the backend stand-in through the app's repositories. */
@RunWith(RobolectricTestRunner::class)
class CmsContentTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * FallbackEnum lets enum fields declare a fallback for unknown values, and
     * KotlinJsonAdapterFactory handles Kotlin classes by reflection.
     */
    private val moshi = Moshi.Builder().add(FallbackEnum.ADAPTER_FACTORY).add(KotlinJsonAdapterFactory()).build()
    private val cacheStore = CacheStore(context, moshi)
    private lateinit var backend: Backend

    @Before
    fun start() {
        backend = Backend.startForApp()
    }

    @After
    fun stop() {
        backend.stop()
        System.clearProperty("app.config.baseUrl")
    }

    /**
     * A new Retrofit API on each call, built on the same Moshi and an EndpointService over the
     * shared cache store.
     */
    private fun cmsApi() =
        AuthModule.cmsRetrofit(OkHttpClient(), moshi, EndpointService(cacheStore)).create(CmsApi::class.java)

    private fun session() = SessionService(
        context, SecureStorage(context), AnalyticsService(AnalyticsTracker(context), EventBus()), EncryptionService(context)
    )

    /** As the home screen asks for it (HomeViewModel). */
    private fun homePage(repository: CmsRepository2): HomePage {
        // The key depends on repository.enabled, as the home screen chooses it; the loader then
        // gets the same key.
        val key = if (repository.enabled) "cms_home_content" else "cms_home_content_playstore"
        return repository.getContent(key, HomePage::class.java).flatMap(HomePageLoader(repository, key)).blockingGet()
    }

    @Suppress("UNCHECKED_CAST")
    private fun served(name: String) = CmsArea.items.getValue(name) as Map<String, Any?>

    @Test
    fun homePageIsTheFullAppsItem() {
        val page = homePage(CmsRepository2(cmsApi(), context, moshi, ConfigStore(context), session()))

        val blocks = served("homepagemjs")["Blocks"] as List<Map<String, Any?>>
        assertEquals(blocks.map { it["Title"] }, page.blocks!!.map { it.title })
        assertEquals(HomePageDisplayStyle.InBackgroundWithPrimaryGradient, page.blocks!![0].displayStyle)
        // Links in the served content resolve against the backend's base URL from the
        // app.config.baseUrl property.
        assertEquals(System.getProperty("app.config.baseUrl") + "pages/play", page.blocks!![0].link!!.url)
        assertEquals("How it works", page.blocks!![1].link!!.explanation!!.title)
    }

    @Test
    fun homePageComesFromTheCacheUntilItExpires() {
        val repository = CmsRepository2(cmsApi(), context, moshi, ConfigStore(context), session())
        val first = homePage(repository).headerBlock!!.message
        val page = served("homepagemjs")
        // Only the served header message changes; the repository's cached copy does not.
        CmsArea.items["homepagemjs"] = page + ("HeaderBlock" to (page["HeaderBlock"] as Map<*, *>) + ("Message" to "Changed"))

        assertEquals(first, homePage(repository).headerBlock!!.message)
        // valid_until is in epoch seconds, so setting it one second in the past makes the next
        // fetch go to the server.
        context.getSharedPreferences("cache_preferences", 0).edit()
            .putLong("cms_home_content_valid_until", System.currentTimeMillis() / 1000 - 1).commit()
        assertEquals("Changed", homePage(repository).headerBlock!!.message)
    }

    @Test
    fun dismissedEmergencyMessagesStayHidden() {
        CmsArea.emergencyMessages += mapOf("title" to "Outage", "message" to "Scanning is down.", "enabled" to true)
        val repository = CmsRepository(cmsApi(), context, moshi, session())
        fun messages() = repository.getContent("default_emergency_messages_ninfo", Emergency::class.java)
            .flatMap(EmergencyMessagesMapper(repository)).blockingGet().messages!!

        val shown = messages()
        assertEquals(listOf("Outage"), shown.map { it.title })
        // Dismissed messages are kept on the repository and filtered out of the next fetch, even
        // though the server still serves them.
        repository.dismissedMessages += shown
        assertEquals(emptyList<Any>(), messages())
    }

    @Test
    fun configIsServedAndKeptWhenTheCmsIsDown() {
        // Each call builds a new ConfigService over the shared cacheStore.
        fun service() = ConfigService(CmsConfigRepository(cmsApi(), AppService()), cacheStore, FileLoadService(context),
            EndpointService(cacheStore), ConfigStore(context))
        val config = service().fetchConfig().blockingGet()

        // The second home entry costs three tickets at TicketArea's price.
        assertEquals(3 * TicketArea.ticketPriceCents.toInt(), config.game.homeEntry2.totalPrice)
        assertEquals(System.getProperty("app.config.baseUrl") + "pages/website", config.links.website)
        assertNull(config.app.requiredUpdate)
        backend.stop()
        // A new service built after the backend stops still exposes the same config without
        // fetching, taken from what the first fetch stored.
        assertEquals(config, service().config.value)
    }

    @Test
    fun accountPageIsServedElseTheSavedOneElseTheBundledOne() {
        val service = AccountService(CmsRepository2(cmsApi(), context, moshi, ConfigStore(context), session()), cacheStore,
            FileLoadService(context))
        // The account page bundled with the app, read before any fetch.
        val bundled = service.getLocalFile().items.map { it.name }

        val page = service.fetchAccountPage(true, null).blockingGet()
        assertEquals((served("accountpagemjs")["items"] as List<Map<String, Any?>>).map { it["name"] }, page.items.map { it.name })
        backend.stop()
        // With the backend stopped, the page saved by the first fetch is served.
        assertEquals(page.items.map { it.name }, service.fetchAccountPage(true, null).blockingGet().items.map { it.name })
        // Clearing the cache store leaves only the bundled page.
        cacheStore.preferences.edit().clear().commit()
        assertEquals(bundled, service.fetchAccountPage(true, null).blockingGet().items.map { it.name })
    }
}
