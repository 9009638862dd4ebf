/*
 * Handles the outcome of a deposit order: an order sets a success text, while a balance update
 * reports revenue to Adjust, logs analytics events and shows the new balance. In every case the
 * status is then shown, the main action is disabled and StatusDelayedAction is posted to run five
 * seconds later, either closing the screen or opening the order success screen.
 */
package nl.jalsatra.android.payment

import android.os.Bundle
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import deposit.BaseDepositActivity
import format.Formats
import java.util.Locale
import java.util.UUID
import locales.AppLocales
import nl.jalsatra.android.core.data.OrderStatus
import nl.jalsatra.android.core.data.OrderStatus.BalanceUpdated
import nl.jalsatra.android.core.data.OrderStatus.Ordered
import nl.jalsatra.android.play.success.OrderSuccessActivity
import nl.jalsatra.miljoenenspel.R
import app.util.AnalyticsService
import services.EventParams

class DepositActivity : BaseDepositActivity() {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
  }

  override fun onOrderStatus(orderStatus: OrderStatus) {
    when (orderStatus) {
      is Ordered -> {
        viewModel.statusText.value = getString(R.string.play_order_success)
        viewModel.statusOrderSuccess.value = true
      }
      is BalanceUpdated -> {
        // A fresh random id for each balance update serves as the Adjust order id.
        val uuid = kotlin.run { UUID.randomUUID().toString() }

        AdjustEvent("ADJUST_EVENT_TOKEN").apply {
          // Amounts arrive in cents, so 2500 becomes a revenue of 25.0 euros.
          setRevenue(orderStatus.amount.toDouble() / 100, "EUR")
          setOrderId(uuid)
        }.also {
          Adjust.trackEvent(it)
        }

        val analyticsService = viewModel.analyticsService
        val amount = orderStatus.amount / 100.0
        analyticsService.eventLogger.logEvent(
          "opwaarderen",
          EventParams(Bundle().apply {
            // Two decimals with an English locale always give a dot separator, so 1250 cents logs
            // as 12.50.
            putString("upgrade_value", "%.2f".format(Locale.ENGLISH, amount))
            putString("screen_name", analyticsService.currentScreen.name)
            putString("screen", analyticsService.currentScreen.name)
          })
        )
        analyticsService.trackEvent(
          AnalyticsService.Event.TopUp,
          "Opwaardering gelukt",
          bundle = Bundle().apply {
            putString("interaction_context", "wallet")
            putString(
              "interaction_status",
              Formats.formatAmount(orderStatus.amount / 100.0, true, showCurrency = false)
            )
          }
        )

        // A zero top-up leaves the previous status text in place, while the balance below is still
        // refreshed.
        if (orderStatus.amount != 0) {
          viewModel.statusText.value = getString(
            R.string.top_up_success_message,
            Formats.formatAmount(orderStatus.amount / 100.0)
          )
        }

        viewModel.balanceText.value = Formats.formatAmount(orderStatus.balance / 100.0)
      }
      else -> {
        AppLocales.locale.let {
        }
      }
    }

    viewModel.showStatus.value = true
    viewModel.mainActionEnabled.value = false

    binding.root.postDelayed(StatusDelayedAction(orderStatus, this), 5000)
  }

  private class StatusDelayedAction(
    private val status: OrderStatus,
    private val activity: DepositActivity,
  ) : Runnable {
    override fun run() {
      when {
        status is BalanceUpdated -> activity.finish()
        status is Ordered -> {
          activity.startActivity(
            OrderSuccessActivity.IntentFactory.createIntent(
              activity.baseContext,
              status.upsellOrders,
              status.productOrder
            )
          )
          // finishAffinity closes this activity and those below it in the same task, so going back
          // from the success screen does not return to them.
          activity.finishAffinity()
        }
        else -> activity.finish()
      }
    }
  }
}
