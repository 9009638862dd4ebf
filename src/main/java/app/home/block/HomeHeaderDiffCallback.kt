/*
 * DiffUtil treats two header items as the same item, and as unchanged, only when their equals
 * returns true.
 */
package app.home.block

import androidx.recyclerview.widget.DiffUtil

internal class HomeHeaderDiffCallback : DiffUtil.ItemCallback<HomeHeaderBlockContent>() {
    override fun areItemsTheSame(oldItem: HomeHeaderBlockContent, newItem: HomeHeaderBlockContent) = oldItem == newItem

    override fun areContentsTheSame(oldItem: HomeHeaderBlockContent, newItem: HomeHeaderBlockContent) = oldItem == newItem
}
