/*
 * Shows draws as plain text rows from a paged list, which the view model feeds while the owner
 * lives and which is diffed on each update.
 */
package adapter

import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import format.Formats
import nl.jalsatra.android.core.api.draw.MsDraw
import nl.jalsatra.android.tickets.draw.DrawListViewModel

/** The draw history's rows: one line per past draw with its date, fed by the view model's paged list. */
class DrawListAdapter(owner: LifecycleOwner, viewModel: DrawListViewModel) :
    PagedListAdapter<MsDraw, DrawListAdapter.DrawViewHolder>(SameDraw) {

    init {
        // Each new list replaces the shown one, and only the rows that changed are rebound.
        viewModel.drawPagedList.observe(owner) { submitList(it) }
    }

    class DrawViewHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = DrawViewHolder(TextView(parent.context))

    override fun onBindViewHolder(holder: DrawViewHolder, position: Int) {
        /**
         * getItem gives null for a placeholder not yet loaded, which leaves the row empty.
         */
        holder.text.text = getItem(position)?.drawDateTime?.format(Formats.weekdayDayMonthYearFormat)
    }

    private object SameDraw : DiffUtil.ItemCallback<MsDraw>() {
        /**
         * Rows match by identifier, and a matched row is rebound only when equals finds its draw
         * changed.
         */
        override fun areItemsTheSame(old: MsDraw, new: MsDraw) = old.identifier == new.identifier
        override fun areContentsTheSame(old: MsDraw, new: MsDraw) = old == new
    }
}
