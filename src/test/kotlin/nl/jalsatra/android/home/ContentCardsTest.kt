/*
 * Builds Braze content cards from JSON with the SDK's own card keys and hands them to Braze's
 * event messenger as if they had just arrived. It then checks that HomeBlocksViewModel puts the
 * home-marked cards before the CMS blocks it was given. The helpers card and publish are internal,
 * so HomeScreensTest builds and publishes its cards the same way. The test keeps an order: Braze
 * is set up first, then the view model is built and given its CMS blocks, then the event is
 * published.
 */
package nl.jalsatra.android.home

import com.braze.Braze
import com.braze.configuration.BrazeConfig
import com.braze.enums.CardKey
import com.braze.enums.CardType
import com.braze.events.ContentCardsUpdatedEvent
import com.braze.models.cards.CaptionedImageCard
import com.braze.models.cards.Card
import com.braze.models.cards.ShortNewsCard
import com.braze.models.cards.TextAnnouncementCard
import nl.jalsatra.android.core.NloApplication
import nl.jalsatra.android.core.api.cms.homepage.DisplayCondition
import nl.jalsatra.android.core.api.cms.homepage.HomePageBlock
import nl.jalsatra.android.core.api.cms.homepage.HomePageDisplayStyle
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * One key provider is shared by every card. The same instance writes the JSON keys and is passed
 * to each card's constructor that reads them.
 */
private val keys = CardKey.Provider(true)

/** A Braze content card of [type] with [title], marked for the home page when [home] is "true". */
internal fun card(type: CardType, title: String, home: String?): Card {
    // The card's id is its title. The content_card_home extra is added only when home is not null,
    // so a null leaves the card unmarked.
    val json = JSONObject().put(keys.getKey(CardKey.ID), title).put(keys.getKey(CardKey.TYPE), keys.getServerKeyFromCardType(type))
        .put(keys.getKey(CardKey.CREATED), 1L).put(keys.getKey(CardKey.EXPIRES_AT), -1L)
        .put(keys.getKey(CardKey.EXTRAS), JSONObject().apply { home?.let { put("content_card_home", it) } })
    // The fields written depend on the type. Any type other than captioned image or text
    // announcement is written and built as a short news card.
    when (type) {
        CardType.CAPTIONED_IMAGE -> json.put(keys.getKey(CardKey.CAPTIONED_IMAGE_TITLE), title)
            .put(keys.getKey(CardKey.CAPTIONED_IMAGE_DESCRIPTION), "$title text").put(keys.getKey(CardKey.CAPTIONED_IMAGE_IMAGE), "https://img/$title")
            .put(keys.getKey(CardKey.CAPTIONED_IMAGE_URL), "https://cards/$title")
        CardType.TEXT_ANNOUNCEMENT -> json.put(keys.getKey(CardKey.TEXT_ANNOUNCEMENT_TITLE), title)
            .put(keys.getKey(CardKey.TEXT_ANNOUNCEMENT_DESCRIPTION), "$title text")
        else -> json.put(keys.getKey(CardKey.SHORT_NEWS_TITLE), title).put(keys.getKey(CardKey.SHORT_NEWS_DESCRIPTION), "$title text")
            .put(keys.getKey(CardKey.SHORT_NEWS_IMAGE), "https://img/$title")
    }
    return when (type) {
        CardType.CAPTIONED_IMAGE -> CaptionedImageCard(json, keys)
        CardType.TEXT_ANNOUNCEMENT -> TextAnnouncementCard(json, keys)
        else -> ShortNewsCard(json, keys)
    }
}

/** Hands [event] to Braze's subscribers as its SDK does when the cards arrive. */
internal fun publish(event: ContentCardsUpdatedEvent) {
    val braze = Braze.getInstance(RuntimeEnvironment.getApplication())
    // Reaches Braze's external event messenger by reflection. The messenger's method named a is
    // then called with the event and its class, which delivers the event to the subscribers of
    // that class.
    val messenger = Braze::class.java.getMethod("getExternalIEventMessenger\$android_sdk_base_release").invoke(braze)
    messenger.javaClass.getMethod("a", Any::class.java, Class::class.java).invoke(messenger, event, ContentCardsUpdatedEvent::class.java)
}

/** Braze's content cards marked for the home page become home blocks, before the CMS blocks. */
@RunWith(RobolectricTestRunner::class)
class ContentCardsTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun homeCardsBecomeBlocksEachTypeToItsStyle() {
        // Braze runs as in the app but with a key (the app has none, so there it stays off) and without its network.
        Braze.enableMockNetworkRequestsAndDropEventsMode()
        Braze.configure(app, BrazeConfig.Builder().setApiKey("test").build())
        val graph = NloApplication.component
        val viewModel = HomeBlocksViewModel(graph.configCallProvider.get(), graph.analyticsServiceProvider.get(), graph.drawRepository(), app)
        val cms = HomePageBlock(title = "From the CMS", image = null, imageAlt = null, imageDark = null, imageDarkAlt = null,
            message = null, link = null, displayCondition = DisplayCondition.Always)
        // One CMS block is always shown and one only when logged in. No session is started, so
        // only "From the CMS" is expected among the results.
        viewModel.blocks.value = listOf(cms, cms.copy(title = "Logged in only", displayCondition = DisplayCondition.LoggedIn))

        // One card is marked "true" and one "TRUE", and the third has no marker. Both marked cards
        // are expected, so the marker's case does not matter, while the unmarked card is left out.
        publish(ContentCardsUpdatedEvent(listOf(card(CardType.CAPTIONED_IMAGE, "Captioned", "true"),
            card(CardType.TEXT_ANNOUNCEMENT, "Announcement", "TRUE"), card(CardType.SHORT_NEWS, "Not for home", null)),
            null, 1L, false))

        await(viewModel.blockItems)
        // await returns at the first value, which can come before the cards are merged in, so the
        // count of 3 is waited for separately.
        assertTrue(awaitTrue { viewModel.blockItems.value!!.size == 3 })
        val blocks = viewModel.blockItems.value!!.map { it.pageBlock }
        assertEquals(listOf("Captioned", "Announcement", "From the CMS"), blocks.map { it.title })
        // The captioned image card becomes InForeground and the text announcement Other. Only the
        // captioned card carries an image and a link, taken from its image and url fields.
        assertEquals(listOf(HomePageDisplayStyle.InForeground, HomePageDisplayStyle.Other), blocks.take(2).map { it.displayStyle })
        assertEquals("https://img/Captioned", blocks[0].image!!.id)
        assertEquals(null, blocks[1].image)
        assertEquals("https://cards/Captioned", blocks[0].link!!.url)
    }
}
