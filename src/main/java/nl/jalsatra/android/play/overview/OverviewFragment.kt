/*
 * Runs the order overview screen: it reads the order and a warning lead time from its arguments,
 * feeds the shared view model, wires the toolbar and stepper to listeners, and schedules a
 * sales-closing warning. Checkout takes two presses. The first only records the press and shows
 * the checkout button. The second either buys the order or sends the player to deposit funds. Each
 * resume re-verifies the order through the view model's purchase(), and onDestroy cancels the
 * timer and pending runnable so nothing fires after the fragment is gone.
 */
package nl.jalsatra.android.play.overview

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.util2.observeIoThenMainSingle
import format.Formatter
import helpers.toSecondsFromNow
import nl.jalsatra.android.core.api.productorder.ProductOrder
import nl.jalsatra.android.core.data.OrderStatus
import nl.jalsatra.android.payment.DepositActivity
import nl.jalsatra.android.play.overview.BaseOverviewViewModel.CheckoutState
import nl.jalsatra.miljoenenspel.R
import org.threeten.bp.ZonedDateTime
import app.mitevex.BackClickListener
import app.mitevex.BaseOverviewFragment
import app.mitevex.CheckoutClickListener
import app.mitevex.OverviewCountdownTimer
import app.mitevex.PurchaseErrorHandler
import app.mitevex.ShowCheckOutButtonRunnable
import app.mitevex.TicketControlAdapter
import app.mitevex.UpsellResponseHandler
import app.mitevex.WarningRunnable
import repository.purchaseMjs
import io.reactivex.rxkotlin.subscribeBy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.util.AnalyticsService

class OverviewFragment : BaseOverviewFragment() {

    /**
     * Kept so a pending warning can be removed before a new one is posted, and again when the
     * fragment is destroyed.
     */
    var warningRunnable: WarningRunnable? = null
    /**
     * Countdown that starts only when the warning window is already open on creation; cancelled in
     * onDestroy.
     */
    var countDownTimer: CountDownTimer? = null
    /**
     * Main-looper handler that delays warningRunnable; its posted callbacks stay queued unless
     * removed.
     */
    val handler = Handler(Looper.getMainLooper())

    companion object {
        const val ZERO = 0
    }

    override fun onCheckOutClicked(layout: ConstraintLayout) {
        viewModel.trackInteraction(AnalyticsService.ViewClick(layout))

        // Any limit-exceeded status turns the click into a no-op before the two-press logic runs.
        when (viewModel.statusData.value) {
            is OrderStatus.GamingDayLimitExceeded,
            is OrderStatus.GamingWeekLimitExceeded,
            is OrderStatus.GamingMonthLimitExceeded,
            is OrderStatus.OrderLimitExceeded -> return
            else -> Unit
        }

        // On the second press, AllOk buys the order and InsufficientBalance opens the deposit
        // screen with the order; any other status does nothing.
        if (viewModel.checkoutStateData.value == CheckoutState.DidPressCheckoutButtonOnce) {
            val status = viewModel.statusData.value
            if (status == OrderStatus.AllOk) {
                viewModel.run {
                    // Loading is set and the old error is cleared before the purchase request, so
                    // the screen shows progress while it runs.
                    statusData.value = OrderStatus.Loading
                    errorData.value = null
                    val order = getProductOrder()
                    val repository = productOrderRepository
                    CoroutineScope(Dispatchers.Default).launch { repository.purchaseMjs(order) }
                    val sessionId = repository.session.accessToken()!!
                    // Kept in the view model's disposables; both handlers receive the view model
                    // itself.
                    disposables.add(
                        repository.mjsVerifier.purchase(sessionId, order).observeIoThenMainSingle().subscribeBy(
                            onSuccess = UpsellResponseHandler(this),
                            onError = PurchaseErrorHandler(this),
                        ),
                    )
                }
            } else if (status is OrderStatus.InsufficientBalance) {
                val context = layout.context
                val order = viewModel.getProductOrder()
                val intent = Intent(context, DepositActivity::class.java)
                intent.putExtra("PRODUCT_ORDER_KEY", order)
                startActivity(intent)
            }
        } else {
            // The first press only records the state, and ShowCheckOutButtonRunnable runs on the
            // scroll view 300 ms later.
            viewModel.checkoutStateData.value = CheckoutState.DidPressCheckoutButtonOnce
            binding.scrollView.postDelayed(ShowCheckOutButtonRunnable(this), 300L)
        }
    }

