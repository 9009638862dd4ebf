/*
 * Displays each product's ticket numbers as a list of rows of single digits. The ListAdapter
 * compares products by equality to work out list changes. Holders are inflated from the ticket
 * item layout. Each bind passes one product to the holder, which joins its ticketNumbers, drops
 * the spaces and hands the characters to the row widget.
 */
package app.ordersuccess

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.databinding.ItemOrderSuccessTicketBinding
import nl.jalsatra.android.core.openapi.models.Product
import nl.jalsatra.android.play.SelectedNumberRow
import nl.jalsatra.miljoenenspel.R

/**
 * Shows one row of selected digits for each product.
 */
class SelectedNumbersAdapter : ListAdapter<Product, RecyclerView.ViewHolder>(
    object : DiffUtil.ItemCallback<Product>() {
        /**
         * Identity is full equality, so a product with any changed field is treated as a removal
         * plus an insertion rather than an in-place update.
         */
        override fun areItemsTheSame(oldItem: Product, newItem: Product): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: Product, newItem: Product): Boolean {
            return oldItem == newItem
        }
    }
) {
    // Every position gets the same holder type, so viewType is ignored.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return TicketNumbersViewHolder(
            ViewDataBinding.K(
                LayoutInflater.from(
                    parent.context
                ), R.layout.item_order_success_ticket, parent, false, null
            ) as ItemOrderSuccessTicketBinding
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Casts to the base holder, so every BoundViewHolder subtype binds through bind().
        val holder = holder as BoundViewHolder<*>
        val ticket = getItem(position)
        holder.bind(ticket)
    }

    class TicketNumbersViewHolder(val binding: ItemOrderSuccessTicketBinding) :
        BoundViewHolder<ItemOrderSuccessTicketBinding>(binding) {
        override fun bind(item: Product?) {
            with(binding) {
                // A null product leaves the row as it was.
                item ?: return@with
                // The parts are joined with no separator, so ["12 3","45"] becomes "12 345".
                val ticketNumber = item.ticketNumbers?.joinToString("")
                // Splits into single characters after removing spaces: ["123 456"] becomes
                // ["1","2","3","4","5","6"]. Null ticketNumbers gives an empty list.
                val selectedNumbers = ticketNumber?.replace(" ", "").orEmpty().map { it.toString() }.toCollection(java.util.ArrayList())
                selectedNumberRow.setRow(SelectedNumberRow(selectedNumbers, 6))
            }
        }
    }

    // Subclasses supply bind. onBindViewHolder casts every holder to this class, so a holder that
    // does not extend it fails with ClassCastException.
    abstract class BoundViewHolder<B : ViewDataBinding>(binding: B) :
        RecyclerView.ViewHolder(binding.o) {
        abstract fun bind(item: Product?)
    }
}
