/*
 * Builds the home screen's header and block lists from CMS blocks, draw state, a jackpot amount,
 * an enabled flag and Braze content cards. The init block subscribes to Braze content card updates
 * and posts only the cards flagged for home into contentCards, and fetchJackpot loads the jackpot
 * into jackpotAmount. Two MediatorLiveData objects cache the latest value of each source in local
 * variables and rebuild their whole list whenever any source emits. Because each builder reads
 * only the cached values, a source that has not emitted yet contributes its initial default (null,
 * false or an empty list).
 */
package nl.jalsatra.android.home

import android.content.Context
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.callbacks.HomeDraws
import cards.CardHelper
import nl.jalsatra.android.core.api.cms.homepage.ContentCategory
import nl.jalsatra.android.core.api.cms.homepage.HomePageDisplayStyle as ContentPlacement
import nl.jalsatra.android.core.api.cms.homepage.DisplayCondition
import nl.jalsatra.android.core.api.cms.homepage.HomePageBlockType
import nl.jalsatra.android.core.api.cms.homepage.LinkType
import com.braze.Braze
import com.braze.models.cards.CaptionedImageCard
import com.braze.models.cards.Card
import com.braze.models.cards.ShortNewsCard
import com.braze.models.cards.TextAnnouncementCard
import app.config.Config
import disposal.addDisposable
import app.home.block.HomeHeaderBlockContent as ButtonBarViewModel
import app.home.block.HomeBlockContent
import io.reactivex.rxkotlin.subscribeBy
import app.logging.Logger
import logging.ReadOnlySubject
import nl.jalsatra.android.core.api.cms.homepage.HomePageBlock
import nl.jalsatra.android.core.api.cms.homepage.HomePageHeaderBlock
import nl.jalsatra.android.core.api.cms.homepage.Image
import nl.jalsatra.android.core.api.cms.homepage.Link
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel
import repository.DrawRepository
import app.util2.observeIoThenMainSingle
import app.util.AnalyticsService