    /**
     * Wraps the formatted remaining time in the closing-warning string; onCreateView uses it for
     * the first text shown.
     */
    fun formatRemainingTime(remainingTimeInMillis: Long): String {
        return requireContext().getString(
            R.string.buy_warnings_sales_dialog_will_close,
            Formatter.formatRemainingTime(remainingTimeInMillis)
        )
    }

    @Suppress("DEPRECATION")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        val arguments = requireArguments()
        // The order argument is required. API 33+ uses the typed getter and older versions cast
        // with as?, so a missing or mistyped value makes the !! throw.
        val order: ProductOrder = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments.getParcelable("order", ProductOrder::class.java)
        } else {
            arguments.getParcelable<Parcelable>("order") as? ProductOrder
        })!!

        // Bundle.getLong yields 0 when this key is absent.
        val salesClosedWarningSeconds =
            requireArguments().getLong("sales_closed_warning_seconds")

        // Replaces the view model's default count of 1 with the order's number of draws.
        viewModel.ticketCountData.postValue(order.numberOfDraws)

        val adapter = TicketControlAdapter(viewLifecycleOwner)
        // Observed with viewLifecycleOwner, so the adapter stops receiving lists once the view is
        // destroyed.
        viewModel.itemsData.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }

        binding.F()

        binding.includedInfoBinding.toolbar.setNavigationOnClickListener(
            BackClickListener(
                this,
                ZERO,
            ),
        )

        binding.stepper.binding.labelFour.setOnClickListener(
            CheckoutClickListener(
                this,
                ZERO,
            ),
        )

        // Without draws, the close time falls back to the current moment; the block below runs
        // only when the close time is not in the past.
        val salesCloseDateTime =
            order.draws.firstOrNull()?.salesCloseDateTime ?: ZonedDateTime.now()
        if (salesCloseDateTime >= ZonedDateTime.now()) {
            // Example: if toSecondsFromNow gives 600 and the lead time is 300, this is 300000 ms,
            // and the warning runnable is posted that far ahead.
            val millisUntilFinished =
                (salesCloseDateTime.toEpochSecond().toSecondsFromNow() - salesClosedWarningSeconds) * 1000L

            if (millisUntilFinished < 0) {
                // Example: a seconds value of 120 with a lead time of 300 gives
                // millisUntilFinished -180000 and remainingTime 120000, so the text is set at once
                // and a 120000 ms countdown starts; a negative remainingTime starts nothing.
                val remainingTime = salesClosedWarningSeconds * 1000 + millisUntilFinished
                if (remainingTime >= 0) {
                    viewModel.walletData.value = formatRemainingTime(remainingTime)

                    val timer = OverviewCountdownTimer(remainingTime, this)
                    timer.start()
                    countDownTimer = timer
                }
            } else {
                // Removes a warning posted by an earlier view so that only one is pending.
                warningRunnable?.let(handler::removeCallbacks)

                val warningRunnable =
                    WarningRunnable(salesClosedWarningSeconds, this)
                this.warningRunnable = warningRunnable
                handler.postDelayed(warningRunnable, millisUntilFinished)
            }
        }

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the timer and the queued warning so neither calls back into a destroyed fragment.
        countDownTimer?.cancel()
        countDownTimer = null
        warningRunnable?.let(handler::removeCallbacks)
    }

    override fun onResume() {
        super.onResume()
        viewModel.run {
            // currentOrderStatus keeps the last non-loading status; copying Loading on a repeated
            // resume would overwrite it.
            if (statusData.value != OrderStatus.Loading) {
                currentOrderStatus = statusData.value
            }

            statusData.value = OrderStatus.Loading
            errorData.value = null
            // Re-runs order and balance verification each time the screen returns to the
            // foreground.
            purchase()
        }
    }
}
