/*
 * Tells the RecyclerView list differ which old and new items stand for the same row, and whether
 * that row must be bound again.
 */
package app.tickets

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import app.tickets.TicketsAdapter.HasTicketsItem
import app.tickets.TicketsAdapter.NoTicketsItem
import app.tickets.TicketsAdapter.TicketsPublishedCheckedItem
import app.tickets.TicketsAdapter.TicketsPublishedItem

class TicketDiffCallback : DiffUtil.ItemCallback<Any>() {
    /**
     * Four item kinds count as the same row when both items have the same class and their draws
     * share an identifier. Any other pair falls back to ==, for example a NoTicketsItem and a
     * HasTicketsItem for the same draw.
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return if (oldItem is NoTicketsItem && newItem is NoTicketsItem) {
            oldItem.productOrderOverview.draw.identifier == newItem.productOrderOverview.draw.identifier
        } else if (oldItem is TicketsPublishedItem && newItem is TicketsPublishedItem) {
            oldItem.productOrderOverview.draw.identifier == newItem.productOrderOverview.draw.identifier
        } else if (oldItem is TicketsPublishedCheckedItem && newItem is TicketsPublishedCheckedItem) {
            oldItem.productOrderOverview.draw.identifier == newItem.productOrderOverview.draw.identifier
        } else if (oldItem is HasTicketsItem && newItem is HasTicketsItem) {
            oldItem.productOrderOverview.draw.identifier == newItem.productOrderOverview.draw.identifier
        } else {
            oldItem == newItem
        }
    }

    /**
     * The adapter's item classes declare no equals, so == compares instances. A freshly built item
     * for an unchanged draw is therefore still treated as changed and rebound. The annotation
     * silences the lint warning about equality on Any.
     */
    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return oldItem == newItem
    }
}
