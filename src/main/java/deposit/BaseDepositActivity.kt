/*
 * Builds the deposit screen in code inside the layout's root. It has a balance line, a status
 * line, a radio group of amounts and a column of method buttons, each filled from the
 * DepositViewModel's LiveData. Taps pass an amount index or a payment option to the view model. A
 * pending deposit's redirect link opens in the browser, and each order status goes to the
 * subclass.
 */
package deposit

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.databinding.ActivityDepositBinding
import app.util2.BrowserLauncher
import base.BaseActivity
import nl.jalsatra.android.core.api.productorder.ProductOrder
import nl.jalsatra.android.core.data.OrderStatus
import nl.jalsatra.android.payment.DepositViewModel
import nl.jalsatra.miljoenenspel.R

/**
 * The deposit screen: the balance, the amounts to choose from and a button per payment method. A chosen method
 * requests the deposit and opens the provider's page; its return link (`example.sampleapp://deposit/<status>?id=`)
 * comes back here. An order short of balance ([PRODUCT_ORDER_KEY]) sets the first amount to the shortfall.
 */
abstract class BaseDepositActivity : BaseActivity<ActivityDepositBinding>() {

    override val layoutId: Int = R.layout.activity_deposit

    val viewModel: DepositViewModel by lazy {
        // Created on first use through the app's view model factory, so it is kept across
        // configuration changes of this activity.
        ViewModelProvider(this, appComponent().viewModelFactory())[DepositViewModel::class.java]
    }

    /** What the subclass shows for a new order status. */
    abstract fun onOrderStatus(orderStatus: OrderStatus)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val content = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        (binding.root as android.view.ViewGroup).addView(content)
        val balance = TextView(this).also(content::addView)
        val status = TextView(this).also(content::addView)
        val amounts = RadioGroup(this).also(content::addView)
        val methods = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }.also(content::addView)
        viewModel.balanceText.observe(this) { balance.text = it }
        viewModel.statusText.observe(this) { status.text = it }
        // A null error leaves the last status text in place.
        viewModel.error.observe(this) { if (it != null) status.text = it.errorMessage }
        viewModel.optionLabels.observe(this) { labels ->
            amounts.removeAllViews()
            labels.forEachIndexed { index, label ->
                amounts.addView(RadioButton(this).apply { text = label; setOnClickListener { viewModel.selectDepositOption(index) } })
            }
        }
        viewModel.paymentOptions.observe(this) { options ->
            methods.removeAllViews()
            options.forEach { option -> methods.addView(Button(this).apply { text = option.name; setOnClickListener { viewModel.deposit(option) } }) }
        }
        // A deposit without a redirect link opens nothing.
        viewModel.pendingDeposit.observe(this) { deposit -> deposit?.redirectUrl?.let { BrowserLauncher.launch(this, it.toString()) } }
        viewModel.orderStatus.observe(this) { onOrderStatus(it) }
        // An intent without the extra passes null.
        viewModel.setProductOrder(productOrder(intent), false)
        onReturn(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        onReturn(intent)
    }

    private fun onReturn(intent: Intent) {
        // Intents without data or without an id parameter, such as a plain launch, are ignored.
        val link = intent.data ?: return
        val id = link.getQueryParameter("id") ?: return
        viewModel.onDepositReturn(link.lastPathSegment.orEmpty(), id)
    }

    @Suppress("DEPRECATION")
    private fun productOrder(intent: Intent): ProductOrder? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) intent.getParcelableExtra(PRODUCT_ORDER_KEY, ProductOrder::class.java)
        else intent.getParcelableExtra(PRODUCT_ORDER_KEY)

    companion object {
        const val PRODUCT_ORDER_KEY = "PRODUCT_ORDER_KEY"
    }
}
