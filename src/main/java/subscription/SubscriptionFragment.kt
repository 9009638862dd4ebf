package subscription

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.databinding.OverviewSubscriptionBinding
import format.formatAmount
import helpers.formatDrawDate
import nl.jalsatra.android.core.NloApplication
import nl.jalsatra.android.core.data.OrderStatus
import nl.jalsatra.android.play.PlayActivity
import nl.jalsatra.android.play.overview.OverviewSubscriptionViewModel
import nl.jalsatra.android.play.success.OrderSuccessActivity
import nl.jalsatra.miljoenenspel.R

/**
 * The play screen's overview for a subscription: the chosen number of tickets (argument "ticket_amount") is taken
 * out as a subscription once the player has ticked the agreement and taps continue; the created subscription opens
 * the order success screen.
 */
class SubscriptionFragment : Fragment() {

    lateinit var binding: OverviewSubscriptionBinding

    val viewModel: OverviewSubscriptionViewModel by lazy {
        ViewModelProvider(this, NloApplication.component.viewModelFactory())[OverviewSubscriptionViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val ticketAmount = requireArguments().getInt("ticket_amount")
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_play_overview_subscription, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        viewModel.countData.value = ticketAmount
        // What the subscription is: its tickets, the config's ticket price, the amount per draw and the first draw it
        // starts with (the play screen's first draw open for sales).
        (activity as? PlayActivity)?.let { play ->
            val cents = play.playViewModel.ticketPriceCents.value ?: 0L
            val perDraw = (cents * ticketAmount / 100.0).formatAmount(true, showFractionDigits = true)
            viewModel.primaryInputData.value = resources.getQuantityString(R.plurals.CheckOut_Tickets_COPY, ticketAmount, ticketAmount)
            viewModel.secondaryInputData.value = perDraw
            viewModel.tertiaryInputData.value = play.accountSummary.draws.value?.firstOrNull()?.drawDateTime.formatDrawDate()
            viewModel.quaternaryInputData.value = (cents / 100.0).formatAmount(true, showFractionDigits = true)
            viewModel.quinaryInputData.value = perDraw
        }
        // Nothing is pending until continue is tapped; an error then restores this status.
        if (viewModel.orderStatusData.value == OrderStatus.Loading) viewModel.orderStatusData.value = OrderStatus.AllOk
        binding.setViewModel(viewModel)
        binding.autoRenewCheckBox.setOnCheckedChangeListener { _, checked -> viewModel.agreementChecked.value = checked }
        binding.continueButton.setOnClickListener {
            viewModel.orderStatus = viewModel.orderStatusData.value
            viewModel.orderStatusData.value = OrderStatus.Loading
            viewModel.verifySubscription()
        }
        viewModel.orderStatusData.observe(viewLifecycleOwner) { status ->
            if (status is OrderStatus.Subscribed) {
                startActivity(
                    Intent(requireContext(), OrderSuccessActivity::class.java)
                        .putExtra("key_subscription_created", status.subscriptionOrder)
                        .putExtra("key_ticket_amount", ticketAmount),
                )
                activity?.finish()
            }
        }
        return binding.root
    }
}
