/*
 * Shows ticket rows in a RecyclerView, one row kind per item class, and lets TicketDiffCallback
 * work out the changes between submitted lists. getItemViewType turns each item's class into a
 * code from 0 to 7, and onCreateViewHolder inflates the binding for that code. onBindViewHolder
 * then picks a branch by holder class and casts the item at that position back to the class behind
 * the code. Most branches build fresh view models from productOrdersViewModel's config and
 * purchaseEnabled, show the ticket number as a row of single digits, choose a text style from the
 * ticket's channel and attach click listeners. The codes in the two methods must stay in step, or
 * a cast at bind time fails.
 */
package app.tickets

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.config.Config
import app.databinding.ActionButtonBinding
import app.databinding.ButtonBinding
import app.databinding.ButtonProgressBinding
import app.databinding.InfoBinding
import app.databinding.ItemButtonBinding
import app.databinding.LoadStateBinding
import app.databinding.PlainBinding
import app.databinding.ResultBinding
import app.ticketresult.OpenUrlFlowListener
import androidx.databinding.DataBindingUtil
import nl.jalsatra.android.tickets.overview.TicketsResultOverviewActivity
import logging.ReadOnlySubject
import model.ProductOrderItem
import model.SubscriptionItem
import model.TicketSummaryItem
import nl.jalsatra.android.core.data.local.DrawDateRange
import nl.jalsatra.android.core.openapi.models.ChannelType
import nl.jalsatra.android.play.SelectedNumberRow
import nl.jalsatra.android.product.MJSProductOrderOverview
import nl.jalsatra.android.product.ProductOrdersViewModel
import nl.jalsatra.android.tickets.MyTicketsViewModel
import nl.jalsatra.miljoenenspel.R

/**
 * lifecycleOwner bounds the observers on result rows' URL events. myTicketsViewModel and
 * fragmentManager are handed to the look-ahead and play click handlers. productOrdersViewModel
 * supplies config, purchaseEnabled and the result cache used at bind time.
 */
