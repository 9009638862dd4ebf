/*
 * Tells ListAdapter how to diff HomeBlockContent lists. Both checks use full equality, so any
 * changed field makes a block count as a new item.
 */
package app.home.block

import androidx.recyclerview.widget.DiffUtil

class HomeBlockDiffCallback :
    DiffUtil.ItemCallback<HomeBlockContent>() {

    override fun areItemsTheSame(
        oldItem: HomeBlockContent,
        newItem: HomeBlockContent
    ): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(
        oldItem: HomeBlockContent,
        newItem: HomeBlockContent
    ): Boolean {
        return oldItem == newItem
    }
}
