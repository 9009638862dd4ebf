package nl.jalsatra.android.play.success

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.config.Config
import app.error.ErrorMapper
import app.bindingutil.SingleEventLiveData
import logging.ReadOnlySubject
import nl.jalsatra.android.core.api.productorder.UpsellProductOrderCreated
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel
import repository.SubscriptionRequestFactory
import app.util.AnalyticsService
import app.util.BarcodeService
import nl.jalsatra.miljoenenspel.R

/**
 * ViewModel for the order success screen.
 */
class OrderSuccessViewModel(
    applicationContext: Context,
    analyticsService: AnalyticsService,
    subscriptionRepository: SubscriptionRequestFactory,
    val databaseService: BarcodeService,
    val errorMapper: ErrorMapper,
    configSubject: ReadOnlySubject<Config>
) : TrackingViewModel(analyticsService, 0) {

    /**
     * SingleEventLiveData object that holds the navigation order to the tickets.
     */
    val navigateToTickets = SingleEventLiveData<Unit>()

    /**
     * SingleEventLiveData object that holds the navigation order to home.
     */
    val navigateToHome = SingleEventLiveData<Unit>()

    /**
     * SingleEventLiveData object that holds the navigation order to the orders.
     */
    val navigateToOrders = SingleEventLiveData<Unit>()

    /**
     * SingleEventLiveData object that holds the error message that is to be shown.
     */
    val errorMessage = SingleEventLiveData<String>()

    /**
     * LiveData object that holds the list of upsell products.
     */
    val upsellProducts = MutableLiveData<List<UpsellProductOrderCreated>>(listOf())

    init {
        // Instance that is created but never kept
        MutableLiveData<Any>()
    }

    /**
     * Set to 0 through setValue, whereas drawCount below is passed 1.
     */
    @JvmField val ticketCount = MutableLiveData<Int>().apply { value = 0 }

    /**
     * Created without an initial argument, unlike isLoading and upsellProducts, which are given a
     * starting value at construction.
     */
    val orderNumber = MutableLiveData<String>()

    /**
     * Given false at construction so the screen does not begin in a loading state.
     */
    val isLoading = MutableLiveData<Boolean>(false)

    /**
     * LiveData object that holds the title of the page.
     */
    val title = MutableLiveData<String>()

    /**
     * LiveData object that holds the subtitle of the page.
     */
    val subtitle = MutableLiveData<String>()

    /**
     * LiveData object that holds the amount of draws.
     */
    @JvmField val drawCount = MutableLiveData<Int>().apply { value = 1 }

    /** Whether the order was a subscription; the screen sets it from the intent that opened it. */
    val isSubscriptionData = MutableLiveData(false)

    /** A subscription's first draw date, formatted; the screen sets it. */
    val startDateData = MutableLiveData<String>()

    /** The ordered draws' date, or their first and last date; the screen sets it. */
    val drawDatesData = MutableLiveData<String>()

    /** The product bought, as the subscription's success title names it. */
    @JvmField val productName = MutableLiveData(applicationContext.getString(R.string.app_name))

    /** The close button: the screen goes back to the home screen. */
    @JvmField val homeEvent = SingleEventLiveData<Unit?>()

    /** The action button below the order. */
    @JvmField val actionEvent = SingleEventLiveData<Unit>()

    /** The orders placed, one per draw; the screen sets them from the intent that opened it. */
    val ordersData = MutableLiveData<List<UpsellProductOrderCreated>>()

    /** How many of [ordersData] the server created (those with an order id): the screen's [drawCount]. */
    val orderCountData get() = drawCount

    /** The order's or subscription's ticket count: the screen's [ticketCount]. */
    val ticketAmountData get() = ticketCount

    /** A subscription's first draw day, as "19 december 2026". */
    val startDayData = MutableLiveData<String>()

    /** The answer link: home opens on the answer. */
    val showAnswerEvent = SingleEventLiveData<Unit>()

    /** A link of the page to open in the browser. */
    val openUrlEvent = SingleEventLiveData<String>()

    /** The rewards link: home opens on the rewards. */
    val rewardsEvent = SingleEventLiveData<Unit>()

}
