/*
 * Shows a submitted list of SelectedNumberRow items, each inflated from item_order_success_ticket
 * and handed to that layout's selectedNumberRow view; ListAdapter diffs each new list with Same.
 */
package app.ui.listeners

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemOrderSuccessTicketBinding
import nl.jalsatra.android.play.SelectedNumberRow
import nl.jalsatra.miljoenenspel.R

/** The player's tickets under a result reveal: one row of numbers per ticket. */
class TicketOverviewAdapter : ListAdapter<SelectedNumberRow, TicketOverviewAdapter.Holder>(Same) {
    class Holder(val binding: ItemOrderSuccessTicketBinding) : RecyclerView.ViewHolder(binding.getRoot())

    object Same : DiffUtil.ItemCallback<SelectedNumberRow>() {
        /**
         * Both checks use equals, so a row whose value changes counts as removed and inserted,
         * never as changed in place.
         */
        override fun areItemsTheSame(oldItem: SelectedNumberRow, newItem: SelectedNumberRow) = oldItem == newItem
        override fun areContentsTheSame(oldItem: SelectedNumberRow, newItem: SelectedNumberRow) = oldItem == newItem
    }

    /**
     * Inflated with attachToRoot false, since RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_order_success_ticket, parent, false))

    /**
     * getItem reads from the list most recently submitted.
     */
    override fun onBindViewHolder(holder: Holder, position: Int) = holder.binding.selectedNumberRow.setRow(getItem(position))
}
