package nl.jalsatra.android.tickets.draw.calendar

import android.content.Context
import android.util.AttributeSet
import android.widget.GridView

/** The month grid of the tickets calendar (view_tickets_calendar): one column per day of the week. */
class CalendarGridView(context: Context, attrs: AttributeSet?) : GridView(context, attrs) {
    init {
        numColumns = 7
    }
}
