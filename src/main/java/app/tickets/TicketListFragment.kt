package app.tickets

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.TicketsOrdersBinding
import app.ticketresult.OpenUrlFlowListener
import base.BaseFragment
import nl.jalsatra.android.core.component.viewmodel.TokenizingViewModel.Companion.requestOneTimeToken
import nl.jalsatra.android.core.data.local.DrawDateRange
import nl.jalsatra.android.core.data.local.DrawNavigationData
import nl.jalsatra.android.product.MJSProductOrderOverview
import nl.jalsatra.android.product.ProductOrdersViewModel
import nl.jalsatra.android.review.ReviewViewModel
import nl.jalsatra.android.scan.reader.ScanTicketActivity
import nl.jalsatra.android.tickets.MyTicketsViewModel
import nl.jalsatra.miljoenenspel.R

/**
 * Home's My tickets tab: per draw (the last published one and those on sale) the player's tickets, or what to do
 * without them; a published draw's row opens its results. Swipe down reloads; the scan button scans a paper ticket.
 */
class TicketListFragment : BaseFragment<TicketsOrdersBinding>() {

    val ticketsViewModel: MyTicketsViewModel by lazy {
        ViewModelProvider(this, appComponent().viewModelFactory())[MyTicketsViewModel::class.java]
    }
    private val productOrdersViewModel: ProductOrdersViewModel by lazy {
        ViewModelProvider(requireActivity(), appComponent().viewModelFactory())[ProductOrdersViewModel::class.java]
    }
    val reviewViewModel = lazy { ViewModelProvider(this, appComponent().viewModelFactory())[ReviewViewModel::class.java] }

    override fun getLayoutId() = R.layout.fragment_my_tickets

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setMyTicketsViewModel(ticketsViewModel)
        binding.setProductOrdersViewModel(productOrdersViewModel)
        val openUrl = object : OpenUrlFlowListener {
            override fun openUrl(url: String) = ticketsViewModel.requestOneTimeToken(requireContext(), url, true, true)
        }
        val adapter = TicketsAdapter(viewLifecycleOwner, childFragmentManager, ticketsViewModel, productOrdersViewModel, openUrl, TicketRefreshListener(this))
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        binding.refreshLayout.setOnRefreshListener(TicketRefreshListener(this))
        binding.fabPrimary.setOnClickListener { startActivity(ScanTicketActivity.createIntent(requireContext())) }

        ticketsViewModel.isLoading.observe(viewLifecycleOwner) { binding.refreshLayout.isRefreshing = it == true }
        ticketsViewModel.myProductOrders.observe(viewLifecycleOwner) { overviews ->
            if (overviews != null) adapter.submitList(items(overviews))
        }
        // Associating anonymous tickets after a login ends in a message: the list then shows them as the player's.
        productOrdersViewModel.associationMessage.observe(viewLifecycleOwner) { reload() }
    }

    override fun onResume() {
        super.onResume()
        reload()
    }

    /** One row per draw: its tickets, their results once published (checked or not), or what to do without tickets. */
    private fun items(overviews: List<MJSProductOrderOverview>): List<Any> {
        val range = DrawDateRange(overviews.map { DrawNavigationData(it.draw, null) })
        val checked = productOrdersViewModel.resultCacheRepository
        return overviews.map {
            when {
                it.draw.isPublished && it.tickets.isEmpty() -> TicketsAdapter.NoTicketsItem(it)
                it.tickets.isEmpty() -> TicketsAdapter.NoParticipationItem(it)
                !it.draw.isPublished -> TicketsAdapter.HasTicketsItem(it, range, it.getBarcodes())
                checked.isChecked(it.draw.identifier, it.getBarcodes()) -> TicketsAdapter.TicketsPublishedCheckedItem(it, range, it.getBarcodes())
                else -> TicketsAdapter.TicketsPublishedItem(it, range, it.getBarcodes())
            }
        }
    }

    /** Loads the draws and the tickets in each again. */
    fun reload() = ticketsViewModel.updateDrawsPerTicket()

    /** Swipe to refresh: renews the tickets held for the session, then loads them again. */
    fun refresh() = ticketsViewModel.onRefresh(true)
}
