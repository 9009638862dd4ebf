/*
 * Holds the observable state of a ticket purchase screen: draw count, ticket price, purchase
 * limits and the player's age verification status. Limits, price and feature flags are read from
 * the config once, at construction. canBuy, the price texts and hasMultipleDraws are derived
 * LiveData that recompute from drawCount, subscribed and ticketPriceCents. The screen feeds loaded
 * data in through onTicketsLoaded, onUserLoaded or onUserLoadFailed, and reads results, warnings
 * and errors back from the exposed LiveData.
 */
package nl.jalsatra.android.play

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.config.Config
import app.bindingutil.SingleEventLiveData
import format.formatAmount
import io.reactivex.subjects.BehaviorSubject
import java.util.UUID
import logging.ReadOnlySubject
import nl.jalsatra.android.core.api.config.Feature
import nl.jalsatra.android.core.api.draw.MsDraw
import nl.jalsatra.android.core.api.product.CmsProduct
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel
import nl.jalsatra.android.core.api.productorder.ticket.CmsTicketDescription
import nl.jalsatra.android.core.error.Error
import nl.jalsatra.android.core.openapi.player.models.PersonalDetails
import nl.jalsatra.android.core.openapi.player.models.PlayerAccountDetails
import resource.Resource
import nl.jalsatra.miljoenenspel.R
import repository.CmsRepository2
import repository.LocalDepositRepository
import repository.DrawRepository
import repository.ProductOrderRepository
import repository.SubscriptionRequestFactory
import app.util.AnalyticsService
import app.util.AppService
import app.util.HintService
import app.util.SessionService
import app.util2.combineLiveData
import app.util2.mapLiveData

