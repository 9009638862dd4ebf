package app.ticketresult

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import format.Formats
import nl.jalsatra.android.core.data.local.DrawNavigationData
import nl.jalsatra.miljoenenspel.R

/**
 * The date carousel's items: the draws of [draws] oldest first (by the primary draw's date, whatever the list's order),
 * each showing the day over the month and year in [dateStyle]. A tap asks [scrollToPosition] to bring it to the middle.
 */
class CarouselAdapter(
    draws: List<DrawNavigationData>,
    private val dateStyle: Int,
    private val scrollToPosition: (Int) -> Unit,
) : RecyclerView.Adapter<CarouselAdapter.DateHolder>() {

    private val draws = draws.sortedBy { it.primaryDraw.drawDateTime }

    class DateHolder(view: View) : RecyclerView.ViewHolder(view) {
        val header: TextView = view.findViewById(R.id.date_header)
        val number: TextView = view.findViewById(R.id.date_number)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        DateHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_carousel_date, parent, false))

    override fun getItemCount() = draws.size

    override fun onBindViewHolder(holder: DateHolder, position: Int) {
        val date = draws[position].primaryDraw.drawDateTime
        holder.number.text = Formats.dayOfMonthOneDigitFormat.format(date)
        holder.header.text = Formats.shortMonthNameFormat.format(date) + " " + Formats.yearFormat.format(date)
        TextViewCompat.setTextAppearance(holder.number, dateStyle)
        holder.itemView.setOnClickListener { scrollToPosition(holder.bindingAdapterPosition) }
    }
}
