/*
 * Shows the confirmation after a ticket order or a subscription: a ball-drop animation plays, then
 * the order content is revealed. onCreate binds three view models to the layout. It then fills
 * OrderSuccessViewModel from whichever intent extras are present, one set for ticket orders and
 * another for subscriptions, and lists the created orders through UpsellTicketAdapter. Navigation
 * events from the view model either open a URL or start HomeActivity and finish this screen.
 * IntentFactory writes the two ticket-order extras that onCreate reads.
 */
package nl.jalsatra.android.play.success

import account.AccountSummary
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseActivity
import app.util2.BrowserLauncher
import app.databinding.OrderSuccessBinding
import format.Formatter
import helpers.formatDrawDate
import helpers.formatStartDate
import localization.Locales
import mappers.toParcelableResultList
import nl.jalsatra.android.core.api.productorder.ParcelableResultList
import nl.jalsatra.android.core.api.productorder.ProductOrder
import nl.jalsatra.android.core.api.productorder.UpsellProductOrderCreated
import nl.jalsatra.android.core.api.subscriptionorder.SubscriptionOrderCreated
import nl.jalsatra.android.home.HomeActivity
import nl.jalsatra.android.result.DrawResultViewModel
import nl.jalsatra.android.user.account.profile.ProfileViewModel
import nl.jalsatra.miljoenenspel.R
import app.ordersuccess.DrawDateComparator
import app.ordersuccess.orderSuccessInit
import app.ordersuccess.UpsellTicketAdapter
import app.util.AnalyticsService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class OrderSuccessActivity : BaseActivity<OrderSuccessBinding>() {

    companion object {
        const val ZERO = 0
    }

    /**
     * Created on first access through the app's factory; lazy because ViewModelProvider needs the
     * activity to exist first.
     */
    val orderSuccessViewModel: OrderSuccessViewModel
            by lazy { ViewModelProvider(this, appComponent().viewModelFactory()).get(OrderSuccessViewModel::class.java) }
    private val accountSummaryViewModel: AccountSummary
            by lazy { ViewModelProvider(this, appComponent().viewModelFactory()).get(AccountSummary::class.java) }
    private val drawResultViewModel: DrawResultViewModel
            by lazy { ViewModelProvider(this, appComponent().viewModelFactory()).get(DrawResultViewModel::class.java) }
    private val profileViewModel: ProfileViewModel
            by lazy { ViewModelProvider(this, appComponent().viewModelFactory()).get(ProfileViewModel::class.java) }
    /**
     * IO scope owned by this activity and cancelled in onDestroy, so orderSuccessInit stops with
     * it.
     */
    private val initScope = CoroutineScope(Dispatchers.IO)

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        orderSuccessViewModel.trackScreenView(AnalyticsService.Screen.OrderConfirmation)

        binding.run {
            // When the animation ends, the animation container is hidden and the order content is
            // shown.
            ballDropView.onAnimationDoneListener = {
                animationContainer.visibility = View.GONE
                orderContentContainer.visibility = View.VISIBLE
            }

            setOrderSuccessViewModel(this@OrderSuccessActivity.orderSuccessViewModel)

            this@OrderSuccessActivity.accountSummaryViewModel.loadDraws()
            bindAccountSummary(this@OrderSuccessActivity.accountSummaryViewModel)

            // onRefresh(false) runs here and again on every resume.
            this@OrderSuccessActivity.profileViewModel.onRefresh(false)
            setProfileViewModel(this@OrderSuccessActivity.profileViewModel)
        }

        // Ticket-order branch. The subscription branch below is checked separately, so an intent
        // carrying both keys runs both.
        if (intent.hasExtra("key_order_created")) {
            // Read with the untyped getter on every API level, which the DEPRECATION suppression
            // covers.
            val createdMiljoenenspels: ParcelableResultList? =
                intent.getParcelableExtra("key_order_created")

            // API 33+ uses the type-checked getter; older versions cast with as?, giving null for
            // a missing value or one of another type.
            val order: ProductOrder? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra("key_order", ProductOrder::class.java)
            } else {
                intent.getParcelableExtra<Parcelable>("key_order") as? ProductOrder
            }

            drawResultViewModel.refresh()
            binding.refreshViews()

            orderSuccessViewModel.run {
                isSubscriptionData.value = false
                // ticketAmountData keeps its previous value when the order is absent.
                order?.let { ticketAmountData.value = it.ticketQty }

                if (createdMiljoenenspels != null) {
                    ordersData.value = createdMiljoenenspels.results
                    // Only results with a non-blank productOrderId count as created orders, while
                    // ordersData still gets the full list.
                    orderCountData.setValue(
                        createdMiljoenenspels.results
                            .count { !it.productOrderId.isNullOrBlank() },
                    )

                    // Example: three results with ids and dates give "first - last" in
                    // DrawDateComparator order, one gives that single date, and none gives empty
                    // text.
                    drawDatesData.setValue(
                        createdMiljoenenspels.results
                            .filter {
                                it.drawDateTime != null &&
                                        !it.productOrderId.isNullOrBlank()
                            }
                            .sortedWith(DrawDateComparator<UpsellProductOrderCreated>())
                            .let {
                                when {
                                    it.size == 1 -> it.first().drawDateTime.formatDrawDate()
                                    it.size > 1 -> "${it.first().drawDateTime.formatDrawDate()} - ${it.last().drawDateTime.formatDrawDate()}"
                                    else -> ""
                                }
                            },
                    )
                }
            }
        }

        if (intent.hasExtra("key_subscription_created")) {
            val subscriptionOrderCreated: SubscriptionOrderCreated? =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getParcelableExtra(
                        "key_subscription_created",
                        SubscriptionOrderCreated::class.java,
                    )
                } else {
                    intent.getParcelableExtra<Parcelable>("key_subscription_created") as? SubscriptionOrderCreated
                }

            // Defaults to 1 ticket when the extra is missing.
            val ticketAmount = intent.getIntExtra("key_ticket_amount", 1)

            orderSuccessViewModel.run {
                isSubscriptionData.value = true
                ticketAmountData.value = ticketAmount
                // startDayData gets the date lowercased in the app locale and startDateData the
                // formatStartDate text; both are empty when the response or its start time is
                // null.
                startDayData.setValue(
                    subscriptionOrderCreated?.response?.startDateTime?.run {
                        Formatter.DATE_FORMATTER_WITHOUT_DAY_NAME.format(this).lowercase(Locales.appLocale)
                    }.orEmpty(),
                )
                startDateData.setValue(
                    subscriptionOrderCreated?.response?.startDateTime?.formatStartDate().orEmpty(),
                )

                // Runs only for subscriptions, on initScope and off the main thread.
                initScope.launch(
                    block = { orderSuccessInit() },
                )
            }
        }

        val adapter = UpsellTicketAdapter(this, orderSuccessViewModel.errorMapper)

        binding.ticketList.apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
            // With no item animator, list updates are applied without change animations.
            itemAnimator = null
        }

        // Each new list from ordersData replaces the adapter's contents.
        orderSuccessViewModel.ordersData.observe(this) {
            adapter.submitList(it)
        }

        // The home, answer and rewards events each start HomeActivity with their own arguments and
        // finish this screen, so back does not return to the confirmation.
        orderSuccessViewModel.homeEvent.observe(this) {
            startActivity(
                HomeActivity.createIntent(this@OrderSuccessActivity, false, false, 12),
            )
            finish()
        }

        orderSuccessViewModel.showAnswerEvent.observe(this) {
            startActivity(
                HomeActivity.createIntent(this@OrderSuccessActivity, true, false, 12),
            )
            finish()
        }

        orderSuccessViewModel.openUrlEvent.observe(this) {
            // URL events open the browser without finishing, so the user comes back to this
            // screen.
            BrowserLauncher.launch(this@OrderSuccessActivity, it, true)
        }

        orderSuccessViewModel.rewardsEvent.observe(this) {
            startActivity(
                HomeActivity.createIntent(this@OrderSuccessActivity, false, true, 6),
            )
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshes profile data on every resume, in addition to the call in onCreate.
        profileViewModel.onRefresh(false)
    }

    override fun onDestroy() {
        // The scope is cancelled before super.onDestroy, so pending init work stops when the
        // activity ends.
        initScope.cancel()
        super.onDestroy()
    }

    override val layoutId: Int =
        R.layout.activity_order_confirmation

    object IntentFactory {

        /**
         * Builds the ticket-order intent: the created orders go in as a ParcelableResultList under
         * key_order_created, which selects the ticket branch in onCreate, and the order goes under
         * key_order.
         */
        fun createIntent(
            context: Context?,
            productOrderCreated: List<UpsellProductOrderCreated>,
            productOrder: ProductOrder,
        ): Intent {
            return Intent(context, OrderSuccessActivity::class.java).apply {
                putExtra(
                    "key_order_created",
                    productOrderCreated.toParcelableResultList(),
                )
                putExtra("key_order", productOrder)
            }
        }
    }
}
