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
import nl.jalsatra.android.core.error.Error
import nl.jalsatra.miljoenenspel.R
import repository.CmsRepository2
import repository.DepositRepository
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
    gameRepository: DepositRepository,
    private val cmsRepository: CmsRepository2,
    drawRepository: DrawRepository,
    private val sessionService: SessionService,
    hintService: HintService,
    analyticsService: AnalyticsService,
    appService: AppService
) : TrackingViewModel(analyticsService) {

    val gameName: String = "Miljoenenspel"

    /**
     * Fresh random id for each view model instance, so every screen session gets its own value.
     */
    private val sessionId: String = UUID.randomUUID().toString()

    val purchaseFeature = MutableLiveData<Feature>().apply { value = config.get().features.purchase }

    val nonBlankInput = MutableLiveData<String?>()

    init {
        nonBlankInput.mapLiveData { input ->
            !input.isNullOrBlank()
        }
    }

    val draws: MutableLiveData<List<MsDraw>> = MutableLiveData()
    val ticketCount = MutableLiveData<Int>().apply { value = 1 }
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

    val buyWarning = MutableLiveData<String?>()

    val ticketPriceCents = MutableLiveData<Long>().apply { value = 100L }

    private val maxTicketsPerOrder = config.get().game.maxTicketsPerOrder
    /**
     * Falls back to 50 when the config omits the subscription cap.
     */
    private val maxTicketsPerSubscriptionOrder = config.get().game.maxTicketsPerSubscriptionOrder ?: 50
    /**
     * Falls back to 5 when the config omits the fixed draw count.
     */
    private val fixedDraws = config.get().game.draws.fixedDraws ?: 5

    val drawCount: MutableLiveData<Int> = MutableLiveData<Int>().apply { value = 1 }
    val drawCountText = drawCount.mapLiveData { it.toString() }

    val subscribed: MutableLiveData<Boolean> =
        MutableLiveData<Boolean>().apply { value = false }


    /**
     * The cap depends on the order type. As a side effect, this posts a warning text to buyWarning
     * when the count exceeds the cap and clears it otherwise. A null count never allows buying.
     */
    val canBuy: LiveData<Boolean> = combineLiveData(drawCount, subscribed) { count, subscribed ->
        val maxCount = if (subscribed == true) {
            maxTicketsPerSubscriptionOrder
        } else {
            maxTicketsPerOrder
        }

        if ((count ?: 0) > maxCount) {
            buyWarning.postValue(
                applicationContext.getString(R.string.buy_warning_max_tickets_per_order, maxCount))
        } else {
            buyWarning.postValue(null)
        }

        count != null && count < maxCount
    }
    val hasMultipleDraws = drawCount.mapLiveData { it > 1 }
    /**
     * Prices are kept in cents. For example, 100 is shown as 1.00 in currency format.
     */
    val ticketPriceText = ticketPriceCents.mapLiveData { priceCents ->
        (priceCents / 100.0).formatAmount(true, compact = false, withSymbol = true)
    }
    /**
     * Missing values count as zero. For example, 3 draws at 100 cents gives 300 / 100 = 3.00.
     */
    val totalPriceText = combineLiveData(ticketPriceCents, drawCount) { ticketPriceCents, drawCount ->
        (((drawCount?.toLong() ?: 0L) * (ticketPriceCents ?: 0L)) / 100.0).formatAmount(true, showFractionDigits = true, withSymbol = true)
    }

    @SuppressLint("StringFormatMatches")
    val ticketPriceDetail = combineLiveData(ticketPriceCents, drawCount) { ticketPriceCents, drawCount ->
        val price = ticketPriceCents?.let { (it / 100.0).formatAmount(true, showFractionDigits = true, withSymbol = true) }
        if (price != null && drawCount != null) {
            applicationContext.getString(R.string.ticket_price_detail, drawCount, price)
        } else {
            ""
        }
    }

    val error = MutableLiveData<Error?>()


    /**
     * All three must hold: the feature is not disabled, the user is logged in, and age
     * verification is mandatory. A missing ageVerification entry counts as not mandatory.
     */
    fun isAgeVerificationRequired() =
        !config.get().features.ageVerificationFeature.disabled && sessionService.isLoggedIn() && config.get().features.ageVerification?.mandatory == true

}
