/*
 * Loads and holds the home screen's state: the featured draws, CMS page content, fixed texts for
 * three purchase entries, and load and error signals. The config-based fields are read once from
 * config.value at construction. onRefresh clears the disposables and calls loadHomePage, which
 * starts two independent subscriptions. One is the draws request, mapped into a HomeDraws that
 * picks which draws to feature. The other is a CMS stream whose successful pages feed homePage and
 * the block, header and button-text values derived from it. setSelectedDrawIndex reads the loaded
 * HomeDraws, so it gives a null draw until the draws have arrived.
 */
package nl.jalsatra.android.home

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.bindingutil.SingleEventLiveData
import app.callbacks.HomeDraws
import app.error.ErrorMapper
import app.ui.AccentState
import app.util.AnalyticsService
import app.util.ConfigStore
import app.util.EndpointService
import app.util.SessionService
import app.util.TokenService
import app.util2.mapLiveData
import app.util2.observeIoThenMainSingle
import app.viewmodel.LoadState
import app.config.Config
import format.Formats
import io.reactivex.Observable
import io.reactivex.rxkotlin.subscribeBy
import app.logging.Logger
import logging.ReadOnlySubject
import nl.jalsatra.android.core.api.cms.homepage.HomePage
import nl.jalsatra.android.core.api.draw.MsDraw
import nl.jalsatra.android.core.component.viewmodel.TokenizingViewModel
import nl.jalsatra.miljoenenspel.R
import repository.CmsRepository2
import repository.DrawRepository
import repository.HomePageLoader
import repository.HomePageMapper
import repository.SubscriptionRequestFactory
import resource.Resource
import rx.ErrorFallback
import timer.CountdownValue
import io.reactivex.rxkotlin.plusAssign