class HomeBlocksViewModel(
    configSubject: ReadOnlySubject<Config>,
    analyticsService: AnalyticsService,
    val drawRepository: DrawRepository,
    context: Context,
) : TrackingViewModel(analyticsService) {

    /**
     * Raw CMS blocks; blockItems filters and wraps them.
     */
    val blocks = MutableLiveData<List<HomePageBlock>>()
    val headerBlock = MutableLiveData<HomePageHeaderBlock>()
    val drawState = MutableLiveData<HomeDraws>()

    /**
     * Null means no positive jackpot is known, either because the fetch failed or because the
     * amount was zero or less.
     */
    val jackpotAmount = MutableLiveData<Long?>()

    /**
     * Starts false, so items built before any update carry enabled = false.
     */
    val isEnabled = MutableLiveData(false)
    val contentCards = MutableLiveData<List<Card>>()

    init {
        val braze = Braze.getInstance(context)
        // postValue is used so the update is delivered to the main thread whatever thread the
        // Braze callback runs on.
        braze.subscribeToContentCardsUpdates { contentCardsUpdatedEvent ->
            contentCards.postValue(applyBtwCards(contentCardsUpdatedEvent.allCards))
        }
        braze.requestContentCardsRefresh(false)
    }

    /**
     * Emits an empty list while headerBlock is null, otherwise a single-item list, so observers
     * never see more than one header entry.
     */
    val headerItems = MediatorLiveData<List<ButtonBarViewModel>>().also { target ->
        // Stays false; nothing else updates it.
        val extensionsEnabledSource = MutableLiveData(false)
        // The latest value seen from each source; every source callback overwrites its own
        // variable and then rebuilds from all of them.
        var block: HomePageHeaderBlock? = null
        var home: HomeDraws? = null
        var jackpot: Long? = null
        var enabled = false
        var extensionsEnabled = false

        target.addSource(headerBlock) { new ->
            block = new
            buildHeaderItems(target, enabled, extensionsEnabled, block, jackpot)
        }
        target.addSource(drawState) { new ->
            home = new
            buildHeaderItems(target, enabled, extensionsEnabled, block, jackpot)
        }
        target.addSource(jackpotAmount) { new ->
            jackpot = new
            buildHeaderItems(target, enabled, extensionsEnabled, block, jackpot)
        }
        target.addSource(isEnabled) { new ->
            enabled = new
            buildHeaderItems(target, enabled, extensionsEnabled, block, jackpot)
        }
        target.addSource(extensionsEnabledSource) { new ->
            extensionsEnabled = new
            buildHeaderItems(target, enabled, extensionsEnabled, block, jackpot)
        }
    }

    /**
     * Rebuilds the full block list whenever blocks, drawState, jackpotAmount, isEnabled or
     * contentCards emits.
     */
    val blockItems = MediatorLiveData<List<HomeBlockContent>>().also { target ->
        var items: List<HomePageBlock> = emptyList()
        var contentCardsList: List<Card> = emptyList()
        var draw: HomeDraws? = null
        var jackpot: Long? = null
        var enabled = false

        target.addSource(blocks) { new ->
            items = new ?: emptyList()
            buildBlockItems(target, enabled, contentCardsList, items, jackpot)
        }
        target.addSource(drawState) { new ->
            draw = new
            buildBlockItems(target, enabled, contentCardsList, items, jackpot)
        }
        target.addSource(jackpotAmount) { new ->
            jackpot = new
            buildBlockItems(target, enabled, contentCardsList, items, jackpot)
        }
        target.addSource(isEnabled) { new ->
            enabled = new
            buildBlockItems(target, enabled, contentCardsList, items, jackpot)
        }
        target.addSource(contentCards) { new ->
            contentCardsList = new
            buildBlockItems(target, enabled, contentCardsList, items, jackpot)
        }
    }

    private fun buildBlockItems(
        target: MediatorLiveData<List<HomeBlockContent>>,
        enabled: Boolean,
        contentCardsList: List<Card>,
        blocks: List<HomePageBlock>,
        jackpotAmount: Long?
    ) {
        // CMS blocks whose condition is anything other than Always or Other are dropped; content
        // cards are always built with Always.
        val displayConditions = listOf(DisplayCondition.Always, DisplayCondition.Other)
        // Content cards come first, followed by the CMS blocks. For example, 2 cards and 3 blocks,
        // one of them with a different condition, give 4 items: the 2 cards, then the 2 remaining
        // blocks.
        var items = contentCardsList.map { card ->
            val block: HomePageBlock =
                if (card is CaptionedImageCard || card is ShortNewsCard) {
                    // Captioned image and short news cards get an image, with an empty URL when
                    // the card has none, and are placed in the foreground.
                    HomePageBlock(
                        DisplayCondition.Always,
                        HomePageBlockType.ContentBlock,
                        CardHelper.title(card),
                        ContentCategory.Other,
                        Image(CardHelper.imageUrl(card).orEmpty()),
                        null,
                        null,
                        null,
                        ContentPlacement.InForeground,
                        CardHelper.description(card),
                        Link(
                            CardHelper.title(card),
                            card.url,
                            LinkType.Other,
                            null
                        )
                    )
                } else if (card is TextAnnouncementCard) {
                    // Text announcements carry no image and use the Other placement.
                    HomePageBlock(
                        DisplayCondition.Always,
                        HomePageBlockType.ContentBlock,
                        CardHelper.title(card),
                        ContentCategory.Other,
                        null,
                        null,
                        null,
                        null,
                        ContentPlacement.Other,
                        CardHelper.description(card),
                        Link(
                            CardHelper.title(card),
                            card.url,
                            LinkType.Other,
                            null
                        )
                    )
                } else {
                    // Any other card type is mapped the same way as the image cards.
                    HomePageBlock(
                        DisplayCondition.Always,
                        HomePageBlockType.ContentBlock,
                        CardHelper.title(card),
                        ContentCategory.Other,
                        Image(CardHelper.imageUrl(card).orEmpty()),
                        null,
                        null,
                        null,
                        ContentPlacement.InForeground,
                        CardHelper.description(card),
                        Link(
                            CardHelper.title(card),
                            card.url,
                            LinkType.Other,
                            null
                        )
                    )
                }
            // The card itself is passed on with the block; CMS-sourced items at the end get null
            // instead.
            HomeBlockContent(block, jackpotAmount, enabled, card)
        }
        items = items.plus(
            blocks.filter { block ->
                block.displayCondition in displayConditions
            }.map { block ->
                HomeBlockContent(block, jackpotAmount, enabled, null)
            }
        )
        // Uses setValue, which LiveData allows only on the main thread; the mediator source
        // callbacks that call this method run there.
        target.value = items
    }

    private fun applyBtwCards(contentCards: List<Card>): List<Card> {
        // Keeps only cards whose extras contain "content_card_home" equal to "true" in any letter
        // case, so "TRUE" passes while a missing key or "yes" drops the card.
        return contentCards.filter { card ->
            val isBTW = card.extras["content_card_home"]?.let { it.equals("true", ignoreCase = true) } ?: false

            return@filter isBTW
        }
    }


    private fun buildHeaderItems(
        target: MediatorLiveData<List<ButtonBarViewModel>>,
        isEnabled: Boolean,
        extensionsEnabled: Boolean,
        block: HomePageHeaderBlock?,
        jackpotAmount: Long?,
    ) {
        // The header item takes the same jackpot and enabled values as the block items, plus the
        // extensions flag.
        target.value = if (block != null) listOf(ButtonBarViewModel(block, jackpotAmount, isEnabled, extensionsEnabled)) else emptyList()
    }

    /**
     * Each call starts a new request; the result is observed on the main thread, so jackpotAmount
     * can be set directly.
     */
    fun fetchJackpot() {
        val disposable = drawRepository.api
            .getJackpotInformation()
            .observeIoThenMainSingle()
            .subscribeBy(
                onError = { it: Throwable ->
                    Logger.error(it, "Fetching jackpot info has failed!")
                    jackpotAmount.value = null
                },
                onSuccess = {
                    val jackpot = it.jackpotInformation?.amount
                    if (jackpot != null && jackpot > 0) {
                        jackpotAmount.value = jackpot
                    } else {
                        jackpotAmount.value = null
                    }
                }
            )
        // Adding the subscription to the inherited disposables ties its lifetime to the view
        // model.
        disposables.addDisposable(disposable)
    }
}