class PlayViewModel(
    private val applicationContext: Context,
    private val config: ReadOnlySubject<Config>,
    subscriptionRepository: SubscriptionRequestFactory,
    private val productOrderRepository: ProductOrderRepository,
    val userRepository: LocalDepositRepository,
    private val cmsRepository: CmsRepository2,
    drawRepository: DrawRepository,
    private val sessionService: SessionService,
    hintService: HintService,
    analyticsService: AnalyticsService,
    appService: AppService
) : TrackingViewModel(analyticsService) {

    val gameName: String = "Miljoenenspel"
    val productName: String get() = gameName

    /**
     * A fresh random identifier is made for each view model instance, so it changes whenever a new
     * instance is created.
     */
    val sessionId: String = UUID.randomUUID().toString()

    @JvmField val purchaseFeature = MutableLiveData<Feature>().apply { value = config.value.features.purchase }

    val nonBlankInput = MutableLiveData<String?>()

    init {
        nonBlankInput.mapLiveData { input ->
            !input.isNullOrBlank()
        }
    }

    @JvmField val draws: MutableLiveData<List<MsDraw>> = MutableLiveData()
    @JvmField val ticketCount = MutableLiveData<Int>().apply { value = 1 }
    val isSubscription = MutableLiveData<Boolean>().apply { value = false }

    init {
        SingleEventLiveData<Any>()
        SingleEventLiveData<Any>()
        SingleEventLiveData<Any>()
    }

    val changeSignal = SingleEventLiveData<Boolean?>()

    private val productSubject = BehaviorSubject.create<CmsProduct>()

    init {
        MutableLiveData<Any>()
    }

    @JvmField val buyWarning = MutableLiveData<String?>()

    val ticketPriceCents = MutableLiveData<Long>().apply { value = config.value.game.ticketPrice }

    private val maxTicketsPerOrder = config.value.game.maxTicketsPerOrder
    /**
     * These config values are captured once. A missing subscription limit falls back to 50 tickets
     * per order, and missing fixed draws fall back to 5.
     */
    private val maxTicketsPerSubscriptionOrder = config.value.game.maxTicketsPerSubscriptionOrder ?: 50
    private val fixedDraws = config.value.game.draws.fixedDraws ?: 5

    @JvmField val drawCount: MutableLiveData<Int> = MutableLiveData<Int>().apply { value = 1 }
    @JvmField val drawCountText = drawCount.mapLiveData { it.toString() }

    val subscribed: MutableLiveData<Boolean> =
        MutableLiveData<Boolean>().apply { value = false }


    /**
     * Picks the limit by subscription status, where null counts as not subscribed. It posts a
     * warning when drawCount exceeds the limit and clears it otherwise, and yields true only for a
     * non-null count at or below the limit. For example, with a limit of 10, a count of 12 posts
     * the warning and gives false, while a null count clears the warning yet still gives false.
     */
    @JvmField val canBuy: LiveData<Boolean> = combineLiveData(drawCount, subscribed) { count, subscribed ->
        val maxCount = if (subscribed == true) {
            maxTicketsPerSubscriptionOrder
        } else {
            maxTicketsPerOrder
        }

        if ((count ?: 0) > maxCount) {
            // postValue may be called from any thread and delivers the warning on the main thread
            // later, not synchronously.
            buyWarning.postValue(
                applicationContext.getString(R.string.buy_warning_max_tickets_per_order, maxCount))
        } else {
            buyWarning.postValue(null)
        }

        count != null && count <= maxCount
    }
    @JvmField val hasMultipleDraws = drawCount.mapLiveData { it > 1 }
    @JvmField val ticketPriceText = ticketPriceCents.mapLiveData { priceCents ->
        (priceCents / 100.0).formatAmount(true, compact = false, withSymbol = true)
    }
    /**
     * Multiplies draws by the per-ticket cents, treating a missing value as 0, then converts to
     * currency units. For example, 3 draws at 250 cents gives 750 / 100.0 = 7.5 before formatting.
     */
    @JvmField val totalPriceText = combineLiveData(ticketPriceCents, drawCount) { ticketPriceCents, drawCount ->
        (((drawCount?.toLong() ?: 0L) * (ticketPriceCents ?: 0L)) / 100.0).formatAmount(true, showFractionDigits = true, withSymbol = true)
    }

    @SuppressLint("StringFormatMatches")
    @JvmField val ticketPriceDetail = combineLiveData(ticketPriceCents, drawCount) { ticketPriceCents, drawCount ->
        val price = ticketPriceCents?.let { (it / 100.0).formatAmount(true, showFractionDigits = true, withSymbol = true) }
        // The sentence needs both the formatted price and the draw count; otherwise an empty
        // string is shown.
        if (price != null && drawCount != null) {
            applicationContext.getString(R.string.ticket_price_detail, drawCount, price)
        } else {
            ""
        }
    }

    @JvmField val error = MutableLiveData<Error?>()

    /** Null while unknown; set once the player's account is in (or failed to load), which starts the next step. */
    val ageVerificationRequired = MutableLiveData<Boolean?>()
    val unsubscribedFromDraws = MutableLiveData<Boolean>()
    val fixedTicketCount: Int get() = fixedDraws
    val voucherCode = MutableLiveData<String?>()
    /** The price of one ticket, in cents, as the order carries it. */
    val totalAmount: LiveData<Long> = ticketPriceCents
    val state = MutableLiveData<State>()

    /**
     * These are the phases the screen can be in; only TimeBeforeSalesCloses carries data, the
     * remaining seconds.
     */
    sealed class State {
        class TimeBeforeSalesCloses(val seconds: Long) : State()
        object ResultOfDraws : State()
        object AfterWinnersDetermined : State()
    }

    fun setState(state: State) {
        this.state.value = state
    }

    /** A link's ticket request: its number of tickets, within the order limit. */
    fun onTicketsLoaded(description: CmsTicketDescription, tickets: Resource.Success<List<Any>>) {
        // Clamps to 1..maxTicketsPerOrder, so an amount of 0 becomes 1 and one above the limit
        // becomes the limit. coerceIn throws if the configured maximum is below 1.
        drawCount.value = description.amount.coerceIn(1, maxTicketsPerOrder)
    }

    /**
     * Verification is required when the feature demands it and the account is not marked
     * VALIDATE_TRUE. Missing personal details count as unvalidated.
     */
    fun onUserLoaded(user: PlayerAccountDetails) {
        ageVerificationRequired.value = isAgeVerificationRequired() &&
            user.personalDetails?.ageValidation != PersonalDetails.AgeValidation.VALIDATE_TRUE
    }

    /**
     * The error is shown only to logged-in players, while the verification state is reset to
     * unknown in both cases.
     */
    fun onUserLoadFailed(throwable: Throwable) {
        if (sessionService.isLoggedIn()) error.value = Error(throwable, throwable.message)
        ageVerificationRequired.value = null
    }


    /**
     * All three conditions must hold and are checked left to right. An absent ageVerification
     * setting counts as not mandatory.
     */
    fun isAgeVerificationRequired() =
        !config.value.features.ageVerificationFeature.disabled && sessionService.isLoggedIn() && config.value.features.ageVerification?.mandatory == true

}
