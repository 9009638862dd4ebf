package ticketresult

import nl.jalsatra.android.tickets.overview.TicketsResultOverviewActivity

/** A tap on a date of the results overview's carousel brings that date to the middle. */
class DrawNavigationClickHandler(private val activity: TicketsResultOverviewActivity) : (Int) -> Unit {
    override fun invoke(position: Int) = activity.binding.carouselFrame.binding.recyclerView.smoothScrollToPosition(position)
}
