package app.ticketresult

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

/** Rows of the results overview: none of the row classes override equals, so a new row object is a new row. */
class ResultDiffCallback : DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any) = oldItem === newItem

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
}
