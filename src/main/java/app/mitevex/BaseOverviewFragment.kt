/*
 * Shows a product order for checkout. onCreateView reads the order, its draws and the optional
 * early-bird and game-draw data from the fragment arguments. It loads them, along with derived
 * ticket, price and date texts, into the OverviewViewModel and binds the layout to that view
 * model. Subclasses decide what the checkout button does. After binding, the fragment reacts to
 * the view model: status changes are tracked or open the order-success screen, and disclaimers and
 * error messages are announced for accessibility.
 */
package app.mitevex

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import app.analytics.TrackingEvent
import base.BaseFragment
import api.ApiErrorWithModel
import app.util2.setOnClickWithTracking
import format.Formats
import helpers.formatDrawDate
import nl.jalsatra.android.core.api.config.GameDraw
import nl.jalsatra.android.core.api.drawcontent.EarlyBird
import nl.jalsatra.android.core.api.productorder.ProductOrder
import nl.jalsatra.android.core.data.OrderStatus
import nl.jalsatra.android.core.openapi.player.models.ErrorModel
import nl.jalsatra.android.play.overview.OverviewViewModel
import nl.jalsatra.android.play.success.OrderSuccessActivity
import nl.jalsatra.miljoenenspel.R
import app.databinding.OverviewBinding3 as DialogFragmentOverviewBinding
import androidx.databinding.DataBindingUtil
import nl.jalsatra.android.core.api.draw.MsDraw

/**
 * Fragment presenting a [ProductOrder] for checkout.
 */
abstract class BaseOverviewFragment : BaseFragment<DialogFragmentOverviewBinding>() {

    override fun getLayoutId(): Int = R.layout.dialog_fragment_play_overview

    /**
     * Viewmodel containing the state of the ticket.
     */
    val viewModel: OverviewViewModel by lazy {
        // Scoped to this fragment and built with the component's factory on first access, which
        // happens inside onCreateView.
        ViewModelProvider(this, component().viewModelFactory()).get(OverviewViewModel::class.java)
    }

    /**
     * Called from the tracked click on the button container, with that container as the argument.
     */
    abstract fun onCheckOutClicked(container: ConstraintLayout)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val productOrder: ProductOrder
        // The order is required: a missing key or a value of another type makes the !! throw a
        // NullPointerException. From API 33 the typed getParcelable is used; before that, an
        // untyped read plus a safe cast.
        productOrder = (if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            requireArguments().getParcelable("order", ProductOrder::class.java) else
                requireArguments().getParcelable<Parcelable>("order") as? ProductOrder)!!

        val draws: List<MsDraw>
        draws = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)

                // The draws list is required in the same way, so a missing key throws.
                requireArguments().getParcelableArrayList("draws", MsDraw::class.java)!! else
                    requireArguments().getParcelableArrayList<MsDraw>("draws")!!

        // Early-bird and game-draw data are optional and stay null when absent or of another type.
        val earlyBirdInfo: EarlyBird?
        earlyBirdInfo = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            requireArguments().getParcelable("early_Bird_info", EarlyBird::class.java) else
                requireArguments().getParcelable<Parcelable>("early_Bird_info") as? EarlyBird

        val drawInfo: GameDraw?
        drawInfo = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            requireArguments().getParcelable("game_draw", GameDraw::class.java) else
                requireArguments().getParcelable<Parcelable>("game_draw") as? GameDraw

        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        // Lets data binding observe LiveData on this fragment's view lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner

        with(viewModel) {
            this.draws = draws
            this.order = productOrder
            gameDrawData.setValue(drawInfo)

            // Plural and string lookups here resolve against the view model's context, not the
            // fragment's.
            with(this.context) {
                // ticketQty both picks the plural form and fills in the count, so 1 and 3 tickets
                // can use different wording.
                ticketCopyData.setValue(resources.getQuantityString(
                        R.plurals.CheckOut_Tickets_COPY,
                        productOrder.ticketQty,
                        productOrder.ticketQty))
                // ticketPrice is in cents, so 250 becomes 2.5 before it is formatted without a
                // currency; the euro sign is prefixed by hand.
                priceData.setValue("€" + getString(R.string.CheckOut_TicketPrice_COPY,
                        Formats.formatAmount(productOrder.ticketPrice.toDouble() / 100,
                                thousandsSeparator = true,
                                dashSuffix = false, showCurrency = false)))
            }

            // Per-ticket price in cents times the tickets: 250 cents and 3 tickets give 7.5.
            totalPriceData.setValue("€" + Formats.formatAmount(productOrder.ticketPrice.toDouble() / 100 * productOrder.ticketQty,
                    thousandsSeparator = true,
                    dashSuffix = false,
                    trimWholeNumbers = false, showCurrency = false))

            // The order's draw date, or its first and last date, as the order-success screen writes them.
            dateData.setValue(productOrder.draws.map { it.drawDateTime }.sorted().run {
                // Dates are sorted first, so draws on several days show as earliest - latest; an
                // empty list passes null to formatDrawDate.
                if (size > 1) "${first().formatDrawDate()} - ${last().formatDrawDate()}" else firstOrNull().formatDrawDate()
            })

            // Null when no early-bird info was passed.
            earlyBirdEnabledData.setValue(earlyBirdInfo?.earlyBirdEnabled)
        }

        binding.setViewModel(viewModel)
        binding.buttonContainer.setOnClickWithTracking({
            onCheckOutClicked(binding.buttonContainer)
        }, viewModel)

        // AllOk and InsufficientBalance are only tracked; statuses other than these and Ordered
        // are ignored.
        viewModel.statusData.observe(viewLifecycleOwner, {
            when (it) {
                is OrderStatus.AllOk -> viewModel.trackEvent(TrackingEvent.Checkout.AllOkStatus)
                is OrderStatus.InsufficientBalance -> viewModel.trackEvent(TrackingEvent.Checkout.InsufficientBalanceStatus)
                is OrderStatus.Ordered -> {
                    val intent = OrderSuccessActivity.IntentFactory.createIntent(requireContext(), it.upsellOrders, it.productOrder)
                    startActivity(intent)
                    // The host activity is finished after the success screen starts, so the
                    // overview does not stay behind it.
                    activity?.finish()
                }
                else -> {}
            }
        })

        viewModel.disclaimer.observe(viewLifecycleOwner, {
            // Disclaimer texts are read out by accessibility services; null values are skipped.
            it?.let { binding.buttonContainer.announceForAccessibility(it) }
        })

        viewModel.errorData.observe(viewLifecycleOwner) {
            if (it != null) {
                binding.buttonContainer.announceForAccessibility(it.errorMessage)
                // Only ApiErrorWithModel carries an ErrorModel; for any other error, both error
                // and rollbackTransaction are null.
                val error: ErrorModel? = if (it is ApiErrorWithModel) it.errorModel else null
                val rollbackTransaction = error?.rollbackScheduled

                if (rollbackTransaction == null || !rollbackTransaction) {
                }
            }
        }

        return binding.root
    }

    companion object {
        const val defaultIndex: Int = 0
    }
}