class HomeViewModel(applicationContext: Context,
                    config: ReadOnlySubject<Config>,
                    analyticsService: AnalyticsService,
                    featureService: ConfigStore,
                    tokenService: TokenService,
                    endpointService: EndpointService,
                    sessionService: SessionService,
                    val cmsRepository: CmsRepository2,
                    drawRepository: DrawRepository,
                    errorMapper: ErrorMapper,
                    subscriptionRepository: SubscriptionRequestFactory
) : TokenizingViewModel(tokenService, endpointService, errorMapper, analyticsService, config, config.value.api.contentMaxAge) {

    val loadingState = MutableLiveData<LoadState>().apply { value = LoadState.Loading }
    val isPurchaseDisabled = !featureService.enabled
    val purchaseFeature = config.value.features.purchase
    val licenseText = MutableLiveData<String>().apply { value = config.value.game.license }
    /**
     * A missing link is stored as an empty string.
     */
    val consciousPlayLink = MutableLiveData<String>().apply { value = config.value.links.consciousPlay ?: "" }

    val homePageLiveData = MediatorLiveData<HomeDraws>()

    val homeEvents = SingleEventLiveData<Unit?>()

    val selectedDraw = SingleEventLiveData<Pair<MsDraw?, Int>>()

    /** The countdown the home screen shows (DrawsViewModel.drawResults) and the time the results are expected. */
    val contentState = MutableLiveData<CountdownValue>()
    val expectedPublishedText = MutableLiveData<String?>()

    init {
        sessionService.isLoggedIn()
    }

    val accentColor = ContextCompat.getColor(applicationContext, R.color.colorAccentB)
    val accentState = MutableLiveData<AccentState>()

    val buttonState = MutableLiveData<String>()

    val entry1TicketCount = config.value.game.homeEntry1.ticketAmount
    /**
     * The price is divided by 100.0 before formatting, so a totalPrice of 1250 is passed as 12.5.
     */
    val entry1PriceText = Formats.formatAmount(config.value.game.homeEntry1.totalPrice/100.0, false, false, false, false, true)
    /**
     * The ticket count both chooses the plural form and is substituted into the resulting string.
     */
    val entry1TicketText = applicationContext.resources.getQuantityString(R.plurals.Ticket_Numbers_Single_COPY, entry1TicketCount, entry1TicketCount)

    val entry2TicketCount = config.value.game.homeEntry2.ticketAmount
    val entry2PriceText = Formats.formatAmount(config.value.game.homeEntry2.totalPrice/100.0, false, false, false, false, true)
    val entry2TicketText = applicationContext.resources.getQuantityString(R.plurals.Ticket_Numbers_Single_COPY, entry2TicketCount, entry2TicketCount)

    val entry3TicketCount = config.value.game.homeEntry3.ticketAmount
    val entry3PriceText = Formats.formatAmount(config.value.game.homeEntry3.totalPrice/100.0, false, false, false, false, true)
    val entry3TicketText = applicationContext.resources.getQuantityString(R.plurals.Ticket_Numbers_Single_COPY, entry3TicketCount, entry3TicketCount)

    init {
        config.value.game.maxTicketsPerOrder
    }

    val homePage = MutableLiveData<HomePage>()

    /**
     * Null page blocks map to an empty list, so this value is never null for a loaded page.
     */
    val blocks = homePage.mapLiveData { page: HomePage -> page.blocks ?: emptyList() }
    val headerBlock = homePage.mapLiveData { page: HomePage -> page.headerBlock }
    val buyButtonText = homePage.mapLiveData { page: HomePage -> page.buyButtonText }
    val drawIndexSignal = SingleEventLiveData<Int>()

    /**
     * Each HomeDraws slot is chosen by position in the returned list, so the results depend on the
     * order in which the API returns the draws.
     */
    val drawsSingle = drawRepository.api.allMsDraws(5, null)
            .map { draws ->
                val latestRegClosed = draws.lastOrNull { it.isStoreClosedForSales }
                // A draw is featured when it is open for sales or open in the store; storeOpen and
                // supportedOpen are picked from this subset only.
                val featuredDraws = draws.filter { it.isOpenForSales || it.isStoreOpenForSales }
                // With purchases disabled the shown draw is the first one open for sales;
                // otherwise it is the first one open in the store.
                val storeOpen = if (isPurchaseDisabled) {
                    featuredDraws.firstOrNull { it.isOpenForSales }
                } else {
                    featuredDraws.firstOrNull { it.isStoreOpenForSales }
                }
                val supportedOpen = featuredDraws
                        .indexOfFirst { it.isStoreOpenForSales }
                        .let {
                            // supportedOpen is the next store-open draw after the first one. For
                            // example, featured [A store-open, B open only, C store-open] gives
                            // supportedOpen C. It is null when there is no second such draw.
                            if (it != -1 && it + 1 in featuredDraws.indices) {
                                featuredDraws.subList(it + 1, featuredDraws.size).firstOrNull { it.isStoreOpenForSales }
                            } else null
                        }
                val latestPublished = draws.lastOrNull { it.isPublished }
                // next is the draw directly after the last published one, so draws [P, P, U] give
                // U. It is null when nothing is published or when the last draw is published.
                val next = draws
                        .indexOfLast { it.isPublished }
                        .let { if (it != -1 && it + 1 in draws.indices) draws[it + 1] else null }
                HomeDraws(latestRegClosed, storeOpen, supportedOpen, latestPublished, next)
            }

    override fun onRefresh(forceRefresh: Boolean) {
        // Disposing the earlier subscriptions first keeps an older request from overwriting the
        // results of this one.
        disposables.clear()

        // Fetch home screen data
        loadHomePage()
    }

    fun loadHomePage() {
        loadingState.value = LoadState.Loading

        val drawsDisposable = drawsSingle.observeIoThenMainSingle()
            .subscribeBy(onError = { throwable ->
                loadingState.value = LoadState.Error
                Logger.error(throwable, "Unable to fetch info for home view.")
                errors.value = errorMapper.map(throwable, withFallback = true)
            }, onSuccess = {
                errors.value = null
                homePageLiveData.value = it
            })

        disposables += drawsDisposable

        // The same key goes to both the content request and HomePageLoader.
        val key = if (cmsRepository.enabled) "cms_home_content" else "cms_home_content_playstore"
        val subscription = Observable.just<Resource<HomePage>>(Resource.Loading(true))
                .concatWith(cmsRepository.getContent(key, HomePage::class.java)
                        .flatMap(HomePageLoader(cmsRepository, key))
                        .map(HomePageMapper)
                        .onErrorReturn(ErrorFallback(3)))
                .subscribeBy(
                        onError = {
                            Logger.warn(it, "Unable to fetch home page content from the CMS.")
                            errors.postValue(errorMapper.map(it))
                        },
                        onNext = {
                            if (it is Resource.Success) {
                                // Only Success emissions reach homePage, so the leading Loading
                                // value is ignored. postValue may be called from any thread, and
                                // this chain sets no scheduler of its own.
                                homePage.postValue(it.data)
                            }
                        }
                )

        disposables.add(subscription)
    }

    fun setSelectedDrawIndex(i: Int){
       // Pairs the current upcomingOpenDraw with the index; before the draws load, the draw is
       // null.
       selectedDraw.value = homePageLiveData.value?.upcomingOpenDraw to i
    }
}
