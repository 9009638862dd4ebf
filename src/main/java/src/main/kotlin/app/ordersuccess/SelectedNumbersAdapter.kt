package app.ordersuccess

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.n_2
import androidx.recyclerview.widget.y_2
import app.databinding.ItemOrderSuccessTicketBinding
import nl.jalsatra.android.core.openapi.models.Product
import nl.jalsatra.android.play.SelectedNumberRow
import nl.jalsatra.miljoenenspel.R

/**
 * Shows one row of selected digits for each product.
 */
class SelectedNumbersAdapter : y_2<Product, RecyclerView.b0_2>(
    object : n_2.f_2<Product>() {
        override fun a(oldItem: Product, newItem: Product): Boolean {
            return oldItem == newItem
        }

        override fun b(oldItem: Product, newItem: Product): Boolean {
            return oldItem == newItem
        }
    }
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.b0_2 {
        return TicketNumbersViewHolder(
            ViewDataBinding.K(
                LayoutInflater.from(
                    parent.context
                ), R.layout.item_order_success_ticket, parent, false, null
            ) as ItemOrderSuccessTicketBinding
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.b0_2, position: Int) {
        // Casts to the base holder, so every BoundViewHolder subtype binds through bind().
        val holder = holder as BoundViewHolder<*>
        val ticket = c(position)
        holder.bind(ticket)
    }

    class TicketNumbersViewHolder(val binding: ItemOrderSuccessTicketBinding) :
        BoundViewHolder<ItemOrderSuccessTicketBinding>(binding) {
        override fun bind(item: Product?) {
            with(binding) {
                // A null product leaves the row as it was.
                item ?: return@with
                val ticketNumber = item.ticketNumbers?.joinToString()
                // Splits into single characters after removing spaces: ["123 456"] becomes
                // ["1","2","3","4","5","6"]. Null ticketNumbers gives an empty list.
                val selectedNumbers = ticketNumber?.replace(" ", "").orEmpty().map { it.toString() }.toCollection(java.util.ArrayList())
                selectedNumberRow.setRow(SelectedNumberRow(selectedNumbers, 6))
            }
        }
    }

    abstract class BoundViewHolder<B : ViewDataBinding>(binding: B) :
        RecyclerView.b0_2(binding.o) {
        abstract fun bind(item: Product?)
    }
}
