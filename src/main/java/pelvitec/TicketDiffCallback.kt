/*
 * Every old item counts as the same item as any new one, so DiffUtil only compares contents, using
 * ==.
 */
package pelvitec

import androidx.recyclerview.widget.DiffUtil

class TicketDiffCallback : DiffUtil.ItemCallback<PelviTecItem>() {
    override fun areItemsTheSame(oldItem: PelviTecItem, newItem: PelviTecItem): Boolean {
        return true
    }

    override fun areContentsTheSame(oldItem: PelviTecItem, newItem: PelviTecItem): Boolean {
        return oldItem == newItem
    }
}
