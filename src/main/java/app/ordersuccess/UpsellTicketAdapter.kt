/*
 * Shows upsell orders as RecyclerView cards, each bound to a fresh UpsellOrderViewModel and
 * holding a nested ticket list fed by SelectedNumbersAdapter. Observation follows the window: bind
 * stores an observe lambda and a stop lambda on the holder, attach runs the first and detach the
 * second. For single-ticket orders, a footer tap or the tickets arriving animates the nested
 * list's height through animateExpansion.
 */
package app.ordersuccess

import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.databinding.TicketListBinding as ItemConfirmationTicketBinding
import app.error.ErrorMapper
import nl.jalsatra.android.core.api.productorder.UpsellProductOrderCreated
import nl.jalsatra.miljoenenspel.R

class UpsellTicketAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val errorMapper: ErrorMapper
) : ListAdapter<UpsellProductOrderCreated, RecyclerView.ViewHolder>(
    object : DiffUtil.ItemCallback<UpsellProductOrderCreated>() {
        /**
         * Both checks use equals, so an order not equal to its old version counts as a different
         * item.
         */
        override fun areItemsTheSame(
            oldItem: UpsellProductOrderCreated,
            newItem: UpsellProductOrderCreated
        ) =
            oldItem == newItem

        override fun areContentsTheSame(
            oldItem: UpsellProductOrderCreated,
            newItem: UpsellProductOrderCreated
        ) =
            oldItem == newItem
    }
) {
    // Inflates item_confirmation_ticket without attaching it to parent, because RecyclerView
    // attaches holders itself.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return TicketViewHolder(
            ViewDataBinding.K(
                LayoutInflater.from(parent.context),
                R.layout.item_confirmation_ticket,
                parent,
                false,
                null
            ) as ItemConfirmationTicketBinding
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as TicketViewHolder
        // Each bind sets up the tickets' observer, a click listener and possibly an animator in the list's tag,
        // so reusing a holder would carry these over.
        holder.setIsRecyclable(false)

        val order = getItem(position)
        val binding = holder.binding
        // A new view model is built on every bind, so card state restarts from the order each
        // time.
        val viewModel = UpsellOrderViewModel(binding.o.context, order, errorMapper)
        binding.setViewModel(viewModel)

        binding.footerContainer.setOnClickListener {
            // Only single-ticket cards animate, and the icon's selection before the flip picks the
            // direction: selected expands, unselected collapses.
            if (viewModel.isSingleTicket.value == true) {
                holder.animateExpansion(binding.iconImage.isSelected)
            }
            binding.iconImage.isSelected = !binding.iconImage.isSelected
        }

        val adapter = SelectedNumbersAdapter()
        binding.itemList.apply {
            // vertical orientation
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            this.adapter = adapter
            // With no item animator, submitList updates show without change animations.
            itemAnimator = null
        }

        // A single-ticket order opens expanded as soon as its tickets arrive. The tickets are
        // observed while the card is attached: from here when it is rebound in place, else from
        // onViewAttachedToWindow.
        holder.stopObservingTickets?.invoke()
        // removeObservers clears every observer this lifecycleOwner has on the list, so repeated
        // attach cycles leave none behind.
        holder.stopObservingTickets = { viewModel.ticketList.removeObservers(lifecycleOwner) }
        holder.observeTickets = {
            viewModel.ticketList.observe(lifecycleOwner) { tickets ->
                if (viewModel.isSingleTicket.value == true) {
                    holder.animateExpansion(true)
                }
                adapter.submitList(tickets)
            }
        }
        // If the card is not attached yet, onViewAttachedToWindow starts observing, so observe
        // does not run twice for one attach.
        if (holder.itemView.isAttachedToWindow) holder.observeTickets?.invoke()

        binding.F()

        // The last card hides its divider: with itemCount 3, position 2 gets GONE while 0 and 1
        // stay VISIBLE.
        binding.dividerView.visibility = if (position == (itemCount - 1)) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    // Before the first bind both lambdas are null, so attach and detach do nothing.
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        (holder as TicketViewHolder).observeTickets?.invoke()
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        (holder as TicketViewHolder).stopObservingTickets?.invoke()
    }

    inner class TicketViewHolder(val binding: ItemConfirmationTicketBinding) :
        RecyclerView.ViewHolder(binding.o) {

        var observeTickets: (() -> Unit)? = null
        var stopObservingTickets: (() -> Unit)? = null

        /**
         * The animator kept in the list's tag is cancelled first, so a new tap or ticket update
         * never runs two height animations at once.
         */
        fun animateExpansion(isChecked: Boolean) {
            val animator =
                binding.itemList.tag as? ValueAnimator
            animator?.cancel()

            // The width is fixed to the card root and the height is left unbounded, so
            // measuredHeight is the full content height; 480 px of content animates from 1 to 480
            // over 300 ms.
            binding.itemList.measure(
                View.MeasureSpec.makeMeasureSpec(
                    binding.o.width,
                    View.MeasureSpec.EXACTLY
                ),
                View.MeasureSpec.makeMeasureSpec(
                    0,
                    View.MeasureSpec.UNSPECIFIED
                )
            )
            val targetHeight = binding.itemList.measuredHeight

            if (isChecked) {
                val expandAnim = ValueAnimator.ofInt(1, targetHeight)
                expandAnim.addUpdateListener(ExpandUpdateListener(this))
                expandAnim.duration = 300
                expandAnim.start()
                binding.itemList.visibility = View.VISIBLE
                binding.itemList.tag = expandAnim
            } else {
                // The list is shown before shrinking too, because the collapse starts from the
                // full measured height.
                binding.itemList.visibility = View.VISIBLE
                val shrinkAnim = ValueAnimator.ofInt(targetHeight, 1)
                shrinkAnim.addUpdateListener(CollapseUpdateListener(this))
                shrinkAnim.duration = 300
                shrinkAnim.start()
                binding.itemList.tag = shrinkAnim
            }
        }
    }
}