class TicketsAdapter(
    val lifecycleOwner: LifecycleOwner,
    val fragmentManager: FragmentManager,
    val myTicketsViewModel: MyTicketsViewModel,
    val productOrdersViewModel: ProductOrdersViewModel,
    val openUrlFlowListener: OpenUrlFlowListener,
    ticketRefreshListener: TicketRefreshListener
) : ListAdapter<Any, TicketsAdapter.BaseViewHolder>(TicketDiffCallback()) {

    class LoggedOutViewHolder(binding: ButtonProgressBinding) : BaseViewHolder(binding)
    class NoTicketsViewHolder(val binding: InfoBinding) : BaseViewHolder(binding)
    /**
     * The inner holders keep a reference to the enclosing adapter instance.
     */
    inner class TicketResultViewHolder(val binding: ResultBinding) : BaseViewHolder(binding)

    inner class TicketsPublishedViewHolder(val binding: ActionButtonBinding) : BaseViewHolder(binding)
    inner class TicketsPublishedCheckedViewHolder(val binding: LoadStateBinding) : BaseViewHolder(binding)

    class BusyViewHolder(val binding: PlainBinding) : BaseViewHolder(binding)

    class LookAheadViewHolder(val binding: ButtonBinding) : BaseViewHolder(binding)

    class NoParticipationViewHolder(val binding: ItemButtonBinding) : BaseViewHolder(binding)

    /**
     * The binding's root becomes the row's item view. Subclasses keep the binding so bind code can
     * set its variables.
     */
    abstract class BaseViewHolder
    constructor(binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * multiple is true only when the order overview holds more than one ticket. For example, 2
     * tickets give true, while 1 or 0 give false.
     */
    open class TicketItem(val multiple: Boolean)
    class LoggedOutItem protected constructor() : TicketItem(false)
    class BusyItem : TicketItem(false)
    class LookAheadItem : TicketItem(false)
    class NoParticipationItem(val productOrderOverview: MJSProductOrderOverview) :
        TicketItem(productOrderOverview.tickets.size > 1)

    class NoTicketsItem(val productOrderOverview: MJSProductOrderOverview) :
        TicketItem(productOrderOverview.tickets.size > 1)

    /**
     * drawDateRange and numbers are passed unchanged to the result overview screen when the row is
     * tapped. They are separate from the digits shown in the row, which come from the ticket
     * number.
     */
    class HasTicketsItem(
        val productOrderOverview: MJSProductOrderOverview,
        val drawDateRange: DrawDateRange,
        val numbers: ArrayList<String>
    ) :
        TicketItem(productOrderOverview.tickets.size > 1)

    class TicketsPublishedItem(
        @JvmField val productOrderOverview: MJSProductOrderOverview,
        @JvmField val drawDateRange: DrawDateRange,
        @JvmField val numbers: ArrayList<String>
    ) :
        TicketItem(productOrderOverview.tickets.size > 1)

    class TicketsPublishedCheckedItem(
        val productOrderOverview: MJSProductOrderOverview,
        val drawDateRange: DrawDateRange,
        val numbers: ArrayList<String>
    ) : TicketItem(productOrderOverview.tickets.size > 1)

    /**
     * Each class maps to one code that onCreateViewHolder understands. Any class not listed,
     * HasTicketsItem among them, gets 2 and is shown as a result row. For example, a
     * TicketsPublishedItem gives 3 and gets an ActionButtonBinding holder.
     */
    override fun getItemViewType(position: Int) = when (val item = getItem(position)) {
        is LoggedOutItem -> 0
        is NoTicketsItem -> 1
        is TicketsPublishedItem -> 3
        is TicketsPublishedCheckedItem -> 4
        is BusyItem -> 5
        is LookAheadItem -> 6
        is NoParticipationItem -> 7
        else -> 2
    }

    /**
     * Each branch handles one holder class and returns. The item cast in a branch holds only while
     * getItemViewType and onCreateViewHolder agree; otherwise it throws ClassCastException.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        if (holder is NoTicketsViewHolder) {
            val item = getItem(position) as NoTicketsItem
            val productOrderOverview = item.productOrderOverview
            // config is passed to SubscriptionItem as it through also, together with the
            // purchase-enabled state and this item's order overview.
            val ticketSubscription: ReadOnlySubject<Config> = productOrdersViewModel.config
            val subscription = productOrdersViewModel.purchaseEnabled
            ticketSubscription.also {
                holder.binding.setViewModel(
                    SubscriptionItem(
                        it, productOrderOverview, subscription
                    )
                )
            }
            // Applies the new binding variables right away, not on the next frame, so a recycled
            // holder is measured with this item's values.
            holder.binding.executePendingBindings()
            return
        }

        if (holder is TicketResultViewHolder) {
            val item = getItem(position) as HasTicketsItem
            val lifecycleOwner = lifecycleOwner
            val openUrlFlowListener = openUrlFlowListener
            holder.itemView.context
            val productOrderOverview = item.productOrderOverview
            val subscription = productOrdersViewModel.purchaseEnabled
            val currentState: ReadOnlySubject<Config> = productOrdersViewModel.config
            // A new view model is made on every bind, so a recycled row never keeps the previous
            // item's model.
            val ballDrawViewModel =
                BallDrawViewModel(currentState, productOrderOverview, subscription)
            val binding: ResultBinding = holder.binding
            binding.onDetached()
            val includedLayout = binding.navBar
            // The row's earlier view model stops reaching the adapter's lifecycleOwner.
            includedLayout.ballDrawViewModel?.openUrlEvent?.removeObservers(lifecycleOwner)
            // This must come after the removeObservers call above. Once the model is replaced, the
            // old model's openUrlEvent can no longer be reached through the binding.
            includedLayout.setBallDrawViewModel(ballDrawViewModel)
            val ticketSummary = TicketSummaryItem(productOrderOverview)
            // The outer row and the included nav bar share the same summary object.
            binding.setViewModel(ticketSummary)
            includedLayout.setDrawResultViewModel(ticketSummary)
            val text: String = ticketSummary.ticket.ticketNumber
            // One entry per digit of the ticket number, spaces removed
            val numbers = text.replace(" ", "").toList().map { it.toString() }
            val rowModel = SelectedNumberRow(numbers, 6)
            includedLayout.ballRow.callback.setRow(rowModel)
            val drawRepository = ballDrawViewModel.resultCached
            // resultCached starts as whatever the result cache records as checked for this draw
            // identifier and these barcodes.
            drawRepository.setValue(
                productOrdersViewModel.resultCacheRepository.isChecked(
                    productOrderOverview.draw.identifier,
                    productOrderOverview.getBarcodes()
                )
            )
            // Subscription tickets get the additional-info text style, and every other channel
            // gets the regular sub style.
            val channel = productOrderOverview.selectTicket().channel
            val style =
                if (channel == ChannelType.SUBSCRIPTION) R.style.AppTheme_TextAppearance_Body_AdditionalInfo
                else R.style.AppTheme_TextAppearance_Body_Sub_Regular

            val titleText: TextView = includedLayout.titleText
            titleText.setTextAppearance(style)
            // The tap passes the item's own drawDateRange and numbers, not the digit list built
            // above.
            holder.binding.navBar.rowLayout.setOnClickListener { TicketsResultOverviewActivity.start(it.context, item.productOrderOverview, item.drawDateRange, item.numbers) }

            // URL events from this row's view model reach openUrlFlowListener through
            // OpenUrlCallback. They are observed against the adapter's lifecycleOwner, not the
            // row, until the row is bound again.
            val uRLAction = OpenUrlCallback(openUrlFlowListener)
            val uRLStates = ballDrawViewModel.openUrlEvent
            uRLStates.observe(lifecycleOwner) { uRLAction(it) }
            holder.binding.executePendingBindings()
            return
        }

        if (holder is LoggedOutViewHolder) {
            val item = getItem(position) as LoggedOutItem
            holder.itemView.context
            // Binding a logged-out row is not supported.
            throw NullPointerException()
        }

        if (holder is TicketsPublishedViewHolder) {
            // Unlike result rows, published rows register no observer on openUrlEvent.
            val item = getItem(position) as TicketsPublishedItem
            holder.itemView.context
            val subscription = productOrdersViewModel.purchaseEnabled
            val currentState = productOrdersViewModel.config
            val productOrderOverview = item.productOrderOverview
            val stateModel = BallDrawViewModel(currentState, productOrderOverview, subscription)
            val binding = holder.binding
            binding.setStateModel(stateModel)

            val contentCard = binding.contentCard
            val footerView = contentCard.footerView
            val channel = productOrderOverview.selectTicket().channel
            val style =
                if (channel == ChannelType.SUBSCRIPTION) R.style.AppTheme_TextAppearance_Body_AdditionalInfo
                else R.style.AppTheme_TextAppearance_Body_Sub_Regular
            footerView.setTextAppearance(style)
            val ticketSummary = TicketSummaryItem(productOrderOverview)
            binding.setActionModel(ticketSummary)
            contentCard.setPresenter(ticketSummary)
            val text: String = ticketSummary.ticket.ticketNumber
            // For example, a ticket number of "12 3456" becomes the six strings "1" to "6".
            val numbers = text.replace(" ", "").toList().map { it.toString() }
            val rowModel = SelectedNumberRow(numbers, 6)
            val includeToolbar = contentCard.includeToolbar
            includeToolbar.callback.setRow(rowModel)
            val channel2 = productOrderOverview.selectTicket().channel
            val style2 =
                if (channel2 == ChannelType.SUBSCRIPTION) R.style.AppTheme_TextAppearance_Body_AdditionalInfo
                else R.style.AppTheme_TextAppearance_Body_Sub_Regular
            contentCard.footerView.setTextAppearance(style2)
            // The action button listener gets the item, this adapter and the overview. A tap on
            // the card body is handled separately by TicketItemOpenListener.
            binding.actionButton.setOnClickListener(
                TicketItemClickListener(item, this, productOrderOverview)
            )
            contentCard.contentLayout.setOnClickListener(
                TicketItemOpenListener(item)
            )
            binding.executePendingBindings()
            return
        }

        if (holder is TicketsPublishedCheckedViewHolder) {
            // Checked published rows use the same model-and-summary setup as published rows, but
            // inside the prize content layout.
            val item = getItem(position) as TicketsPublishedCheckedItem
            holder.itemView.context
            val subscription = productOrdersViewModel.purchaseEnabled
            val currentState = productOrdersViewModel.config
            val productOrderOverview = item.productOrderOverview
            val stateModel = BallDrawViewModel(currentState, productOrderOverview, subscription)
            val binding = holder.binding
            binding.refreshState()

            val activity = binding.prizeContent
            activity.setPrizeViewModel(stateModel)
            val ticketSummary = TicketSummaryItem(productOrderOverview)
            binding.setLoadState(ticketSummary)
            activity.setItem(ticketSummary)
            val text: String = ticketSummary.ticket.ticketNumber
            val numbers = text.replace(" ", "").toList().map { it.toString() }

            val rowModel = SelectedNumberRow(numbers, 6)

            val includedBinding1 = activity.includedBinding

            includedBinding1.callback.setRow(rowModel)

            val amountText = activity.amountText

            val channel = productOrderOverview.selectTicket().channel
            val style =
                if (channel == ChannelType.SUBSCRIPTION) R.style.AppTheme_TextAppearance_Body_AdditionalInfo
                else R.style.AppTheme_TextAppearance_Body_Sub_Regular

            amountText.setTextAppearance(style)
            val container = activity.container

            // Opens the same overview screen as a result row, with this item's draw range and
            // numbers.
            container.setOnClickListener { TicketsResultOverviewActivity.start(it.context, item.productOrderOverview, item.drawDateRange, item.numbers) }
            binding.executePendingBindings()

            return
        }

        if (holder is LookAheadViewHolder) {
            // This row reads no item. Its button only asks myTicketsViewModel to update the draws
            // per ticket.
            holder.binding.actionButton.setOnClickListener { myTicketsViewModel.updateDrawsPerTicket() }
            holder.binding.executePendingBindings()
            return
        }

        // The play button's listener gets fragmentManager together with the view model and the
        // overview.
        if (holder is NoParticipationViewHolder) {
            val item = getItem(position) as NoParticipationItem
            val productOrderOverview = item.productOrderOverview
            val ticketSubscription: ReadOnlySubject<Config> = productOrdersViewModel.config
            val subscription = productOrdersViewModel.purchaseEnabled
            ticketSubscription.also {
                holder.binding.setItem(
                    ProductOrderItem(it, productOrderOverview, subscription)
                )
            }
            val binding = holder.binding
            val paddingBottom = binding.button
            val listener = PlayClickListener(
                myTicketsViewModel,
                productOrderOverview,
                fragmentManager
            )
            paddingBottom.setOnClickListener(listener)
            binding.executePendingBindings()
            return
        }

        // A busy row sets no variables and only flushes its bindings.
        if (holder is BusyViewHolder) {
            holder.binding.executePendingBindings()
            return
        }
        // Reached only by a holder class that none of the branches above handles.
        throw RuntimeException("Unexpected item type: $holder!")
    }

    /**
     * Codes here must match getItemViewType. Each binding is inflated with attachToParent set to
     * false, because RecyclerView adds the row to the parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder = when (viewType) {
        1 -> {
            val inflater = LayoutInflater.from(parent.context)
            // Codes 1, 5 and 6 inflate through DataBindingUtil with an explicit layout, and the
            // binding type comes from the declared variable.
            val binding: InfoBinding = DataBindingUtil.inflate(inflater, R.layout.item_ticket_no_result, parent, false)
            NoTicketsViewHolder(binding)
        }

        2 -> {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ResultBinding.inflate(inflater, parent, false)
            TicketResultViewHolder(binding)
        }

        0 -> {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ButtonProgressBinding.inflate(inflater, parent, false)
            LoggedOutViewHolder(binding)
        }

        3 -> {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ActionButtonBinding.inflate(inflater, parent, false)
            TicketsPublishedViewHolder(binding)
        }

        4 -> {
            val inflater = LayoutInflater.from(parent.context)
            val binding = LoadStateBinding.inflate(inflater, parent, false)
            TicketsPublishedCheckedViewHolder(binding)
        }

        5 -> {
            val inflater = LayoutInflater.from(parent.context)
            val binding: PlainBinding = DataBindingUtil.inflate(inflater, R.layout.item_ticket_busy, parent, false)
            BusyViewHolder(binding)
        }

        6 -> {
            val inflater = LayoutInflater.from(parent.context)
            val binding: ButtonBinding = DataBindingUtil.inflate(inflater, R.layout.item_mytickets_look_ahead, parent, false)
            LookAheadViewHolder(binding)
        }

        7 -> {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ItemButtonBinding.inflate(inflater, parent, false)
            NoParticipationViewHolder(binding)
        }

        else -> throw RuntimeException("Unexpected view type $viewType!")
    }
}
